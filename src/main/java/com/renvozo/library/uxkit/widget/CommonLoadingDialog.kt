/*
 * Shows one loading dialog at a time, tracked in the companion's currentDialog, which show sets
 * and which dismiss and onDestroy clear. show adds a non-cancelable instance through a fragment
 * transaction. onViewCreated then runs the optional runnable on the IO dispatcher and dismisses
 * the dialog when it returns. Alongside that, a second coroutine reveals the loading view only
 * after delayMillis. Both coroutines run in the fragment's MainScope, and onDestroy cancels the
 * reveal job.
 */
package com.renvozo.library.uxkit.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.melroto.mro.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@NBSInstrumented
class CommonLoadingDialog : DialogFragment(), CoroutineScope by MainScope() {
    private var loadingView: View? = null
    private var messageView: TextView? = null
    private var message: String = ""
    /**
     * Time in milliseconds before the loading view becomes visible, so quick tasks finish without
     * it ever appearing.
     */
    private var delayMillis: Int = 500
    private var showAction: Runnable? = null
    private var dismissCallback: Runnable? = null
    private var delayJob: Job? = null

    companion object {
        private var currentDialog: CommonLoadingDialog? = null
        /** The companion under the names the Java callers read. */
        @JvmField val companion: Companion = this
        @JvmField val INSTANCE: Companion = this

        fun show(activity: FragmentActivity, runnable: Runnable? = null) {
            if (activity.isFinishing || activity.isDestroyed) return
            // While a dialog is tracked, a second show call returns here and its runnable never
            // runs.
            if (currentDialog != null || activity.isFinishing || activity.isDestroyed) return
            currentDialog = CommonLoadingDialog().apply {
                isCancelable = false
                delayMillis = 500
                showAction = runnable
                message = ""
                dismissCallback = null
                // Added directly through a transaction instead of DialogFragment.show()
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.add(this, "XXCommonLoadingDialog")
                transaction.commitAllowingStateLoss()
            }
        }

        fun dismiss() {
            currentDialog?.dismiss()
            currentDialog = null
        }

        /** [dismiss] as some callers name it. */
        fun hide() = dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.xx_dialog_common_loading, container, false)
        loadingView = view.findViewById(R.id.loadingView)
        messageView = view.findViewById(R.id.messageView)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the tracker only when it still points at this instance, so a newer dialog is not
        // dropped.
        if (currentDialog === this) {
            currentDialog?.dismiss()
            currentDialog = null
        }
        delayJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If dismiss() ran before the view existed, currentDialog is already null; the dialog is
        // made cancelable and closed again at the end of this method.
        if (currentDialog == null) {
            isCancelable = true
        }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        showAction?.let { run ->
            launch {
                withContext(Dispatchers.IO) {
                    run.run()
                }
                // Runs back on the main dispatcher after the IO work; currentDialog is cleared
                // later, in onDestroy.
                dismiss()
            }
        }

        // Only reveal the loading view once the delay has passed
        delayJob = launch {
            delay(delayMillis.toLong())
            loadingView?.visibility = View.VISIBLE
            if (message.isNotEmpty()) {
                messageView?.run {
                    text = message
                    visibility = View.VISIBLE
                }
            }
            // Marks the reveal as done so onDestroy has nothing left to cancel.
            delayJob = null
        }
        if (currentDialog == null) {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs the callback at most once per dismissal, then drops it.
        dismissCallback?.run()
        dismissCallback = null
    }
}
