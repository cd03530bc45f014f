/*
 * Base for frameless dialog fragments. onCreate sets the style, onStart sizes the window to full
 * width and getLayoutHeight() with a half-strength dim, and each listed lifecycle callback is
 * forwarded to the analytics fragment tracker after super.
 */
package app.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.ui.DensityUtil
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.melroto.mro.R

abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog)
    }


    /**
     * Defaults to the full screen height. Subclasses override it to size the window height in
     * onStart, either with pixels or a ViewGroup.LayoutParams constant.
     */
    open fun getLayoutHeight(): Int{
        return DensityUtil.getScreenHeight()
    }

    /**
     * Window attributes are set in onStart because the dialog window exists by then. Embedded in a
     * container (no dialog) it leaves the window alone.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // 设置宽度为屏宽
            val wlp: WindowManager.LayoutParams? = it.attributes
            wlp?.let {
                it.dimAmount = 0.5f
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = getLayoutHeight()
                it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            // The window applies the changed parameters only when they are assigned back to
            // attributes.
            it.attributes = wlp
        }
    }


    /**
     * Each tracking override calls super first and then reports the same event to
     * FragmentTrackHelper.
     */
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
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
