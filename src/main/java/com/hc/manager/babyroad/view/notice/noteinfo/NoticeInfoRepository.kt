/*
 * Makes a new LiveData for each call and passes it, with the getNoticeInfo request, to observeGO,
 * which fills it. Callers observe the returned object.
 */
package com.hc.manager.babyroad.view.notice.noteinfo

import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.NoticeInfoBean
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class NoticeInfoRepository : BaseModel() {

    /**
     * 获取通知详情
     */
    fun getInfo(map: Map<String, String>): MutableLiveData<Resource<NoticeInfoBean>> {
        val liveData = MutableLiveData<Resource<NoticeInfoBean>>()
        observeGO(apiService.getNoticeInfo(map), liveData, null)
        return liveData
    }
}
