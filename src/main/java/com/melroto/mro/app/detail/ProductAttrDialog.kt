/*
 * Shows a list of product attributes in a bottom sheet with a close button. The caller must set
 * goodsAttrs before the dialog is created: onCreate dismisses when the list is empty, and
 * onCreateView hands it to a GoodsAttrAdapter that drives a vertical RecyclerView. Each lifecycle
 * override wraps its super call in NBS trace calls keyed by the class name, and the close click is
 * reported to both NBS and Sensors Data.
 */
package com.melroto.mro.app.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melroto.mro.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.melroto.mro.data.GoodsAttr
import mro.app.core.detail.adapter.GoodsAttrAdapter
import mro.app.core.binding.DetailArrtDialogLayoutBinding

@NBSInstrumented
class ProductAttrDialog : BottomSheetDialogFragment() {
    /**
     * Read only in onCreate and onCreateView, so assigning a new list after the view exists does
     * not reach the adapter. Null entries are passed through as they are.
     */
    var goodsAttrs: List<GoodsAttr?> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends last, so the timed span includes the style
        // setup and the empty check.
        NBSTraceEngine.startTracingInFragment(ProductAttrDialog::class.java.name)
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.string.product_attr_dialog_style)
        // Nothing to show without attributes
        if (goodsAttrs.isEmpty()) {
            dismiss()
        }
        NBSFragmentSession.fragmentOnCreateEnd(ProductAttrDialog::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            ProductAttrDialog::class.java.name,
            "com.melroto.mro.app.detail.ProductAttrDialog", container
        )
        // attachToRoot is false because the dialog attaches the returned root view itself.
        val binding = DetailArrtDialogLayoutBinding.inflate(inflater, container, false)
        binding.btnClose.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // Enter and exit wrap only the dismiss call, and the Sensors Data click is logged
                // after dismiss is requested.
                NBSActionInstrumentation.onClickEventEnter(v, this)
                dismiss()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        val adapter: GoodsAttrAdapter = GoodsAttrAdapter()
        // This binding variable gives the layout access to the adapter, but the layout manager is
        // still set in code.
        binding.adapter = adapter
        binding.rvAttr.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter.items = goodsAttrs
        // The whole list is set in one step, so a full refresh is used rather than per-item
        // notifications.
        adapter.notifyDataSetChanged()
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            ProductAttrDialog::class.java.name,
            "com.melroto.mro.app.detail.ProductAttrDialog"
        )
        return root
    }

    override fun onPause() {
        // Passes isVisible so the pause is recorded with whether the dialog was on screen.
        NBSFragmentSession.getInstance().fragmentSessionPause(ProductAttrDialog::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            ProductAttrDialog::class.java.name,
            "com.melroto.mro.app.detail.ProductAttrDialog"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            ProductAttrDialog::class.java.name,
            "com.melroto.mro.app.detail.ProductAttrDialog"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(ProductAttrDialog::class.java.name, "com.melroto.mro.app.detail.ProductAttrDialog")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            ProductAttrDialog::class.java.name,
            "com.melroto.mro.app.detail.ProductAttrDialog"
        )
    }

    /**
     * Forwards the visibility hint to the tracing session before the framework handles it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ProductAttrDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
