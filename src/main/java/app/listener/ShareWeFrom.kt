package app.listener

import android.content.Context
import app.wechat.WeChatApi
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

/** What a share sends: plain text, or a link. */
enum class ShareType { TEXT, WEB }

/**
 * Shares to WeChat through [WeChatApi.wxApi]. onSucceed runs once the request is handed to WeChat;
 * onFail when WeChat is missing or refuses the request.
 */
class ShareWeFrom {
    enum class ShareWeFromPlatform { WX, WX_CIRCLE }

    fun doShare(
        context: Context,
        string: String,
        mediaType: ShareType,
        platform: ShareWeFromPlatform,
        content: String,
        platforms: Array<ShareWeFromPlatform>,
        onSucceed: () -> Unit,
        onFail: () -> Unit
    ) {
        // The platform must be one of those offered; WX_CIRCLE is the moments timeline.
        val target = if (platforms.contains(platform)) platform else platforms.firstOrNull() ?: platform
        if (!WeChatApi.isWxInstalled()) {
            onFail()
            return
        }
        val message = if (mediaType == ShareType.WEB) {
            WXMediaMessage(WXWebpageObject(content)).apply { title = string }
        } else {
            WXMediaMessage(WXTextObject(content)).apply { description = content }
        }
        val req = SendMessageToWX.Req()
        req.transaction = "share" + System.currentTimeMillis()
        req.message = message
        req.scene = if (target == ShareWeFromPlatform.WX_CIRCLE) {
            SendMessageToWX.Req.WXSceneTimeline
        } else {
            SendMessageToWX.Req.WXSceneSession
        }
        if (WeChatApi.wxApi.sendReq(req)) onSucceed() else onFail()
    }

    companion object {
        @JvmField
        val INSTANCE = ShareWeFrom()
    }
}
