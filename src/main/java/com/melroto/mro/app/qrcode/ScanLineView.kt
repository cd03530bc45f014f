/*
 * Draws a full-width bar with a fixed drawable background and ties an AnimatorSet to the host
 * lifecycle. As a LifecycleObserver it gets the annotated resume and pause callbacks only after it
 * has been added to a Lifecycle. Pause cancels the current animator set, and both callbacks log
 * locally and to analytics.
 */
package com.melroto.mro.app.qrcode

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.R
import org.json.JSONException
import org.json.JSONObject
import app.ui.DensityUtil

class ScanLineView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0), LifecycleObserver {
    val TAG = "ScanLineView"
    /**
     * It is mutable so a new set can be assigned, and onPause cancels whichever set it holds at
     * that moment.
     */
    var animatorSet = AnimatorSet()
    val offsetValue = DensityUtil.dp(365).toFloat()

    init {
        setBackgroundResource(R.drawable.shape_circle_hot)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The incoming measure specs are ignored: width is always the screen width and height is
        // 56dp, whatever the parent allows.
        val w = DensityUtil.screenWidth()
        val h = DensityUtil.dp(56)
        setMeasuredDimension(w,h)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Log.d(TAG,"onResume")
        sendLog(message = "onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Log.d(TAG,"onPause")
        sendLog(message = "onPause")
        animatorSet.cancel()
    }

    // Reports the log line as a Sensors analytics debug event.
    private fun sendLog(message: String) {
        val map = HashMap<String, Any>(1)
        map["logMessage"] = "$TAG : $message"
        try {
            val jsonObject = JSONObject()
            for ((key, value) in map) {
                jsonObject.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
