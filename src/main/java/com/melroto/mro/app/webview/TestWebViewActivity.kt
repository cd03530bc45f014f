/*
 * Opens a bundled test HTML page in a WebView with JavaScript enabled and a MjsBridge instance
 * exposed to that page. A button passes the WebView to MultiActionClickListener.
 */
package com.melroto.mro.app.webview

import app.ui.action.MultiActionClickListener
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import jsbridge.MjsBridge

class TestWebViewActivity : BaseActivity() {
    companion object {
        const val defaultValue = 0
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_web_view)
        // The !! throws if the layout lacks this view.
        val webView = findViewById<WebView>(R.id.wbMsgTest)!!
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Page scripts reach the bridge through the global name mjs.
        webView.addJavascriptInterface(MjsBridge(), "mjs")
        webView.webChromeClient = WebChromeClient()
        webView.loadUrl("file:///android_asset/testJavascript.html")
        // JSHookAop.loadUrl from the Sensors Data SDK is given the same asset URL right after the
        // direct loadUrl.
        JSHookAop.loadUrl(webView, "file:///android_asset/testJavascript.html")
        // The !! throws if the layout has no such button.
        findViewById<View>(R.id.btnTestWebView)!!.setOnClickListener(MultiActionClickListener(webView, 8))
    }

    override fun getScreenName(): String = "测试webView"
}
