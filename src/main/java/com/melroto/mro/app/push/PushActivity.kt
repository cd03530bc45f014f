/*
 * Acts as an invisible hop for push notifications. start() packs the payload string into an
 * intent, and onCreate reads it back, logs it locally and as an analytics debug event, hands it to
 * RedirectRouter for navigation, records a click and finishes at once.
 */
package com.melroto.mro.app.push

import app.ads.RedirectRouter
import app.home.main.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.base.common.BaseActivity
import org.json.JSONException
import org.json.JSONObject

class PushActivity : BaseActivity() {

    override fun getScreenName(): String? = "推送中转页"

    companion object{
        @JvmStatic
        fun start(context: Context, mPayload: String) {
            val intent = Intent(context, PushActivity::class.java)
            intent.putExtra("payload", mPayload)
            // NEW_TASK is needed because start() may receive a non-Activity context, and Android
            // refuses to launch an activity from one without it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the activity is started without the extra, and the null is passed on
        // unchanged.
        val payload = intent.getStringExtra("payload")
        Log.d("YGP-Push", "PushActivity->payload:$payload")
        sendLog("PushActivity->payload:$payload")
        RedirectRouter.processSchemeUrl(this, payload)
        AnalyticsTracker.trackClientModuleClick("点击推送消息", ext1 = payload)
        finish()
    }

    // Reports the log line as a Sensors analytics debug event.
    private fun sendLog(message: String) {
        val map = HashMap<String, Any>(1)
        map["logMessage"] = "YGP-Push : $message"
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
