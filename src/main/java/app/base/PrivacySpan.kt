/*
 * A clickable span that opens the user agreement page from ApiHosts.serviceAgreementUrlLazy in
 * CommonWebActivity, titled with the user_agreement string; updateDrawState turns off the
 * underline.
 */
package app.base

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.debug.ApiHosts
import com.melroto.mro.R
import com.melroto.mro.base.common.CommonWebActivity

class PrivacySpan( val textView: TextView) : ClickableSpan() {
  override fun onClick(widget: View) {
    CommonWebActivity.start(
        textView.context,
        ApiHosts.serviceAgreementUrlLazy.value,
        textView.context.resources.getString(R.string.user_agreement)
    )
  }

  override fun updateDrawState(ds: TextPaint) {
    ds.isUnderlineText = false
  }
}
