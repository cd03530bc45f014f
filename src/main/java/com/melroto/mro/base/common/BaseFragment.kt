/*
 * Wires an optional view model's loading flag to a shared loading dialog and reports lifecycle and
 * visibility events to the analytics FragmentTrackHelper. In onViewCreated it asks getViewModel
 * for a view model, observes its loading value, and shows the dialog on true or dismisses it on
 * false. It then reports view creation to the tracker. onHiddenChanged, onResume and
 * setUserVisibleHint each call super first and then pass the same event to the tracker.
 */
package com.melroto.mro.base.common

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.renvozo.library.uxkit.widget.CommonLoadingDialog
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.base.BaseViewModel
import core.app.common.base.contract.BaseViewHost

abstract class BaseFragment : Fragment(), BaseViewHost {

    /**
     * Set only in onViewCreated; stays null unless a subclass overrides getViewModel, and then no
     * loading observer is registered.
     */
    private var viewModel: BaseViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel()
        // The observer is registered against viewLifecycleOwner rather than the fragment, so it is
        // bound to the current view's lifecycle.
        viewModel?.loading?.observe(viewLifecycleOwner, Observer {
            if (it) {
                CommonLoadingDialog.show(requireActivity(), null)
            } else {
                CommonLoadingDialog.dismiss()
            }
        })
        // This runs after the loading observer is set up.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * 是否开启统一Loading机制
     */
    override fun isLoadingEnabled(): Boolean {
        return false
    }

    /**
     * 提供用于统一Loading的ViewModel，默认不提供
     */
    open fun getViewModel(): BaseViewModel? {
        return null
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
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

}
