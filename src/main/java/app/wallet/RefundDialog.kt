/*
 * Shows a dialog with a reason text, which closes when either the image or the surrounding
 * container is tapped. showRefundDialog sets the reason and then shows the dialog under the tag
 * "RefundDialog".
 */
package app.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.BaseDialogFragment
import app.databinding.SpacerBinding

class RefundDialog : BaseDialogFragment() {

    /**
     * This is a plain field read in onCreateView, so it must be set before the view is created, as
     * showRefundDialog does.
     */
    private var reason: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SpacerBinding.inflate(inflater, container, false)

        binding.label.text = reason
        binding.image.setOnClickListener {
            dismiss()
        }

        binding.container.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    companion object {
        @JvmStatic
        fun showRefundDialog(activity: FragmentActivity, reason: String) {
            val dialog = RefundDialog()
            dialog.reason = reason
            dialog.show(activity.supportFragmentManager, "RefundDialog")
        }
    }

}
