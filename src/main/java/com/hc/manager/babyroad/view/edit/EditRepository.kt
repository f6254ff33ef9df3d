/*
 * Repository for the edit screen's two server calls, the avatar upload and the profile save. Each
 * call is started on the inherited apiService and fed into a new LiveData of Resource through the
 * inherited observeGO.
 */
package com.hc.manager.babyroad.view.edit

import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource
import okhttp3.RequestBody

class EditRepository :BaseModel() {

    /** 头像更新  */
    fun updateHeader(body: RequestBody): MutableLiveData<Resource<String>> {
        val data=MutableLiveData<Resource<String>>()
        return observeGO(apiService.updateHeader(body),data,null)
    }

    /** 更新用户信息  */
    fun save(map: Map<String, String>): MutableLiveData<Resource<UserModel>> {
        val data= MutableLiveData<Resource<UserModel>>()
        observeGO(apiService.save(map),data,null)
        return data
    }
}
