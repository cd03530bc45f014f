/*
 * Reads and writes the chosen backend environment and mini program version only through ApiHosts
 * fields, keeping no copy in the activity. onCreate labels the four environment rows, paints both
 * groups from the current ApiHosts values and wires every row. An environment tap opens a
 * confirmation dialog whose OK button writes ApiHosts.hostType and repaints that group. A mini
 * program tap writes ApiHosts.hostInitResult at once and repaints. Both repaint methods reset
 * every row in their group before highlighting one, so at most one row per group is accent-colored
 * after a repaint.
 */
package com.melroto.mro.app.shake

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.melroto.mro.R
import app.base.BindingAdapters
import app.databinding.ThirteenLabelBinding
import app.debug.ApiHosts

/**
 * Debug screen that switches the backend environment (ApiHosts.hostType) and the mini program
 * version (ApiHosts.hostInitResult); the current choice of each is drawn in accentColor.
 */
@NBSInstrumented
class HostChangeActivity : Activity() {
    /**
     * setContentView runs on the first read of binding, which is the label assignment in onCreate
     * after super.onCreate, so binding must not be read before onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ThirteenLabelBinding>(this, R.layout.activity_host_change)
    }

    /**
     * textColor is also read from the companion to color the dialog's negative button.
     */
    private val accentColor = Color.parseColor("#fe5f23")
    private val textColor = Color.parseColor("#262626")

    /**
     * Clears all three version rows to textColor, then accent-colors the row whose code matches
     * ApiHosts.hostInitResult; for example, hostInitResult 2 highlights tvMiniPreview. A value
     * outside 0..2 maps to null, so the safe call leaves every row plain.
     */
    private fun updateHostSelection() {
        binding.tvMiniTest.setTextColor(textColor)
        binding.tvMiniPreview.setTextColor(textColor)
        binding.tvMiniRelease.setTextColor(textColor)
        // 小程序版本：0 正式版，1 测试版，2 体验版
        when (ApiHosts.hostInitResult) {
            1 -> binding.tvMiniTest
            2 -> binding.tvMiniPreview
            0 -> binding.tvMiniRelease
            else -> null
        }?.setTextColor(accentColor)
    }

    /**
     * Uses the same reset-then-highlight steps for the four environment rows, keyed by
     * ApiHosts.hostType; hostType 3 lights tvDev2, and any code outside 0..3 leaves all four in
     * textColor.
     */
    private fun updateEnvSelection() {
        binding.tvDev2.setTextColor(textColor)
        binding.tvTest3.setTextColor(textColor)
        binding.tvUat.setTextColor(textColor)
        binding.tvRelease.setTextColor(textColor)

        // 环境：0 release，1 uat，2 test3，3 dev2
        when (ApiHosts.hostType) {
            3 -> binding.tvDev2
            2 -> binding.tvTest3
            1 -> binding.tvUat
            0 -> binding.tvRelease
            else -> null
        }?.setTextColor(accentColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and is closed by activityCreateEndIns at the end of
        // this method, so all of the setup falls inside the traced span.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        // Only the environment rows get their labels here; these strings also become part of the
        // confirmation dialog title, because that title is built from the tapped view's text.
        binding.tvDev2.text ="dev2环境"
        binding.tvTest3.text ="test3环境"
        binding.tvUat.text ="uat环境"
        binding.tvRelease.text ="release环境"
        // Runs after the labels are set and before any listener exists, so the screen opens
        // showing the current ApiHosts.hostType.
        updateEnvSelection()
        // Each environment row passes its own hostType code to the dialog (dev2 3, test3 2, uat 1,
        // release 0). The enter and exit calls bracket the handler, and the click is reported to
        // the tracker afterwards.
        binding.tvDev2.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                showConfirmDialog(this@HostChangeActivity, 3, view)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        binding.tvTest3.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                showConfirmDialog(this@HostChangeActivity, 2, view)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        binding.tvUat.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                showConfirmDialog(this@HostChangeActivity, 1, view)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        binding.tvRelease.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                showConfirmDialog(this@HostChangeActivity, 0, view)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        val newHostChecked = ApiHosts.hostInitResult
        // Paints the version group from the current ApiHosts.hostInitResult before its listeners
        // are attached.
        updateHostSelection()
        // Version rows skip confirmation: a tap passes its code (test 1, preview 2, release 0)
        // straight to switchEnvironment.
        binding.tvMiniTest.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                switchEnvironment(this@HostChangeActivity, 1)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        binding.tvMiniPreview.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                switchEnvironment(this@HostChangeActivity, 2)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        binding.tvMiniRelease.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                switchEnvironment(this@HostChangeActivity, 0)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * The lifecycle overrides below only wrap the platform calls with monitoring hooks. onStop
     * reports before super.onStop and has no end hook.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The write happens on the calling thread before the highlight is refreshed.
         */
        private fun switchEnvironment(activity: HostChangeActivity, newId: Int) {
            ApiHosts.hostInitResult = newId
            activity.updateHostSelection()
        }

        /**
         * The cast throws ClassCastException if the tapped view is not a TextView. It also gives
         * the argument the static type TextView, so this call resolves to the overload below
         * instead of calling itself.
         */
        private fun showConfirmDialog(activity: HostChangeActivity, envHostRes: Int, v: View) {
            showConfirmDialog(activity, envHostRes, v as TextView)
        }

        private fun showConfirmDialog(activity: HostChangeActivity, envHostRes: Int, v: TextView) {
            // The builder resolves the dialog theme from the activity theme's alertDialogTheme.
            val builder = AlertDialog.Builder(activity)
            builder.setMessage("")
            // Joins the prompt with the tapped row's text, so the uat row gives "确认切换环境：uat环境".
            builder.setTitle("确认切换环境：" + v.getText())
            // ApiHosts.hostType changes only when OK is pressed. Dismissing the dialog any other
            // way leaves both the environment and the highlight as they were.
            builder.setPositiveButton("OK") { _, _ ->
                ApiHosts.hostType = envHostRes
                activity.updateEnvSelection()
            }
            // getButton can only find the buttons after show() has built the dialog, so the color
            // calls must follow it. -1 and -2 are DialogInterface.BUTTON_POSITIVE and
            // BUTTON_NEGATIVE.
            val alertDialog = builder.show()
            val btnConfirm = alertDialog.getButton(-1)
            btnConfirm.setTextColor(BindingAdapters.primaryColor)
            alertDialog.getButton(-2).setTextColor(activity.textColor)
        }
    }

}
