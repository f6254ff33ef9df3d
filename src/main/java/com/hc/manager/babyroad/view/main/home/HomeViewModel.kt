/*
 * Forwards home screen requests to a HomeRepository and returns most results unchanged.
 * getHomePage uses switchMap to turn each repository Resource into a new one that keeps the code
 * and msg but carries a HomeBean instead of the encrypted string.
 */
package com.hc.manager.babyroad.view.main.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.hc.manager.babyroad.bean.HomeBean
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource
import com.hc.manager.babyroad.uitls.AESUtils

class HomeViewModel(application: Application) : BaseViewModel<HomeRepository>(application) {
    override fun createRepository(): HomeRepository {
        return HomeRepository()
    }


    fun getHomePage(map: Map<String, String>): MutableLiveData<Resource<HomeBean>> {
        // The home page payload arrives AES-encrypted; decrypt it and parse it into a HomeBean
        return Transformations.switchMap(repository.getHomePage(map)) {
            val decrypt = it.data?.let {
                AESUtils.decrypt(it)
            }
            // If the data is null or decryption yields null, homeBean is null, yet the code and
            // msg still reach observers, so they get the status without a bean.
            val homeBean = if (decrypt != null) Gson().fromJson<HomeBean>(decrypt, HomeBean::class.java) else null
            MutableLiveData<Resource<HomeBean>>(Resource(it.code, homeBean, it.msg))
        } as MutableLiveData<Resource<HomeBean>>
    }

    /**
     * These pass the repository's LiveData through unchanged, with no decryption or remapping.
     */
    fun getNotice(map: Map<String, String>) = repository.getNotice(map)
    fun getInfo() = repository.getInfo()
    fun exchangePointCode(map: Map<String, String>) = repository.exchangePointCode(map)
    fun skip(map: Map<String, String>) = repository.skip(map)
    fun getShareData() = repository.getShareData()

}
