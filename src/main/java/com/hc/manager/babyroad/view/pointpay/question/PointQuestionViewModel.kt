/*
 * Supplies the view model for the points rule screen: createRepository builds a
 * PointQuestionRepository, and pointQuestion forwards to it, returning the repository's LiveData
 * unchanged so the activity observes it directly.
 */
package com.hc.manager.babyroad.view.pointpay.question

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.PointRuleBean
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource

class PointQuestionViewModel(application: Application) :
    BaseViewModel<PointQuestionRepository>(application) {
    override fun createRepository(): PointQuestionRepository {
        return PointQuestionRepository()
    }

    fun pointQuestion(): MutableLiveData<Resource<PointRuleBean>> {
        return repository.pointQuestion()
    }
}
