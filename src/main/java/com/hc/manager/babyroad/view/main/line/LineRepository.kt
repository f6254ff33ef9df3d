/*
 * Each method builds a new MutableLiveData and passes it to the inherited observeGO together with
 * the matching API call and a null third argument. It then returns that LiveData straight away, so
 * the caller observes it for the Resource result.
 */
package com.hc.manager.babyroad.view.main.line

import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.DateBean
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class LineRepository : BaseModel() {

    fun queryFreeMaxProgramme(map: Map<String, String>): MutableLiveData<Resource<DateBean>> {
        val liveData = MutableLiveData<Resource<DateBean>>()
        observeGO(getApiService().queryFreeMaxProgramme(map), liveData, null)
        return liveData
    }

    /**
     * The string is returned as received; LineViewModel decrypts and parses it into a
     * FreePassBean.
     */
    fun freePass(map: Map<String, String>): MutableLiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        observeGO(getApiService().freePass(map), liveData, null)
        return liveData
    }

    /**
     * LineViewModel uses this same call for both queryDown and queryIsCanPlay.
     */
    fun queryDown(map: Map<String, String>): MutableLiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        observeGO(getApiService().queryDown(map), liveData, null)
        return liveData
    }

    fun delete(map: Map<String, String>): MutableLiveData<Resource<Boolean>> {
        val liveData = MutableLiveData<Resource<Boolean>>()
        observeGO(getApiService().delete(map), liveData, null)
        return liveData
    }

    fun study(map: Map<String, String>): MutableLiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        observeGO(getApiService().study(map), liveData, null)
        return liveData
    }
}
