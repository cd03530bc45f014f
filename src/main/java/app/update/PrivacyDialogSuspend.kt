/*
 * Shows a privacy-policy update dialog when the policy version sent by the server differs from the
 * one stored on the device. The first response supplies the new version and the second supplies
 * text appended to the dialog message. The dialog cannot be cancelled, and its two buttons are
 * handled by DialogActionListener and DialogClickListener. UpdateState.privacyShown is set once
 * the dialog is shown. PrivacyDialogSuspend wraps the call as a suspend lambda that runs on the
 * main dispatcher.
 */
package app.update

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.BindingAdapters
import app.debug.ApiHosts
import app.home.main.DialogActionListener
import app.observer.DialogClickListener
import app.ui.MessageDialogBuilder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.melroto.mro.base.appupdater.AppPrivacyBean
import com.melroto.mro.base.appupdater.AppPrivacyResponse
import com.melroto.mro.base.common.CommonWebActivity
import storage.SpUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 suspend fun showPrivacyDialog(responses: List<AppPrivacyResponse>, host: FragmentActivity) {
    // Needs at least two responses, each with a non-empty list, or indexing throws before anything
    // is shown.
    val newPrivacyVersion = (responses[0].list[0] as AppPrivacyBean).labelValue
    // A missing or non-String stored value makes this cast throw, since the target type is
    // non-null String.
    val oldPrivacyVersion = SpUtils.readValue(31, "privacyPolicyVersion01") as String

    if (newPrivacyVersion == oldPrivacyVersion) {// 没有更新隐私政策，直接退出
        return
    }

    val newPrivacyUrl = (responses[1].list[0] as AppPrivacyBean).labelValue

    val builder = MessageDialogBuilder(host)
    builder.setTitle("汇购宝隐私政策更新")
    val str = "　　感谢您使用汇购宝，我们非常重视您的个人信息和隐私保护，为了使您更清楚并充分理解汇购宝如何收集和使用您的个人信息，我们更新了《汇购宝隐私政策》\n　　"
    val ss = SpannableString(str + newPrivacyUrl)
    // Offsets 63 to 72 are fixed positions in str, so any edit to the message text shifts which
    // characters are clickable.
    ss.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = BindingAdapters.primaryColor
            ds.isUnderlineText = false
        }

        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            CommonWebActivity.start(host, ApiHosts.privacyAgreementUrl, "隐私政策")
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }, 63, 72, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setMessageWithLinks(ss)
    builder.setCancelable(false)
    builder.setNegativeButton("不同意", DialogActionListener(host, 7))
    builder.setPositiveButton("同意", DialogClickListener(newPrivacyVersion, 5))
    builder.setOnDismissListener(AppUpdateDismissListener.INSTANCE)
    builder.show()

    // Only reached when the versions differ, after show() returns.
    UpdateState.privacyShown = true
}

/** The launchable form of [showPrivacyDialog], as its callers start it; the dialog is shown on the main thread. */
class PrivacyDialogSuspend(
    private val responses: List<AppPrivacyResponse>,
    private val host: FragmentActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { showPrivacyDialog(responses, host) }
}
