/*
 * Each method creates a fresh MutableLiveData, passes the matching apiService request and that
 * LiveData to observeGO, and returns it at once so the caller can observe the pay screen's
 * results.
 */
package com.hc.manager.babyroad.view.pay

import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.PayToBean
import com.hc.manager.babyroad.bean.ProductDean
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class PayRepository: BaseModel() {

    fun productList(): MutableLiveData<Resource<List<ProductDean>>> {
        val data = MutableLiveData<Resource<List<ProductDean>>>()
        observeGO(apiService.productList(), data, null)
        return data
    }

    fun pay(map: Map<String, String>) : MutableLiveData<Resource<PayToBean>> {
        val data = MutableLiveData<Resource<PayToBean>>()
        observeGO(apiService.pay(map), data, null)
        return data
    }

}
