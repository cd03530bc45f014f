/*
 * A clickable span for a TextView that opens the privacy agreement page in CommonWebActivity,
 * titled with the agreement_privacy string, and draws its text without an underline.
 */
package app.base

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.debug.ApiHosts
import com.melroto.mro.R
import com.melroto.mro.base.common.CommonWebActivity

class AgreementSpan(val textView: TextView) : ClickableSpan() {
  override fun onClick(widget: View) {
    CommonWebActivity.start(
        textView.context,
        ApiHosts.privacyAgreementUrl,
        textView.context.resources.getString(R.string.agreement_privacy)
    )
  }

  override fun updateDrawState(ds: TextPaint) {
    ds.isUnderlineText = false
  }
}
