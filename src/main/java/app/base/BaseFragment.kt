/*
 * Base fragment that gives each instance a pageId and reports visibility through visibleListener.
 * When its view exists it reloads data on a "refreshData" event, and it supplies screen name and
 * URL to the analytics auto-tracker from getPageName(). Subclasses override getViewModel,
 * onLoadData, getPageName and shouldSkipLoad.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.home.main.PermissionDialogFragment
import event.EventBus
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Date
import org.json.JSONObject

abstract class BaseFragment : Fragment(), ConditionProvider,
    ScreenAutoTracker {

    /**
     * Called both when the fragment is shown after being hidden and when it resumes while not
     * hidden, so it can fire more than once per appearance.
     */
    var visibleListener: VisibleListener? = null

    /**
     * Empty until onCreate runs. After that it is "pg" plus the current millis plus a random
     * 0..9999 with no padding; for example, millis 1000 and random 42 give "pg100042".
     */
    var pageId: String = ""

    override fun onAttach(context: Context) {


        super.onAttach(context)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageId = "pg${Date().time}${(0 until 10000).random()}"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers visibility changes made through show() while the fragment stays resumed, which
        // onResume does not see.
        if (!hidden) {
            visibleListener?.onVisible()
            "${activity?.javaClass?.canonicalName}|${javaClass.canonicalName}".toString()
        }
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
        // Skips the callback when the fragment resumes while hidden, so a hidden fragment does not
        // report itself visible.
        if (!isHidden) {
            visibleListener?.onVisible()
            "${activity?.javaClass?.canonicalName}|${javaClass.canonicalName}".toString()
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()?.loading?.observe(viewLifecycleOwner) {
        }

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Only
        // a true value triggers onLoadData.
        EventBus.getEvent<Boolean>("refreshData").observe(viewLifecycleOwner) { dispatch ->
            if (dispatch) onLoadData()
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Returning null, the default, skips observing the view model's loading state.
     */
    open fun getViewModel(): BaseViewModel? {
        return null
    }

    /**
     * Default for ConditionProvider: data loading is never skipped unless a subclass overrides
     * this.
     */
    override fun shouldSkipLoad(): Boolean {
        // default no skip
        return false
    }

    open fun onLoadData() {

    }

    open fun getPageName(): String{
        return ""
    }

    /**
     * The screen URL and the $screen_name property both come from getPageName(), which is empty by
     * default.
     */
    override fun getScreenUrl(): String {
        return getPageName() ?: ""
    }

    override fun getTrackProperties(): JSONObject {
        return JSONObject().put("\$screen_name", getPageName())
    }

    interface VisibleListener {
        fun onVisible()
    }

    companion object{
        const val DEFAULT_FLAG = 0
    }

}
