/*
 * Holds the test, production and share base addresses as compile-time constants.
 */
package com.hc.manager.babyroad.http

object HttpUtils {
    const val testUrl = "http://203.0.113.10:8200"
    const val baseUrl = "https://api.app.example"
    const val shareUrl = "https://h5.app.example/mobilehtml5/dist/202212/sharefrinedmobel/index.html"

    fun getShareUrl() = shareUrl

}
