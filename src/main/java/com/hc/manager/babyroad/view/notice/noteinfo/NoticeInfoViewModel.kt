/*
 * Passes the activity's id map straight to NoticeInfoRepository. createRepository supplies a new
 * NoticeInfoRepository for the repository property.
 */
package com.hc.manager.babyroad.view.notice.noteinfo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.NoticeInfoBean
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource

class NoticeInfoViewModel(application: Application) : BaseViewModel<NoticeInfoRepository>(application) {

    override fun createRepository(): NoticeInfoRepository {
        return NoticeInfoRepository()
    }

    /**
     * Each call starts a new request and returns a new LiveData.
     */
    fun getInfo(map: Map<String, String>): MutableLiveData<Resource<NoticeInfoBean>> =
        repository.getInfo(map)
}
