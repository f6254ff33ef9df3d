/*
 * Supplies BaseViewModel with a new LoginRepository through createRepository and holds no other
 * state.
 */
package com.hc.manager.babyroad.view.login

import android.app.Application

import com.hc.manager.babyroad.http.BaseViewModel

class LoginViewModel(application: Application) : BaseViewModel<LoginRepository>(application) {
    override fun createRepository(): LoginRepository {
        return LoginRepository()
    }
}
