/*
 * Starts the bill request: getPay creates a fresh LiveData, has observeGO fill it from
 * apiService.accountBill with the given query map, and returns it for the caller to observe.
 */
package com.hc.manager.babyroad.view.message

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.PayBean
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class MessageRepository  : BaseModel(){


    @SuppressLint("CheckResult")
    fun getPay(map: MutableMap<String, String>): MutableLiveData<Resource<PayBean>> {
        val liveData = MutableLiveData<Resource<PayBean>>()
        observeGO(apiService.accountBill(map), liveData, null)
        return liveData
    }
}
