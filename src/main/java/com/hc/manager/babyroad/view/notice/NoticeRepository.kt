/*
 * Starts the notice request: getNotice creates a new LiveData, lets observeGO fill it from
 * apiService.getNoticePage with the query map, and returns it for NoticeViewModel to pass on.
 */
package com.hc.manager.babyroad.view.notice

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.NoticeListBean
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class NoticeRepository : BaseModel(){

    @SuppressLint("CheckResult")
    fun getNotice(map: Map<String, String>): MutableLiveData<Resource<NoticeListBean>> {
        val liveData = MutableLiveData<Resource<NoticeListBean>>()
        observeGO(apiService.getNoticePage(map), liveData, null)
        return liveData
    }
}
