/*
 * Fetches the points rule through apiService.pointQuestion and hands the result back as LiveData,
 * which the view model passes on.
 */
package com.hc.manager.babyroad.view.pointpay.question

import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.PointRuleBean
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class PointQuestionRepository : BaseModel() {

    /**
     * Each call makes a new LiveData and a new apiService call, so every caller observes its own
     * result.
     */
    fun pointQuestion(): MutableLiveData<Resource<PointRuleBean>> {
        val mutableLiveData = MutableLiveData<Resource<PointRuleBean>>()
        observeGO(apiService.pointQuestion(), mutableLiveData, null)
        return mutableLiveData
    }

}
