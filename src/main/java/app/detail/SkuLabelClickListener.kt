/*
 * Handles taps on labels shown in a SKU spec row. Each tap is tracked as a ClickProductInfo event
 * with the SKU code and label name, and the label's text is shown in a confirm dialog. For label
 * type 100, a ClickCashBack event with the SKU code is also tracked after the dialog is shown.
 */
package app.detail

import androidx.fragment.app.FragmentActivity
import app.base.ConfirmDialogFragment
import app.ui.label.LabelClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.data.LabelBean
import com.melroto.mro.data.SkuSpecInfo
import org.json.JSONException
import org.json.JSONObject

class SkuLabelClickListener(
    private val holder: SkuSpecAdapter.SpecViewHolder,
    private val sku: SkuSpecInfo
) : LabelClickListener {
    override fun onLabelClick(labelBean: LabelBean) {
        val activity = holder.binding.root.context
        // When the host activity is finishing, the tap sends no events and opens no dialog.
        if (activity is FragmentActivity && activity.isFinishing) {
            return
        }
        val clickParams = hashMapOf<String, Any?>(
            "material_id" to sku.skuCode,
            "campaign_name" to labelBean.name
        )
        try {
            val jsonObject = JSONObject()
            // A null SKU code or label name removes that key from the object instead of storing
            // null.
            for ((key, value) in clickParams) {
                jsonObject.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("ClickProductInfo", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (labelBean.type == 100) {
            // The cast assumes the row's context is a FragmentActivity.
            ConfirmDialogFragment.show(holder.binding.root.context as FragmentActivity, labelBean.text)
            val cashBackParams = hashMapOf<String, Any?>("material_id" to sku.skuCode)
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
