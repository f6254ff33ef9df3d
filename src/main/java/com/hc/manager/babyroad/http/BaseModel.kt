package com.hc.manager.babyroad.http

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

abstract class BaseModel() {

    val compositeDisposable = CompositeDisposable()

    val apiService: RetrofitApiService
        @JvmName("apiService") get() = getApiService()

    fun getApiService(): RetrofitApiService {
        return RetrofitManager.getApiService()
    }

    lateinit var onNetTags: List<String>


    /**
     * Emits loading on subscribe, then a Resource built from the response or the error; the
     * liveData passed in is returned so callers can observe it. The subscription is added to
     * compositeDisposable, which the owning view model disposes when it is cleared; paramsBuilder is
     * not used.
     */
    fun <T> observeGO(observable: Observable<*>, liveData: MutableLiveData<T>, paramsBuilder: ProcessBuilder? = null): MutableLiveData<T> {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .doOnSubscribe { _: Disposable? ->
                    liveData.postValue(Resource.loading<T>("") as T)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: Any? -> liveData.postValue(Resource.response(response as ResponseModel<T>) as T) },
                        Consumer { t: Throwable? ->
                            liveData.postValue(Resource.error<T>(t!!.message)as T) }))


        return liveData

    }
}
