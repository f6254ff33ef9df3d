package com.hc.manager.babyroad.http

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Every subclass gets a repository from createRepository and a fresh CompositeDisposable.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val repository: BaseModel
    lateinit var compositeDisposable: CompositeDisposable

    init {
        // Called during construction, so subclass fields are not yet initialized when
        // createRepository runs.
        repository=createRepository()
        compositeDisposable= CompositeDisposable()
    }
    abstract fun createRepository(): BaseModel
}
