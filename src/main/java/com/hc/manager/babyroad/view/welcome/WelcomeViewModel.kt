/*
 * Welcome screen view model; its createRepository override returns a new WelcomeRepository each
 * time it is called.
 */
package com.hc.manager.babyroad.view.welcome

import android.app.Application
import com.hc.manager.babyroad.http.BaseViewModel

class WelcomeViewModel(application: Application) : BaseViewModel<WelcomeRepository>(application) {
    override fun createRepository(): WelcomeRepository {
        return WelcomeRepository()
    }
}
