/*
 * Wraps the ICP request from apiService in a new MutableLiveData, which observeGO fills with a
 * Resource result on each call.
 */
package com.hc.manager.babyroad.view.main

import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.IcpBean
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class MainRepository : BaseModel(){
    fun getIcp(): MutableLiveData<Resource<IcpBean>> {
        return MutableLiveData<Resource<IcpBean>>().apply {
            observeGO(apiService.getICP(),this,null)
        }
    }
}
