package app.base

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.melroto.mro.base.common.CommonWebView

/**
 * Hands a page's file input to the screen's callback: a capture input takes a photo, any other
 * opens the chooser the page describes.
 */
class CommonWebChromeClient(private val webView: CommonWebView) : WebChromeClient() {

    override fun onShowFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val callback = webView.webviewCallBack ?: return false
        if (fileChooserParams?.isCaptureEnabled == true) {
            callback.openFileChooser(filePathCallback)
        } else {
            callback.startFileChooser(filePathCallback, fileChooserParams?.createIntent())
        }
        return true
    }
}
