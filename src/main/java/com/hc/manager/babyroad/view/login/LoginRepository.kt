/*
 * Builds the login screen's two requests: getCode asks for a verification code and registerId
 * submits phone and code. Each passes its API call and a fresh MutableLiveData to observeGO and
 * returns what observeGO returns.
 */
package com.hc.manager.babyroad.view.login

import androidx.lifecycle.MutableLiveData

import com.hc.manager.babyroad.bean.RegisterModel
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class LoginRepository : BaseModel() {
    fun getCode(map:Map<String,String>): MutableLiveData<Resource<Boolean>> {
        val liveData = MutableLiveData<Resource<Boolean>>()
        return this.observeGO(apiService.getVerificationCode(map),liveData, null)
    }

    fun registerId(map:Map<String,String>): MutableLiveData<Resource<RegisterModel>> {
        val liveData = MutableLiveData<Resource<RegisterModel>>()
        return this.observeGO(apiService.registerCode(map),liveData, null)
    }
}
