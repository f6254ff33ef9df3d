/*
 * Links MessageActivity to MessageRepository: createRepository builds a MessageRepository, and
 * getPay passes the query map to it unchanged, returning a new LiveData for each call so every
 * request is observed on its own.
 */
package com.hc.manager.babyroad.view.message

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.PayBean
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource

class MessageViewModel(application: Application) : BaseViewModel<MessageRepository>(application){
    override fun createRepository(): MessageRepository {
        return MessageRepository()
    }

    fun getPay(map: MutableMap<String, String>): MutableLiveData<Resource<PayBean>> {
        return repository.getPay(map)
    }
}
