/*
 * Shows a dialog with an image taken from its arguments, chosen by an integer type, and reports
 * each dismissal to an analytics tracker. onCreateView records the open time, reads type, then
 * loads the image from the parcelable or string key that matches that type. Tapping close only
 * dismisses, while tapping the image first calls the listener with the type. onDismiss sends the
 * campaign id, window id, and enter and leave times.
 */
package app.qrcode.scan

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.data.QRResultInfo
import com.melroto.mro.data.StoreCouponInfo

import org.json.JSONException
import org.json.JSONObject

import app.base.BaseDialogFragment
import app.databinding.ImagePairBinding

class ScanDialogFragment: BaseDialogFragment() {

    @JvmField
    var listener :DialogActionListener? = null
    @JvmField
    var jumpLink = ""
    /**
     * 神策点击弹窗曝光
     */
    @JvmField
    var windowId = "点击弹窗"

    /**
     * Set in onCreateView and sent as enter_time on dismiss; it stays 0 if no view was created.
     */
    var openTime = 0L


    /**
     * 1 新人兑换码    2大贸商   3全品类满减券
     */
    @JvmField
    var type = 1


    companion object {
        const val DEFAULT_FLAG= 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        
        openTime = System.currentTimeMillis()

        val binding :ImagePairBinding = ImagePairBinding.inflate(inflater,container,false)

        arguments?.run {
            // A missing key keeps the default of 1.
            type = getInt("type", 1)
        }

        // Types other than 1 to 3 leave binding.img unset, and only type 1 sets jumpLink, with a
        // null link stored as an empty string.
        if (type==1){
            arguments?.run {
                getParcelable<QRResultInfo>("new_User_Bean")
            }?.let {
                binding.img =it.picUrl

                jumpLink = it.appJumpLink ?: ""

            }

        }else if (type==2){
            arguments?.run {
                getParcelable<StoreCouponInfo>("da_mao_coupon")
            }?.let {
                binding.img =it.picUrl

            }


        }else if(type==3){
            arguments?.run {
                getString("most_coupon_pic")
            }?.let {

                // An empty string leaves the image unset.
                if (!it.isNullOrEmpty()){
                    binding.img = it
                }

            }
        }

        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.image.setOnClickListener {

            listener?.onAction(type)
            dismissAllowingStateLoss()
        }


        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val buriedMap = hashMapOf<String, Any>()

        // Each type maps to a fixed campaign id, and any other type sends an empty id.
        val campaignId = when(type){
            1->{
                "1005429-1"
            }
            2 ->{
                "1006853-2"
            }
            3->{

                "1006853-0"
            }
            else ->{
                ""
            }

        }

        buriedMap["campaign_id"] = campaignId
        // Any windowId other than the default is reported as the second label.
        buriedMap["window_id"] = if (windowId == "点击弹窗") "点击弹窗" else "弹窗X"
        buriedMap["enter_time"] = openTime
        buriedMap["leave_time"] = System.currentTimeMillis()
        // If put throws, the stack trace is printed and no event is sent.
        try {
            val properties = JSONObject()
            for ((key, value) in buriedMap) {
                properties.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("ClickWindow", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    interface DialogActionListener {
        fun onAction(coupon:Int)
    }
}
