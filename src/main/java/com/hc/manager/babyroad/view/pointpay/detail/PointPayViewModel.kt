/*
 * Supplies the points bill to the screen. getPay requests a page from the repository and
 * switchMaps each Resource into a new MutableLiveData, with its list kept as received.
 */
package com.hc.manager.babyroad.view.pointpay.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.hc.manager.babyroad.bean.PayBean
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource

class PointPayViewModel(application: Application) :
    BaseViewModel<PointPayRepository>(application) {

    override fun createRepository(): PointPayRepository {
        return PointPayRepository()
    }

    /**
     * Each call starts its own request and returns its own LiveData.
     */
    fun getPay(map: Map<String, String>, userType: Int?) =
        Transformations.switchMap(repository.getPay(map)) {
            it.data?.list.let { resultBeans ->
                it.data?.list = resultBeans
            }
            MutableLiveData(it)

        } as MutableLiveData<Resource<PayBean>>
}
