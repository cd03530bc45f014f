/*
 * Listens to global layout passes of OrderSearchActivity's view tree. Each pass logs a debug line
 * and sends the same text as a Sensors Analytics event.
 */
package app.listener

import android.util.Log
import android.view.ViewTreeObserver
import app.permission2.PostedAction
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.app.home.mine.orders.OrderSearchActivity
import org.json.JSONException
import org.json.JSONObject

class OrderSearchLayoutListener(val activity: OrderSearchActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        Log.d("ordersearch", "onGlobalLayout")
        val eventProperties = HashMap<String, Any>(1)
        eventProperties.put("logMessage", "ordersearch" + " : " + "onGlobalLayout")
        try {
            val jsonObject = JSONObject()
            for (entry in eventProperties.entries) {
                jsonObject.put(entry.key, entry.value)
            }
            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // 只在第一次布局完成后执行一次
        if (!activity.searching) {
            activity.binding.tabContainer.postDelayed(PostedAction(activity, 1), 100)
            // Setting searching right after posting stops later layout passes from posting again;
            // the action runs 100 ms later on the tab container.
            activity.searching = true
        }
    }
}
