/*
 * Clickable span that opens the login agreement URL in CommonWebActivity, with a title from the
 * login_title_userxy string.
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

class UserAgreementSpan(val activity: LaunchActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        CommonWebActivity.start(
            widget.context,
            ApiHosts.loginAgreementUrl,
            activity.getString(R.string.login_title_userxy)
        )
    }

    /**
     * Overrides ClickableSpan's default link colour and underline so that the span shows in
     * BindingAdapters.primaryColor.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = BindingAdapters.primaryColor
        ds.isUnderlineText = false
    }
}
