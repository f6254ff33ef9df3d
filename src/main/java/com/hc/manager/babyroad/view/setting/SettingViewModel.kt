/*
 * A thin pass-through to SettingRepository. Each call builds a new request and returns a new
 * LiveData, so calling again, for example on each confirmation, sends another request.
 */
package com.hc.manager.babyroad.view.setting

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.hc.manager.babyroad.bean.SettingBean
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource

class SettingViewModel(application: Application) : BaseViewModel<SettingRepository>(application) {

    override fun createRepository(): SettingRepository {
        return SettingRepository()
    }

    fun queryUserVersion(map: Map<String, String>): MutableLiveData<Resource<SettingBean?>> {
        return repository.queryUserVersion(map)
    }

    fun logOff(map: Map<String, String>): MutableLiveData<Resource<Boolean?>> {
        return repository.logOff(map)
    }
}
