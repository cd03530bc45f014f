/*
 * Shows a bottom-sheet dialog whose WeChat button shares a mini program card built from the
 * caller-set bitmap, title and spuCode. The caller must set these fields before the button is
 * tapped, because they are read when the tap happens and not when the fragment is created. On a
 * tap the bitmap is JPEG-compressed into a thumbnail under a size limit and packed into a
 * WXMediaMessage with the product page path. The request is then sent to a chat session through
 * WeChatManager.api. The lifecycle overrides only bracket the fragment callbacks with monitoring
 * calls.
 */
package com.melroto.mro.app.share

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.melroto.mro.R
import com.melroto.mro.base.widget.FixHeightBottomSheetDialog
import app.ui.ToastUtils
import com.melroto.mro.databinding.LayoutShareDialogFragmentBinding
import com.melroto.mro.feature.debug.DebugConfig
import com.melroto.mro.feature.wechat.WeChatManager

import java.io.ByteArrayOutputStream
import java.io.IOException

@NBSInstrumented
class ShareDialogFragment : FixHeightBottomSheetDialog() {

    /**
     * When this is null, a tap on the WeChat button sends nothing and shows no toast.
     */
    var bitmap: Bitmap? = null
    var title: String = ""
    /**
     * Inserted as-is into the spuCode query parameter of the mini program page path.
     */
    var spuCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(ShareDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_BottomSheet)
        NBSFragmentSession.fragmentOnCreateEnd(ShareDialogFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(ShareDialogFragment::class.java.name, "com.melroto.mro.app.share.ShareDialogFragment", container)
        // Inflated without the container, so the bottom-sheet dialog supplies the parent.
        val viewBinding = LayoutShareDialogFragmentBinding.inflate(inflater)

        viewBinding.shareWechat.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                // When WeChat is unavailable, the user gets the login_tip toast and nothing is
                // sent.
                if (WeChatManager.isAvailable()) {
                    bitmap?.let {
                        try {
                            val msg = WXMediaMessage(WXMiniProgramObject().apply {
                                webpageUrl = "http://www.shop.example/" // 兼容低版本的网页链接
                                // DebugConfig.miniProgramType picks which mini program version the
                                // card opens, using the codes noted beside it.
                                miniprogramType = DebugConfig.miniProgramType // 正式版:0，测试版:1，体验版:2
                                userName = "MINI_PROGRAM_ORIGINAL_ID"     // 小程序原始id
                                path = "pages/product-detail/product-detail?spuCode=${spuCode}"            //小程序页面路径
                            })

                            msg.title = title                    // 小程序消息title

                            val thumbBmp = it
                            val baos = ByteArrayOutputStream()
                            // thumbData becomes the compressed bytes, or null if compression
                            // throws. The finally block closes the stream in both cases.
                            msg.thumbData = try {
                                thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                                var options = 100
                                // Integer division truncates, so the loop ends once the size drops
                                // below 131072 bytes; 131071 bytes gives 127 and passes. The
                                // qualities tried are 100, then 100 again, 90, 80 and so on down
                                // to 10, and then 1. After the pass at 1 the loop breaks even if
                                // the result is still 128 KiB or more.
                                while (baos.toByteArray().size / 1024 >= 128f) {
                                    baos.reset()
                                    thumbBmp.compress(Bitmap.CompressFormat.JPEG, options, baos)
                                    if (options == 1) break
                                    options -= 10
                                    if (options <= 0) options = 1
                                }
                                baos.toByteArray()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            } finally {
                                try {
                                    baos.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }

                            // The request targets a chat session, and sendReq hands it to the
                            // WeChat app.
                            val req = SendMessageToWX.Req()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneSession  // 分享到会话

                            WeChatManager.api.sendReq(req)
                        } catch (e: Exception) {
                            // 分享失败时不做处理
                        }
                    }
                } else {
                    ToastUtils.show(R.string.login_tip)
                }
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        // tvCancel is nullable in this binding; when it is null, no cancel listener is attached.
        // The handler calls j() between the monitoring enter and exit calls.
        viewBinding.tvCancel?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                j()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        val view = viewBinding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(ShareDialogFragment::class.java.name, "com.melroto.mro.app.share.ShareDialogFragment")
        return view
    }

    override fun onPause() {
        // Reports the pause with the fragment's current visibility before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(ShareDialogFragment::class.java.name, isVisible())
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(ShareDialogFragment::class.java.name, "com.melroto.mro.app.share.ShareDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(ShareDialogFragment::class.java.name, "com.melroto.mro.app.share.ShareDialogFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(ShareDialogFragment::class.java.name, "com.melroto.mro.app.share.ShareDialogFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(ShareDialogFragment::class.java.name, "com.melroto.mro.app.share.ShareDialogFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ShareDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
