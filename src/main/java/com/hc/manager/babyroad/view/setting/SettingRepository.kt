/*
 * Wraps two API calls. Each creates a fresh MutableLiveData and hands it to observeGO together
 * with the call, passing null as the third argument. The LiveData is returned at once and is
 * filled when the response arrives.
 */
package com.hc.manager.babyroad.view.setting

import androidx.lifecycle.MutableLiveData

import com.hc.manager.babyroad.bean.SettingBean
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class SettingRepository : BaseModel() {

    fun queryUserVersion(map: Map<String, String>): MutableLiveData<Resource<SettingBean?>> {
        val liveData = MutableLiveData<Resource<SettingBean?>>()
        observeGO(
            apiService.queryUserVersion(map),
            liveData,
            null
        )
        return liveData
    }

    fun logOff(map: Map<String, String>): MutableLiveData<Resource<Boolean?>> {
        val liveData = MutableLiveData<Resource<Boolean?>>()
        observeGO(apiService.logOff(map), liveData, null)
        return liveData
    }
}
