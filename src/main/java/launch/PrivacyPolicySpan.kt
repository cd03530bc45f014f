/*
 * Clickable text span that opens the privacy agreement URL in CommonWebActivity, with a title from
 * a string resource.
 */
package launch

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.base.BindingAdapters
import app.debug.ApiHosts
import com.melroto.mro.R
import com.melroto.mro.app.launch.LaunchActivity
import com.melroto.mro.base.common.CommonWebActivity

class PrivacyPolicySpan(val activity: LaunchActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        CommonWebActivity.start(
            widget.context,
            ApiHosts.privacyAgreementUrl,
            activity.getString(R.string.login_title_fwxy)
        )
    }

    /**
     * Replaces ClickableSpan's default link colour and underline with BindingAdapters.primaryColor
     * and no underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = BindingAdapters.primaryColor
        ds.isUnderlineText = false
    }
}
