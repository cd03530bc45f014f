/*
 * Holds the WeChat and WeCom settings and clients, starts a WeChat login request and shares a mini
 * program card through WeCom. shareMiniProgram builds the card from the fixed ids and the order
 * number, logs its path to Logcat and to Sensors Data analytics, shrinks the bitmap to a JPEG
 * image and sends the card through api, logging the response the same way. api has to be set
 * before sharing, since a null api means nothing is sent.
 */
package app.wechat

import android.graphics.Bitmap
import android.util.Log

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.IWWAPIEventHandler
import com.tencent.wework.api.model.BaseMessage
import com.tencent.wework.api.model.WWMediaMiniProgram
import com.tencent.wework.api.model.WWSimpleRespMessage
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication


import org.json.JSONException
import org.json.JSONObject

import java.io.ByteArrayOutputStream
import java.io.IOException

object WeChatApi {
    @JvmField
    val agentId = "YOUR_WEWORK_AGENT_ID"
    @JvmField
    val appId = "YOUR_WEWORK_CORP_ID"

    @JvmField
    val schema = "YOUR_WEWORK_SCHEMA"

    /**
     * Created when the object is first used, with the application instance; isWxInstalled and
     * sendAuthRequest both go through it.
     */
    @JvmField
    val wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WECHAT_APP_ID", true)

    @JvmStatic
    fun isWxInstalled(): Boolean {
        return wxApi.isWXAppInstalled
    }

    /**
     * Asks the installed WeChat app for a login with the user-info scope; the method returns
     * nothing, so any result is delivered outside it.
     */
    fun sendAuthRequest() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = System.currentTimeMillis().toString()
        wxApi.sendReq(req)
    }

    @JvmStatic
    fun shareMiniProgram(title: String, bitmap: Bitmap?, orderNo: String?) {
        val appPkg = BaseApplication.getInstance().packageName


        val miniProgram = WWMediaMiniProgram()
        miniProgram.appPkg = appPkg
        miniProgram.appName = BaseApplication.getInstance().getString(R.string.app_name)
        miniProgram.appId = appId
        miniProgram.agentId = agentId
        miniProgram.schema = schema

        miniProgram.username = "YOUR_MINI_PROGRAM_USERNAME" // 小程序原始id
        miniProgram.description = "33333"
        // A null orderNo is written into the path as the text null.
        miniProgram.path= "pages/loading/loading.html?scene=${orderNo}"
        val pathMessage = "path->:" + miniProgram.path
        Log.d("WeChatApiInstance", pathMessage)
        // Sent as the analytics event androidDev_log_Debug; a JSONException is printed and the
        // share carries on.
        val logMap = HashMap<String, Any>(1)
        logMap["logMessage"] = "WeChatApiInstance" + " : " + pathMessage
        try {
            val jsonObject = JSONObject()
            for ((key, value) in logMap) {
                jsonObject.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // 图片压缩
        val baos =ByteArrayOutputStream() //字节数组输出流
        var imageData: ByteArray? = null
        try {
            var options = 100
            // A null bitmap throws here; the catch below takes it, imageData stays null, and the
            // card goes out without an image.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, options, baos)
            // Repeats while the JPEG is 128 KiB or more, lowering quality by 10 each pass: 100,
            // 100, 90 and so on down to 10, then 1, after which it stops even if still too large.
            // With integer division, 131071 bytes already counts as small enough.
            while (baos.toByteArray().size  / 1024 >= 128) {
                baos.reset() //　重置
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
                if(options==1){
                    break
                }
                options -= 10
                // Clamps to 1 so the last pass still uses a valid quality before the break above
                // ends the loop.
                if (options<=0) options = 1
            }
            imageData = baos.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace();
        } finally {
            try {
                // ByteArrayOutputStream.close has no effect, but the IOException it declares must
                // still be caught.
                baos.close()
            } catch (e: IOException) {
                e.printStackTrace();
            }
        }
        miniProgram.hdImageData = imageData

        miniProgram.title = title
        // The safe call skips sending, and so any response, while api is null.
        api?.sendMessage(
            miniProgram,
            object : IWWAPIEventHandler {
                override fun handleResp(baseResp: BaseMessage) {
                    // Other response types are ignored.
                    if (baseResp is WWSimpleRespMessage) {
                        val wwBaseRespMessage = baseResp
                        val logMessage = "企业微信："+wwBaseRespMessage.errCode.toString() + " msg:" + wwBaseRespMessage.errMsg
                        Log.d(
                            "WeChatApiInstance",
                            logMessage
                        )
                        val respLogMap = HashMap<String, Any>(1)
                        respLogMap["logMessage"] = "WeChatApiInstance" + " : " + logMessage
                        try {
                            val jsonObject = JSONObject()
                            for ((key, value) in respLogMap) {
                                jsonObject.put(key, value)
                            }
                            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * Must hold a WeCom client before shareMiniProgram is called; nothing in this object assigns
     * it.
     */
    @JvmField
    var api: IWWAPI? = null
}
