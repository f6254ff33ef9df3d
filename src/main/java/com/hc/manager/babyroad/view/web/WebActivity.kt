/*
 * Shows a web page in a WebView under a header whose title text comes from the "title" extra. The
 * page address comes from the "url" extra. The header's back button closes the activity.
 */
package com.hc.manager.babyroad.view.web

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.uitls.HnaColorUtils

class WebActivity: AppCompatActivity() {

    lateinit var webView: WebView

    lateinit var titleView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        supportActionBar?.hide()
        // Both extras are cast straight to String, so the activity fails to start if either one is
        // absent.
        val webTitle = intent.extras?.get("title") as String
        val webUrl = intent.extras?.get("url") as String

        webView = findViewById(R.id.web_body)
        webView.setBackgroundColor(HnaColorUtils.getColor(applicationContext, R.color.color_F3F8FB))
        val titleHeader = findViewById<LinearLayout>(R.id.web_title)
        titleView = titleHeader.findViewById(R.id.title)
        titleHeader.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        titleView.text = webTitle

        // JavaScript and DOM and database storage are switched on before loadUrl, so the first
        // page load already has them.
        webView.settings.javaScriptEnabled = true //允许使用js
        webView.settings.databaseEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.pluginState = WebSettings.PluginState.ON
        // With a plain WebViewClient set, links open inside this WebView instead of being handed
        // to another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        webView.loadUrl(webUrl)
    }

}
