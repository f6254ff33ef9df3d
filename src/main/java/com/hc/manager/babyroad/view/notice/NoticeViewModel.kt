/*
 * Links NoticeActivity to NoticeRepository: createRepository builds the repository, and getNotice
 * forwards the read-only query map to it, returning a new LiveData for each request.
 */
package com.hc.manager.babyroad.view.notice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.NoticeListBean
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource

class NoticeViewModel (application: Application) : BaseViewModel<NoticeRepository>(application){
    override fun createRepository(): NoticeRepository {
        return NoticeRepository()
    }

    fun getNotice( map: Map<String, String>): MutableLiveData<Resource<NoticeListBean>> {
        return repository.getNotice(map)
    }
}
