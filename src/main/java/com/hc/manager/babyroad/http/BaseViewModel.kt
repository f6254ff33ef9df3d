package com.hc.manager.babyroad.http

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Every subclass gets a repository from createRepository and a fresh CompositeDisposable. The
 * repository's requests are disposed when the view model is cleared.
 */
abstract class BaseViewModel<T : BaseModel>(application: Application) : AndroidViewModel(application) {
    val repository: T
    lateinit var compositeDisposable: CompositeDisposable

    init {
        // Called during construction, so subclass fields are not yet initialized when
        // createRepository runs.
        repository=createRepository()
        compositeDisposable= CompositeDisposable()
    }
    abstract fun createRepository(): T

    override fun onCleared() {
        repository.compositeDisposable.dispose()
    }
}
