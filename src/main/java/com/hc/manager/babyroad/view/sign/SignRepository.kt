/*
 * Wraps the two sign requests. Each method creates a new LiveData, passes it to observeGO along
 * with the service call built from the given parameter map, and returns it for the caller to
 * observe.
 */
package com.hc.manager.babyroad.view.sign

import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.CheckSignBean
import com.hc.manager.babyroad.bean.SignDataBean
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class SignRepository : BaseModel() {

    /**
     * SignActivity supplies startDate, endDate and userId in this map.
     */
    fun getSignList(map: Map<String, String>): MutableLiveData<Resource<SignDataBean>> {
        val liveData = MutableLiveData<Resource<SignDataBean>>()
        observeGO(getApiService().querySignedList(map), liveData, null)
        return liveData
    }

    /**
     * SignActivity supplies date and userId in this map.
     */
    fun sign(map: Map<String, String>): MutableLiveData<Resource<CheckSignBean>> {
        val liveData = MutableLiveData<Resource<CheckSignBean>>()
        observeGO(getApiService().checkSign(map), liveData, null)
        return liveData
    }
}
