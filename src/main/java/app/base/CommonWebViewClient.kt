package app.base

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melroto.mro.base.common.CommonWebView

/**
 * Keeps pages inside [webView]: the login token and app values are written into the page's
 * storage when a page starts and again when it has loaded, and the loaded page's title goes to
 * the screen's callback.
 */
class CommonWebViewClient(private val webView: CommonWebView) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webView.syncWebStorage(view)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webView.syncWebStorage(view)
        webView.webviewCallBack?.onPageLoaded(view?.title)
    }
}
