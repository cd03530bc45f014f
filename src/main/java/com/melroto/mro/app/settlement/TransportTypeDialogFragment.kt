/*
 * Bottom sheet for choosing delivery (1) or self-service (2). transportType holds the choice;
 * setTransportType stores a value and, once the binding exists, checks the matching radio button,
 * while the radio listener writes the user's pick back through setTransportType. Apply passes the
 * current value to the listener and dismisses.
 */
package com.melroto.mro.app.settlement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.melroto.mro.R
import core.app.shared.databinding.FragmentTransportTypeBinding

@NBSInstrumented
class TransportTypeDialogFragment  : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_TRANSPORT_TYPE = 0
    }

    var listener: OnTransportTypeSelectListener? = null
    var binding: FragmentTransportTypeBinding? = null

    /**
     * Starts at 1, which corresponds to the delivery button.
     */
    private var transportType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    /**
     * If called before onCreateView, binding is null and only the value is stored. onCreateView
     * then updates the radio group to match.
     */
    fun setTransportType(type: Int) {
        transportType = type
        // Only 2 selects self-service; any other value checks delivery.
        if (transportType == 2) {
            binding?.radioGroup?.check(R.id.selfService)
        } else {
            binding?.radioGroup?.check(R.id.delivery)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTransportTypeBinding.inflate(inflater)

        // Attached before the call below, so a check that changes the selection re-enters
        // setTransportType with 1 or 2 and keeps transportType in line with the checked button.
        binding?.radioGroup?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.delivery) setTransportType(1)
            else setTransportType(2)
        }
        // Applies a value stored before the view existed to the freshly inflated radio group.
        setTransportType(transportType)
        binding?.apply?.setOnClickListener {
            listener?.onTransportTypeSelected(transportType)
            dismiss()
        }
        binding?.close?.setOnClickListener {
            dismiss()
        }
        return binding?.root
    }

    interface OnTransportTypeSelectListener {

        /**
         * 确认选择的配送方式
         */
        fun onTransportTypeSelected(type: Int)
    }

}
