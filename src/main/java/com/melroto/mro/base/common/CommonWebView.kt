/*
 * Hosts web pages in a WebView with JavaScript, DOM storage and fixed text zoom turned on, and
 * links them to the app in both directions. Page scripts call JsBridge.call, which passes the
 * string to whatever WebViewCallback is set at that moment. The app calls syncWebStorage to write
 * the login token, customer code and platform keys into the page's localStorage and
 * sessionStorage. destroy blanks and clears the view and detaches it before releasing it.
 */
package com.melroto.mro.base.common

import account2.AccountUtil
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import app.base.BaseViewModel
import app.base.CommonWebChromeClient
import app.base.CommonWebViewClient
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import app.threadcontext.AppConstants
import org.json.JSONObject

class CommonWebView(context: Context) : WebView(context, null) {

    /**
     * Setting this also hands the listener to jsBridge, so calls from page scripts reach the same
     * object; it can be swapped or cleared at any time.
     */
    var webviewCallBack: WebViewCallback? = null
        set(value) { field = value; jsBridge.callback = value }
    private val jsBridge = JsBridge(null)

    init {

        webViewClient = CommonWebViewClient(this)
        webChromeClient = CommonWebChromeClient(this)
        settings.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
            displayZoomControls = false
            builtInZoomControls = false
            // Fixing textZoom at 100 stops page text from scaling with the system font size.
            textZoom = 100
            setAppCacheEnabled(true)
            @Suppress("DEPRECATION")
            savePassword = false
            useWideViewPort = true
        }

        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false


        addJavascriptInterface(jsBridge, "")

    }

    /**
     * Each script runs through the given view, so a null view skips them, while the logout branch
     * also loads scripts into this view. Any exception is caught and dropped, so a failure partway
     * leaves only the earlier keys written.
     */
    fun syncWebStorage(view: WebView?) {
        try {

            //同步token到本地
            val navigationViewModel = BaseViewModel
            // The live view-model values take priority; AccountUtil is read only while the view
            // model holds no token or user info.
            val token = if (navigationViewModel.loginToken.value != null) {
                navigationViewModel.loginToken.value
                    ?: ""
            } else {
                AccountUtil.token
            }
            val userInfo =if (navigationViewModel.userInfo.value != null) {
                navigationViewModel.userInfo.value
            } else {
                AccountUtil.userAccountInfo
            }
            var customerCode = ""
            if (userInfo != null && userInfo?.customerCode!=null ) {
                customerCode = userInfo?.customerCode ?: ""
            }

            // A null or empty token counts as logged out, so token and customer_code are removed
            // from both storages instead of written. JSONObject.quote turns each value into a
            // quoted, escaped JavaScript string literal.
            if (!TextUtils.isEmpty(token)) {
                view?.evaluateJavascript("localStorage.setItem('token',${JSONObject.quote(token)});", null)
                view?.evaluateJavascript("sessionStorage.setItem('token',${JSONObject.quote(token)});", null)
                view?.evaluateJavascript(
                    "sessionStorage.setItem('customer_code',${JSONObject.quote(customerCode)});",
                    null
                )
                view?.evaluateJavascript(
                    "localStorage.setItem('customer_code',${JSONObject.quote(customerCode)});",
                    null
                )

            } else {
                loadUrl("javascript:localStorage.removeItem('token')")
                JSHookAop.loadUrl(this, "javascript:localStorage.removeItem('token')")
                view?.evaluateJavascript("sessionStorage.removeItem('token');", null)
                loadUrl("javascript:localStorage.removeItem('customer_code')")
                JSHookAop.loadUrl(this, "javascript:localStorage.removeItem('customer_code')")
                view?.evaluateJavascript("sessionStorage.removeItem('customer_code');", null)
            }

            view?.evaluateJavascript(
                "sessionStorage.setItem('durationId','${AppConstants.durationId}');",
                null
            )
            view?.evaluateJavascript("sessionStorage.setItem('appName','com.melroto.mro');", null)
            view?.evaluateJavascript("localStorage.setItem('appName','com.melroto.mro');", null)
            view?.evaluateJavascript("sessionStorage.setItem('gcyPlatform','android');", null)
            view?.evaluateJavascript("localStorage.setItem('gcyPlatform','android');", null)
            view?.evaluateJavascript(
                "localStorage.setItem('durationId','${AppConstants.durationId}');",
                null
            )

            //同步版本到本地
            val version = "1.5.5"
            view?.evaluateJavascript("sessionStorage.setItem('version','$version');", null)
            view?.evaluateJavascript("localStorage.setItem('version','$version');", null)
        } catch (e: Exception) {

        }

    }

    class JsBridge(var callback: WebViewCallback?) {

        @JavascriptInterface
        fun call(data: String?) {
            callback?.onJsCall(data)
        }
    }

    /**
     * Within this class only onJsCall is called, through JsBridge.
     */
    interface WebViewCallback {

        fun onPageLoaded(title: String?)

        fun onJsCall(data: String?)

        fun startFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, intent: Intent?)

        fun openFileChooser(filePathCallback: ValueCallback<Array<Uri>>?)
    }

    /**
     * Loading an empty page first stops the current content, then history, cache and form data are
     * cleared. The view leaves its parent before super.destroy because a WebView is meant to be
     * destroyed only after it is out of the view hierarchy.
     */
    override fun destroy() {
        loadDataWithBaseURL(null, "", "text/html", "UTF-8", null)
        JSHookAop.loadDataWithBaseURL(this,null, "", "text/html", "UTF-8", null)
        clearHistory()
        clearCache(true)
        clearFormData()
        val parent = parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
        super.destroy()
    }

}
