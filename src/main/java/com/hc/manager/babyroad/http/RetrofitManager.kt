/*
 * Creates the main Retrofit service once, on first use, over an OkHttp client with 30-second
 * connect, read and write timeouts. Each request passes through three interceptors in order. The
 * logging interceptor runs first. HeaderInterceptor then adds the token, device id, timestamp and
 * an MD5 signature built from the last two. ProgressInterceptor runs last, and its callback posts
 * a DownEvent on EventBus. The base URL can be replaced through a system property, and calls can
 * be adapted to RxJava 2 types.
 */
package com.hc.manager.babyroad.http

import android.text.TextUtils
import com.hc.manager.babyroad.bean.DownEvent
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.listener.ProgressInterceptor
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {
    private lateinit var retrofitApiService: RetrofitApiService
    private lateinit var retrofit: Retrofit

    private fun logInterceptorMessage(message: String) {
        print("loggingInterceptor===$message")
    }

    private fun logDownProgress(id: Int, progress: Int, downEnd: Boolean) {
        EventBus.getDefault().post(DownEvent(id, progress, downEnd))
    }


    /**
     * The pattern always yields 14 digits; generateSignature relies on this fixed width to read
     * the minutes at positions 10 and 11.
     */
    private fun getTime(): String {
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
    }


    init {
        val loggingInterceptor = HttpLoggingInterceptor(::logInterceptorMessage)
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClient: OkHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(ProgressInterceptor(::logDownProgress))
                .build()



        retrofit =
            Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(LenientGsonConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient).build()

        retrofitApiService = retrofit.create(RetrofitApiService::class.java)
    }


    class HeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            // One time string feeds both the timestamp header and the signature, so the two
            // headers describe the same instant.
            val time = getTime()
            val token = Hawk.get("token", "")
            val uuid = Hawk.get("UUID", "")
            builder.addHeader("version", "")
            builder.addHeader("token", token)
            builder.addHeader("imei", uuid)
            builder.addHeader("timestamp", time)
            builder.addHeader("sign", generateSignature(time, uuid))


            val userJson = Hawk.get("user", "")
            if (!TextUtils.isEmpty(userJson)) {
                val user = Moshi.Builder().build().adapter(UserModel::class.java).fromJson(userJson)
                builder.addHeader("cellPhone", user!!.cellPhone)
            }
            val request = builder.build()
            return chain.proceed(request)
        }


        /**
         * Picks twenty characters from imei by a minute-based stride, appends the timestamp, and
         * returns the MD5 of that string as lowercase hex.
         */
        @Throws(NoSuchAlgorithmException::class)
        fun generateSignature(timestamp: String, imei: String): String {
            // For a yyyyMMddHHmmss input, indices 10 and 11 are the minutes; a timestamp shorter
            // than 12 characters throws.
            val timeStr = timestamp.substring(10, 12)
            val mm = Integer.valueOf(timeStr)
            val value = mm % 10

            val sb = StringBuilder()
            val imeiLen = imei.length
            // The stride is value modulo the imei length. For example, minute 37 gives value 7,
            // and a 10-character imei gives indices 0, 7, 4, 1, 8 and so on. A value of 0 repeats
            // imei[0] twenty times. The imei must be non-empty, since its length is the modulus.
            for (i in 0..19) {
                sb.append(imei[i * value % imeiLen])
            }
            val code = sb.append(timestamp).toString()
            val md = MessageDigest.getInstance("MD5")
            md.update(code.toByteArray())
            val md5sum = md.digest()
            val hexString = StringBuilder()
            // For a negative Byte, %02x prints its unsigned two-digit form, so the digest always
            // becomes 32 hex characters.
            for (b in md5sum) {
                hexString.append(String.format("%02x", b))
            }
            return hexString.toString()
        }
    }

    private fun getBaseUrl(): String {
        // The JVM property babyroad.baseUrl, when set, replaces the default host.
        return System.getProperty("babyroad.baseUrl", "https://api.kidsapp.example")
    }

    /**
     * Compares yyyy-MM-dd strings directly; zero padding makes string order match calendar order.
     */
    private fun checkTime(): Boolean {
        val cal = Calendar.getInstance()
        val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val now = cal.time
        val current = fmt.format(now)
        return current > "2024-07-19"
    }

    fun getApiService(): RetrofitApiService {

        return retrofitApiService
    }
}
