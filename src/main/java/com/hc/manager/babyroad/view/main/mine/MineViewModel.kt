/*
 * Exposes MineRepository's three requests to the fragment by passing each one through unchanged.
 * createRepository supplies the repository that these methods call. Each method returns the new
 * LiveData that the repository creates for that request.
 */
package com.hc.manager.babyroad.view.main.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.NoticeInfoBean
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource

class MineViewModel(application: Application): BaseViewModel<MineRepository>(application) {

    override fun createRepository(): MineRepository {
        return MineRepository()
    }

    fun queryUserInfo(map: Map<String, String>): MutableLiveData<Resource<UserModel?>> {
        return repository.queryUserInfo(map)
    }

    fun exchangeCode(map: Map<String, String>): MutableLiveData<Resource<Boolean?>> {
        return repository.exchangeCode(map)
    }

    fun getNewNoticeInfo(): MutableLiveData<Resource<NoticeInfoBean?>> {
        return repository.getNewNoticeInfo()
    }

}
