package webview

import android.webkit.ValueCallback

/**
 * A WebView script callback that ignores the script's result.
 */
object EmptyValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}
