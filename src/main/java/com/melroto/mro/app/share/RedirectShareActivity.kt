/*
 * Transparent, full-screen host for a ShareDialogFragment that shares the RedirectData passed as
 * the SHARE_BEAN extra. The fragment is configured, its data job is launched on the IO dispatcher,
 * and then it is shown. Dismissing the dialog finishes the activity, so the screen lives only as
 * long as the dialog.
 */
package com.melroto.mro.app.share

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.RedirectData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.scope.AppScope
import app.share.setDataRedirectJob
import app.share.ShareDialogFragment
import app.network.util.isWithinInterval

class RedirectShareActivity : BaseActivity() {

    private val shareHelperLazy: Lazy<ShareDialogFragment> = lazy {
        ShareDialogFragment()
    }

    private val shareHelper: ShareDialogFragment
        get() = shareHelperLazy.value

    override fun getScreenName() = "分享页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the status bar, which the next line makes transparent.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        // Without a SHARE_BEAN extra there is nothing to share, so the screen closes at once.
        val bean = intent.getParcelableExtra<RedirectData>("SHARE_BEAN") ?: return finish()
        shareHelper.dismissListener = object : ShareDialogFragment.DismissListener {
            override fun onDismiss() {
                finish()
            }
        }
        shareHelper.redirectData = bean
        shareHelper.shareType = 3
        // Runs in AppScope instead of a lifecycle scope, so finishing the activity does not cancel
        // it; it also starts before the show-or-finish check below.
        AppScope.launch(Dispatchers.IO) { shareHelper.setDataRedirectJob(bean, this@RedirectShareActivity) }
        // If isWithinInterval(800) returns true, the dialog is never shown and the activity
        // finishes at once.
        if (!isWithinInterval(800)) {
            shareHelper.show(supportFragmentManager, "share")
        } else {
            finish()
        }
    }
}
