/*
 * Wraps four apiService calls. Each one passes the caller's map unchanged to the api method, then
 * hands the resulting call to observeGO together with a new MutableLiveData and null, and returns
 * that LiveData.
 */
package com.hc.manager.babyroad.view.series

import androidx.lifecycle.MutableLiveData

import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class SeriesRepository : BaseModel() {
    fun practiseList(map: Map<String, String>): MutableLiveData<Resource<String>> {
        // A new LiveData is made for each call, so observers of an earlier request never see later
        // results; whatever observeGO sets on it reaches the caller.
        val liveData = MutableLiveData<Resource<String>>()
        observeGO(apiService.practiseList(map), liveData, null)
        return liveData
    }

    fun queryDown(map: Map<String, String>): MutableLiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        observeGO(apiService.queryDown(map), liveData, null)
        return liveData
    }

    fun delete(map: Map<String, String>): MutableLiveData<Resource<Boolean>> {
        // Unlike the other three, delete delivers a Boolean Resource instead of a String one.
        val liveData = MutableLiveData<Resource<Boolean>>()
        observeGO(apiService.delete(map), liveData, null)
        return liveData
    }

    fun study(map: Map<String, String>): MutableLiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        observeGO(apiService.study(map), liveData, null)
        return liveData
    }
}
