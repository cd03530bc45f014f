/*
 * A frameless loading DialogFragment kept as one shared instance in the companion. showInternal
 * creates and adds it only when no instance exists and the activity is still alive. Once the view
 * exists, an optional load action runs on the IO dispatcher and the dialog dismisses itself when
 * the action returns. A separate delayed job reveals the spinner and optional message after
 * delayMillis, so a quick action can close the dialog before anything appears. Both coroutines run
 * in a scope from AppScope.create(). onDestroy clears the shared instance if it still points here,
 * and onDismiss runs the dismiss callback once.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.scope.AppScope
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.melroto.mro.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonLoadingDialog : DialogFragment(), CoroutineScope {

    /**
     * Backs coroutineContext, so every launch in this class runs in this scope.
     */
    private val scope = AppScope.create()

    /**
     * Milliseconds before the spinner appears, copied from showInternal's `id`; show() passes 500.
     */
    private var delayMillis = 0

    /**
     * Set only by showInternal before the fragment is added, and read once in onViewCreated.
     */
    private var loadAction: Runnable? = null
    /**
     * Run in onDismiss, then set to null so it runs at most once per fragment.
     */
    private var dismissAction: Runnable? = null
    /**
     * Clears itself after revealing the views, so onDestroy cancels it only while the delay is
     * still pending.
     */
    private var loadJob: Job? = null

    private var loadingView: View? = null
    private var messageView: TextView? = null

    private var message: String = "" // 加载提示

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 lets the platform pick the default theme for STYLE_NO_FRAME.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.common_loading_dialog, container, false)
        loadingView = view.findViewById(R.id.loading)
        messageView = view.findViewById(R.id.message)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check matters because after Companion.dismiss a newer dialog may already be
        // stored in `instance`, and this old fragment must not dismiss it.
        if (instance === this) {
            Companion.dismiss()
        }
        loadJob?.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.run()
        dismissAction = null
    }

    @SensorsDataInstrumented
    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null instance here means the companion already released this fragment, and it
        // dismisses itself below.
        if (instance == null) {
            isCancelable = true
        }
        // A transparent window background leaves only the layout's own views visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val action = loadAction
        if (action != null) {
            // The action runs off the main thread, and withContext returns to the scope's
            // dispatcher before dismissing. dismissAllowingStateLoss avoids an exception if the
            // activity state has already been saved.
            launch {
                withContext(Dispatchers.IO) { action.run() }
                dismissAllowingStateLoss()
            }
        }

        loadJob = launch {
            // With the default 500 ms, a task that finishes sooner dismisses the dialog, and
            // onDestroy cancels this job before the views are shown.
            delay(delayMillis.toLong())
            loadingView?.visibility = View.VISIBLE
            // An empty message leaves the message view in its layout state.
            if (message.isNotEmpty()) {
                messageView?.text = message
                messageView?.visibility = View.VISIBLE
            }
            loadJob = null
        }

        // Already dismissed through the companion before the view was created
        if (instance == null) {
            dismissAllowingStateLoss()
        }
        // This is a Sensors Analytics hook, and the lifecycle overrides below forward to similar
        // hooks.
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

    companion object {
        /**
         * Exposes the companion object as a static field for Java callers.
         */
        @JvmField
        val companion: Companion = this
        /** The name the checkout observers read. */
        @JvmField
        val INSTANCE: Companion = this
        /**
         * The dialog currently shown, or null. It is set by showInternal and cleared by dismiss or
         * by the fragment's onDestroy.
         */
        @JvmField
        var instance: CommonLoadingDialog? = null

        /**
         * Shows a non-cancelable dialog with a 500 ms delay and no message.
         */
        fun show(p: FragmentActivity, action: Runnable?) {
            showInternal(p, false, 500, action)
        }

        /**
         * Does nothing when no dialog is held. Otherwise it dismisses the dialog and clears the
         * slot so a new one can be shown.
         */
        fun dismiss() {
            if (instance != null) {
                instance!!.dismissAllowingStateLoss()
                instance = null
            }
        }


        /**
         * 显示加载进度条对话框
         *
         * @param p          FragmentActivity
         * @param id         延迟显示加载视图的毫秒数
         * @param loadAction 耗时任务，执行完成后关闭当前对话框
         * @param title      加载提示
         */

        fun showInternal(
            p: FragmentActivity,
            isCancelable: Boolean = false,
            id: Int = 500,
            loadAction: Runnable? = null,
            title: String = "",
            dismissAction: Runnable? = null
        ) {
            // A call made while a dialog is already held is dropped entirely, along with its
            // loadAction and dismissAction.
            if (!p.isFinishing() && !p.isDestroyed && instance == null) {
                if (!p.isFinishing && !p.isDestroyed) {
                    // All fields are set before the add, because onViewCreated reads them once the
                    // transaction runs.
                    instance = CommonLoadingDialog()
                    instance!!.isCancelable = isCancelable
                    instance!!.delayMillis = id
                    instance!!.loadAction = loadAction
                    instance!!.message = title
                    instance!!.dismissAction = dismissAction
                    val fm = p.supportFragmentManager
                    val ft = fm.beginTransaction()
                    ft.add(instance!!, "XXCommonLoadingDialog")
                    // The commit is asynchronous, but `instance` is already set, so a second call
                    // made before the view exists is still ignored.
                    ft.commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Delegating to the scope lets `launch` inside the fragment use it without a receiver.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
