/*
 * Connects QuestionActivity to QuestionRepository: createRepository builds a QuestionRepository,
 * and question() forwards to repository.question(), so each call returns that call's own new
 * LiveData.
 */
package com.hc.manager.babyroad.view.setting.question

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.QuestionBean
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource

class QuestionViewModel(application: Application) : BaseViewModel<QuestionRepository>(application) {
    override fun createRepository(): QuestionRepository {
        return QuestionRepository()
    }

    fun question(): MutableLiveData<Resource<List<QuestionBean>>> {
        return repository.question()
    }
}
