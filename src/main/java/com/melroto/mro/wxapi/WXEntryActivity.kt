/*
 * Receives WeChat SDK callbacks. onCreate passes the launching intent to the shared WeChatApi
 * handler, which calls back onReq or onResp on this activity. onResp logs each result and finishes
 * the activity for every response type it lists, while requests are ignored. A successful login
 * authorization stores the returned code in LoginActivity.pendingPhone.
 */
package com.melroto.mro.wxapi

import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.melroto.mro.app.home.mine.account.LoginActivity
import com.melroto.mro.base.common.BaseActivity
import app.log.AppLogger
import app.wechat.WeChatApi

class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {

    override fun getScreenName(): String = "微信回调页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatApi.wxApi.handleIntent(intent, this)
    }

    override fun onReq(blReq: BaseReq) {
    }

    /**
     * Response types that are not listed in the when leave the activity open.
     */
    override fun onResp(resp: BaseResp) {
        AppLogger.log("WXEntryActivity", "onResp 微信回调被执行到 errorCode:${resp.errCode}  errorStr:${resp.errStr}", true)
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX                                -> {
                finish()
            }
            ConstantsAPI.COMMAND_SENDAUTH                                         -> {
                if (resp is SendAuth.Resp) {
                    val resp = resp as SendAuth.Resp
                    AppLogger.log("WXEntryActivity", "${(resp as SendAuth.Resp).code} ${resp.errCode}", true)
                    // errCode 0 is the SDK's success code. On any other code only finish runs, and
                    // pendingPhone keeps its earlier value.
                    if (resp.errCode == 0) {
                        val phone = resp.code
                        LoginActivity.pendingPhone = phone
                    }
                }
                finish()
            }
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                finish()
            }
            4                                                                     -> {
                finish()
            }
        }
    }
}
