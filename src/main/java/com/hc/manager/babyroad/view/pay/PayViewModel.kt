/*
 * Exposes the pay screen's repository calls to the UI. productList keeps only products whose type
 * is 1, editing the Resource's data in place before rewrapping it, and pay forwards the map
 * unchanged.
 */
package com.hc.manager.babyroad.view.pay

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.hc.manager.babyroad.bean.PayToBean
import com.hc.manager.babyroad.bean.ProductDean
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource

class PayViewModel(application: Application) :
    BaseViewModel<PayRepository>(application) {

    override fun createRepository(): PayRepository {
        return PayRepository()
    }

    /**
     * Each call starts a new request. A null list stays null. For example, types [1, 2, 1] leave
     * two items.
     */
    fun productList() = Transformations.switchMap(repository.productList()) {
        it.data = it.data?.filter { item ->
            item.type == 1
        }?.toList()
        MutableLiveData(it)

    } as MutableLiveData<Resource<MutableList<ProductDean>>>

    fun pay(map: Map<String, String>): MutableLiveData<Resource<PayToBean>> {
        return repository.pay(map)
    }
}
