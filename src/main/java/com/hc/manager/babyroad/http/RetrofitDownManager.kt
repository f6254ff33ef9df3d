/*
 * Builds one Retrofit service for downloads when the object is first used, and hands it out
 * through getApiService. Each request passes a body-level logging interceptor, then
 * ProgressInterceptor. That interceptor's callback logs each step and posts a DownEvent on the
 * default EventBus, so subscribers can follow progress by id. The nested HeaderInterceptor adds
 * version, token and, when a stored user exists, cellPhone headers read from Hawk. It is not part
 * of the client built here.
 */
package com.hc.manager.babyroad.http

import android.text.TextUtils
import android.util.Log
import com.hc.manager.babyroad.bean.DownEvent
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.listener.ProgressInterceptor
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitDownManager {

    private lateinit var retrofitApiService: RetrofitApiService
    private lateinit var retrofit: Retrofit

    private fun logInterceptorMessage(message: String) {
        println("loggingInterceptor===$message")
    }

    /**
     * Callback handed to ProgressInterceptor; every call posts a new DownEvent carrying the id,
     * progress and end flag unchanged.
     */
    private fun logDownProgress(id: Int, progress: Int, downEnd: Boolean) {
        Log.i("qlr", "id is $id   step is $progress")
        EventBus.getDefault().post(DownEvent(id, progress, downEnd))
    }

    /**
     * Runs once, on first access to the object, so both lateinit fields are set before
     * getApiService can return.
     */
    init {
        val loggingInterceptor =
            HttpLoggingInterceptor(::logInterceptorMessage)
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(ProgressInterceptor(::logDownProgress))
            .build()

        retrofit =
            Retrofit.Builder()
                .baseUrl("https://api.kidsapp.example")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient).build()

        retrofitApiService = retrofit.create(RetrofitApiService::class.java)
    }


    /**
     * Copies the outgoing request and adds headers before passing it down the chain; the original
     * request is left untouched.
     */
    class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()

            // With a default given, Hawk returns an empty string when nothing is stored, so the
            // token header is still added, just empty.
            var token = Hawk.get("token", "")
            builder.addHeader("version", "1.0.0")
            builder.addHeader("token", token)

            val userJson = Hawk.get("user", "")
            // The stored user JSON is parsed with Moshi on every request; a null parse result
            // makes the non-null assertion throw.
            if (!TextUtils.isEmpty(userJson)) {
                val user = Moshi.Builder().build().adapter(UserModel::class.java).fromJson(userJson)
                builder.addHeader("cellPhone", user!!.cellPhone)
            }
            val request = builder.build()

            return chain.proceed(request)
        }
    }

    fun getApiService() = retrofitApiService
}
