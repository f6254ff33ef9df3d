/*
 * Fetches one page of the points bill. The paging map goes to apiService.accountBill, and
 * observeGO is given the LiveData that is returned.
 */
package com.hc.manager.babyroad.view.pointpay.detail

import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.PayBean
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class PointPayRepository : BaseModel() {

    fun getPay(map: Map<String, String>): MutableLiveData<Resource<PayBean>> {
        val data = MutableLiveData<Resource<PayBean>>()
        observeGO(apiService.accountBill(map), data, null)
        return data
    }
}
