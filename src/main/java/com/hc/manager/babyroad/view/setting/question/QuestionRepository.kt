/*
 * Each call to question() creates a new LiveData, hands it to observeGO together with the
 * service's question() call, and returns it for the caller to observe.
 */
package com.hc.manager.babyroad.view.setting.question

import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.QuestionBean
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class QuestionRepository : BaseModel() {

    fun question(): MutableLiveData<Resource<List<QuestionBean>>> {
        val liveData = MutableLiveData<Resource<List<QuestionBean>>>()
        observeGO(getApiService().question(), liveData, null)
        return liveData
    }
}
