package app.specification

import android.view.View

/**
 * Closes the spec dialog: kind 0 is the close button, kind 1 the dimmed area outside the panel.
 * Both dismiss the same way, so the host still gets the dismiss result (code 4).
 */
class DialogClickListener(private val dialog: SpecificationSelectDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> dialog.dismissAllowingStateLoss()
        }
    }
}
