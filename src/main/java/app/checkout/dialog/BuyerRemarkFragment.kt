/*
 * Dialog for editing an order's buyer remark. The caller sets order, listener and position before
 * showing it. The view is an EditTextBinding whose text field starts with the order's current
 * remark. Clicks on the confirm and clear views go to ClickRouter with action code 6 and
 * BindingClickListener with code 7. The lifecycle overrides only pass visibility and pause or
 * resume events on to the Sensors analytics helper.
 */
package app.checkout.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.permission2.ClickListener as BindingClickListener
import app.databinding.EditTextBinding
import app.ui.action.ClickRouter
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.melroto.mro.R
import com.melroto.mro.data.PreOrderVO

class BuyerRemarkFragment : DialogFragment() {
    var binding: EditTextBinding? = null
    var limit = -1
    @JvmField
    var listener: OnRemarkConfirmListener? = null
    @JvmField
    var order: PreOrderVO? = null
    /** Row of the order in the settlement list, redrawn once the remark is confirmed. */
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so the dialog's look comes only from
        // customDialogStyle.
        setStyle(0, R.style.customDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = EditTextBinding.inflate(inflater, container, false)
        // Stored before returning so that onViewCreated can reach the views through the field.
        this.binding = binding
        return binding.root
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = binding
        if (bind != null) {
            // The watcher is given the whole binding, so it can update other views as the text
            // changes.
            bind.etContent.addTextChangedListener(RemarkTextWatcher(bind))
            bind.confirmView.setOnClickListener(ClickRouter(this, 6))
            bind.clearView.setOnClickListener(BindingClickListener(bind, this, 7))
        }
        // Filled in after the watcher is attached, so the watcher also sees this first text. A
        // missing order or a null remark both give an empty field.
        val remark = order?.buyerRemark ?: ""
        binding?.etContent?.setText(remark)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    interface OnRemarkConfirmListener {
        fun onRemarkConfirmed(remark: String)
    }

    companion object {
        private val defaultValue = 0
    }
}
