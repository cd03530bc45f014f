/*
 * Shows a dialog from the HeaderStatBinding layout with three clickable views. valueFirst tells
 * the listener the user agreed and then closes the dialog, while valueThird and valueSecond only
 * close it. Callers open it through the companion show(), which sets the listener before the
 * fragment is shown.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.BaseDialogFragment
import app.databinding.HeaderStatBinding

class CheckAgreeDialog : BaseDialogFragment() {
    /**
     * The listener is set by show() before the dialog appears; if it is null, agreeing just closes
     * the dialog.
     */
    @JvmField var listener: CheckAgreeListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HeaderStatBinding.inflate(inflater, container, false)

        binding.valueFirst.setOnClickListener { handleProtocolAgree() }

        binding.valueThird.setOnClickListener { closeLoginBySms() }

        binding.valueSecond.setOnClickListener { dismiss() }

        return binding.getRoot()
    }

    private fun handleProtocolAgree() {
        // The listener runs before dismiss(), so it is called while the dialog is still attached.
        listener?.onAgree()
        dismiss()
    }

    private fun closeLoginBySms() {
        dismiss()
    }

    interface CheckAgreeListener {
        fun onAgree()
    }

    companion object {
        const val REQUEST_CODE: Int = 0
        const val DEFAULT_VALUE = 0

        fun show(activity: FragmentActivity, listener: CheckAgreeListener?) {
            val fragment: CheckAgreeDialog = CheckAgreeDialog()
            fragment.listener = listener
            // The fixed tag "CheckAgreeDialog" is what the fragment manager uses to find this
            // dialog.
            fragment.show(activity.supportFragmentManager, "CheckAgreeDialog")
        }
    }
}
