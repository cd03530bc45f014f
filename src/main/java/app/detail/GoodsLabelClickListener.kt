/*
 * Reacts to a tap on a promotion label in the goods detail header. It sends the tap to Sensors
 * analytics as a ClickProductInfo event, then shows the label's text in a confirm dialog. A label
 * of type 100 also sends a ClickCashBack event after its dialog opens, then returns early so the
 * dialog is not shown twice.
 */
package app.detail

import androidx.fragment.app.FragmentActivity
import app.base.ConfirmDialogFragment
import app.ui.label.LabelClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.data.GoodsDetail
import com.melroto.mro.data.LabelBean
import org.json.JSONException
import org.json.JSONObject

class GoodsLabelClickListener(
    private val holder: GoodsDetailAdapter.TopViewHolder,
    private val goods: GoodsDetail
) : LabelClickListener {
    override fun onLabelClick(labelBean: LabelBean) {
        val activity = holder.binding.root.context
        // When the host activity is already finishing, nothing is tracked and no dialog opens, so
        // a screen that is closing gets no new UI.
        if (activity is FragmentActivity && activity.isFinishing) {
            return
        }
        val clickParams = hashMapOf<String, Any?>(
            "material_id" to goods.skuCode,
            "campaign_name" to labelBean.name
        )
        try {
            val jsonObject = JSONObject()
            // A null skuCode or label name is passed to put as null, which Android's JSONObject
            // treats as removing the key, so that field is left out of the event.
            for ((key, value) in clickParams) {
                jsonObject.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("ClickProductInfo", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (labelBean.type == 100) {
            // The cast requires the row's context to be a FragmentActivity.
            ConfirmDialogFragment.show(holder.binding.root.context as FragmentActivity, labelBean.text)
            val cashBackParams = hashMapOf<String, Any?>("material_id" to goods.skuCode)
            try {
                val jsonObject = JSONObject()
                for ((key, value) in cashBackParams) {
                    jsonObject.put(key, value)
                }
                SensorsDataAPI.sharedInstance().track("ClickCashBack", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return
        }
        ConfirmDialogFragment.show(holder.binding.root.context as FragmentActivity, labelBean.text)
    }
}
