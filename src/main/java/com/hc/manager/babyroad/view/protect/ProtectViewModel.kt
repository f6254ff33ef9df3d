/*
 * Links the protect screen to BaseViewModel by giving it a fresh ProtectRepository that has no
 * members.
 */
package com.hc.manager.babyroad.view.protect

import android.app.Application

import com.hc.manager.babyroad.http.BaseViewModel

class ProtectViewModel(application: Application) : BaseViewModel<ProtectRepository>(application) {
    override fun createRepository(): ProtectRepository {
        return ProtectRepository()
    }
}
