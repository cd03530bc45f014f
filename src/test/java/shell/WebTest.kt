package shell

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import com.melroto.mro.base.common.CommonWebActivity
import com.melroto.mro.base.common.CommonWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.Start
import testing.Mall

/** An H5 page inside the app gets the signed-in user's token and takes the page's title. */
@RunWith(RobolectricTestRunner::class)
class WebTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    /** The page as the WebView engine hands it to the app's client: its title, and the scripts the app runs in it. */
    class Page(context: Context) : WebView(context) {
        val scripts = mutableListOf<String>()
        override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) { scripts += script }
        override fun getTitle() = "邀请有礼"
    }

    @Test
    fun h5PageGetsTheTokenAndShowsThePageTitle() {
        val token = Mall.signIn()
        val main = Mall.launch()
        val url = "http://127.0.0.1:${System.getProperty("mall.port")}/h5/invite.html"
        CommonWebActivity.start(main, url, null)
        val web = Start.start(shadowOf(main).nextStartedActivity) as CommonWebActivity
        val view = web.webView!!
        assertTrue(shadowOf(view).lastLoadedUrl, shadowOf(view).lastLoadedUrl.startsWith("$url?distinctID="))
        // The page finishes loading: the app puts the session into the page's storage and shows its title.
        val page = Page(web)
        shadowOf(view).webViewClient.onPageFinished(page, url)
        Start.idle()
        assertTrue(page.scripts.toString(), "localStorage.setItem('token',\"$token\");" in page.scripts)
        assertTrue(Start.texts(web.window.decorView).toString(), "邀请有礼" in Start.texts(web.window.decorView))
    }

    /** Page script calls the app through the view's bridge: the call reaches the callback set on the view after it was made. */
    @Test
    fun pageScriptCallsReachTheViewsCallback() {
        val calls = mutableListOf<String?>()
        val view = CommonWebView(RuntimeEnvironment.getApplication())
        view.webviewCallBack = object : CommonWebView.WebViewCallback {
            override fun onPageLoaded(title: String?) {}
            override fun onJsCall(data: String?) { calls += data }
            override fun startFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, intent: Intent?) {}
            override fun openFileChooser(filePathCallback: ValueCallback<Array<Uri>>?) {}
        }
        (shadowOf(view).getJavascriptInterface("") as CommonWebView.JsBridge).call("share")
        assertEquals(listOf("share"), calls)
    }
}
