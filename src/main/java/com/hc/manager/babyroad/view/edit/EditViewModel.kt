/*
 * Forwards the edit screen's two requests, a header upload body and a map of profile fields, to
 * the EditRepository that BaseViewModel obtains through createRepository. Each call returns the
 * repository's LiveData of Resource for the screen to observe.
 */
package com.hc.manager.babyroad.view.edit

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource

import okhttp3.RequestBody

class EditViewModel(application: Application) : BaseViewModel<EditRepository>(application) {

    override fun createRepository(): EditRepository {
        return EditRepository()
    }

    fun updateHeader(body: RequestBody): MutableLiveData<Resource<String>> {
        return repository.updateHeader(body)
    }

    fun save(map: Map<String, String>): MutableLiveData<Resource<UserModel>> {
        return repository.save(map)
    }
}
