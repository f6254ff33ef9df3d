/*
 * The day screen's ViewModel, which builds a new DayRepository as its repository.
 */
package com.hc.manager.babyroad.view.day

import android.app.Application
import com.hc.manager.babyroad.http.BaseViewModel

class DayViewModel(application: Application) : BaseViewModel<DayRepository>(application) {
    override fun createRepository() = DayRepository()
}
