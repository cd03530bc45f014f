package app.ads

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.melroto.mro.R
import com.melroto.mro.app.authentication.AuthenticationResultActivity
import com.melroto.mro.app.authentication.SubjectAuthenticationActivity
import com.melroto.mro.app.category.CategoryActivity
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.app.detail.ShopSearchActivity
import com.melroto.mro.app.gold.GoldActivity
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.home.main.PopShopListActivity
import com.melroto.mro.app.home.mine.AboutActivity
import com.melroto.mro.app.home.mine.CouponCenterActivity
import com.melroto.mro.app.home.mine.CouponListActivity
import com.melroto.mro.app.home.mine.UserServiceActivity
import com.melroto.mro.app.home.mine.account.LoginActivity
import com.melroto.mro.app.home.mine.address.AddressManagementActivity
import com.melroto.mro.app.home.mine.gift.PrizeListActivity
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity
import com.melroto.mro.app.home.shoppingcart.ShoppingCartActivity
import com.melroto.mro.app.invoice.MakeOutInvoiceHistoryActivity
import com.melroto.mro.app.machine.MachineActivity
import com.melroto.mro.app.machine.MachineDetailActivity
import com.melroto.mro.app.refund.RefundDetailActivity
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.app.search.SearchCouponProductActivity
import com.melroto.mro.app.settlement.SettlementActivity
import com.melroto.mro.app.share.RedirectShareActivity
import com.melroto.mro.app.wallet.WalletActivity
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.base.common.CommonWebActivity
import com.melroto.mro.data.RedirectData
import com.melroto.mro.data.RedirectParam
import com.melroto.mro.data.RefundOrderInfo
import java.net.URLDecoder
import java.util.HashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import account2.AccountUtil
import ad.AfterLoginData
import app.base.BaseViewModel
import app.click.ActivityNavigator
import app.wechat.WeChatApi
import app.network.util.isWithinInterval
import app.debug.ApiHosts
import app.ui.ToastUtils
import app.log.DebugLog
import com.google.gson.Gson
import app.scope.AppScope

/**
 * Stateless apart from the static flags it sets on other screens, so every call stands alone.
 */
object RedirectRouter {
    /** The object under the name the Java callers read. */
    @JvmField val instance: RedirectRouter = this

    /**
     * [processSchemeUrl] in the form the Java callers write it, the router first and a mask last:
     * bit 1 shl n set leaves the n-th argument at its default.
     */
    @JvmStatic fun processSchemeUrl(router: RedirectRouter, context: Context?, scheme: String?, productLocationId: Int,
                                    elementContent: String?, title: String?, mask: Int): Boolean =
        processSchemeUrl(context, scheme, if (mask and 4 != 0) 0 else productLocationId,
            if (mask and 8 != 0) "" else elementContent ?: "", if (mask and 16 != 0) null else title)

    /**
     * Takes the same arguments and mask as the overload above and forwards them unchanged. For
     * example, mask 24 sets bits 8 and 16, so elementContent becomes "" and title becomes null.
     */
    @JvmStatic fun `processSchemeUrl$default`(router: RedirectRouter, context: Context?, scheme: String?, productLocationId: Int,
                                              elementContent: String?, title: String?, mask: Int): Boolean =
        processSchemeUrl(router, context, scheme, productLocationId, elementContent, title, mask)

    /**
     * Alias of the mask-taking overload. Bits 1 and 2 of the mask are ignored, so context and
     * scheme are always passed through as given.
     */
    @JvmStatic fun redirect(router: RedirectRouter, context: Context?, scheme: String?, productLocationId: Int,
                            elementContent: String?, title: String?, mask: Int): Boolean =
        processSchemeUrl(router, context, scheme, productLocationId, elementContent, title, mask)

    /**
     * Returns true once a params JSON has parsed to a non-null RedirectParam and no login is
     * needed, even when the path type is neither native nor webview. It returns false for a null
     * context, a null scheme, a foreign URI, a missing params value or a pending login. Any
     * exception thrown while parsing or navigating is caught here, and the result stays false.
     */
    fun processSchemeUrl(
        context: Context?,
        scheme: String?,
        productLocationId: Int = 0,
        elementContent: String = "",
        title: String? = null
    ): Boolean {
        var ret = false
        var productLocationId = productLocationId
        var elementContent: String = elementContent
        // Without a context nothing can be started, so the call ends before logging or parsing.
        if (context == null) {
            return ret
        }
        DebugLog.logDebug("processSchemeUrl $scheme title $title")
        if (scheme != null) {
            var uri: Uri? = null
            var encodedScheme = scheme
            // Escaping & and # before parsing keeps them out of the query and fragment syntax, so
            // the params value runs to the end of the string. For example, "...?params={a}&b"
            // yields the params value "{a}&b".
            encodedScheme = encodedScheme.replace("&", "%26")
            encodedScheme = encodedScheme.replace("#", "%23")
            uri = Uri.parse(encodedScheme)
            if (isExternalUri(uri)) {
                return ret
            }
            try {
                val params = uri.getQueryParameter("params")
                if (params != null) {
                    // getQueryParameter has already decoded once, and this decodes a second time,
                    // so JSON that was percent-encoded by its sender arrives as plain text.
                    val decodeParam: String = URLDecoder.decode(params, "UTF-8")
                    val param: RedirectParam? =
                        Gson().fromJson<RedirectParam>(
                            decodeParam,
                            RedirectParam::class.java
                        )
                    if (param != null) {
                        // 是否需要登录授权
                        if (param.auto_login) {
                            // Prefers the observed login token and only falls back to
                            // AccountUtil.token when the value is null. That fallback runs in
                            // runBlocking, so it holds the calling thread until the token is read.
                            var isLogin =
                                !TextUtils.isEmpty(BaseViewModel.loginToken.value ?: runBlocking {
                                    AccountUtil.token
                                })
                            if (!isLogin) {
                                val intent = Intent(context, LoginActivity::class.java)
                                context.startActivity(intent)
                            }
                            if (!isLogin) {
                                // 登录后再跳转
                                BaseActivity.pendingJump = AfterLoginData(scheme)
                                // The untouched scheme is stored so the same jump can be replayed
                                // after login, and returning false tells the caller nothing was
                                // opened yet.
                                return ret
                            }

                        }
                        val pageData: RedirectData? = param.page_data
                        if (pageData != null) {
                            // Page data overrides the caller's statistics arguments only when it
                            // carries a value. An empty element_content keeps the argument, and a
                            // product_location_id of 0 or less keeps the caller's number. For
                            // example, caller 5 with page data 7 gives 7, while caller 5 with page
                            // data 0 keeps 5.
                            if (pageData.element_content.length > 0) {
                                elementContent = pageData.element_content
                            }
                            if (pageData.product_location_id > 0) {
                                productLocationId = pageData.product_location_id
                            }
                        }
                        val type = uri.lastPathSegment
                        if (type.equals("native", false)) {
                            // native
                            navigateTo(context,param,productLocationId,elementContent, title)
                        } else if (type.equals("webview", false)) {
                            // H5页面
                            val url: String = param.page_url
                            CommonWebActivity.start(context,url,null)
                        }
                        // Set after navigation returns, so an exception from navigateTo skips it
                        // and the result stays false.
                        ret = true
                    }
                }
            } catch (e: Exception) {
            }
        }
        return ret
    }

    fun isExternalUri(uri: Uri): Boolean {
        if (!uri.scheme.equals("ygp", false)) {
            return true
        }
        return if (!uri.authority.equals("open", false)) {
            true
        } else false
    }

    /**
     * Starts at most one screen, chosen by page_url. A page_url matching no branch does nothing.
     * Branches mostly fall back to an empty string or null when page data is missing, and the
     * destination decides how to treat that.
     */
    fun navigateTo(context: Context, param : RedirectParam, productLocationId: Int, elementContent: String?, title: String?) {
        val pageUrl: String = param.page_url
        val pageData = param.page_data
        when (pageUrl) {
            "page_Invoice_history" -> {
                // 历史发票
                MakeOutInvoiceHistoryActivity.start(context)
            }
            "page_prize_list" -> {
                // 赠品列表
                PrizeListActivity.launch(
                    context,
                    pageData?.id,
                    pageData?.status ?: "4"
                )
            }
            "page_lastestCategory_sku_list" -> {
                // 新品商品，防止重复点击
                if (!isWithinInterval(1200)) {
                    // Nothing is fetched for a missing or empty id. getLatestCategory runs in a
                    // coroutine on AppScope.scope, so this method returns before it finishes.
                    val categoryId: String = pageData?.id ?: ""
                    if (categoryId.isNotEmpty()) {
                        AppScope.scope.launch {
                            getLatestCategory(categoryId, context)
                        }
                    }
                }
            }
            "page_em_center" -> {
                ActivityNavigator.startActivity(context, MachineActivity::class.java)
            }
            "page_commodity_coupon" -> {
                // 优惠券商品列表
                SearchCouponProductActivity.start(context, pageData?.id)
            }
            "page_commodity_detail" -> {
                // 商品详情
                val skuCode: String = pageData?.id ?: ""
                val extra = DetailStatParams(
                    product_location_id = productLocationId,
                    element_content = elementContent ?: ""
                )
                DetailActivity.start(context,skuCode,extra)
            }
            "page_mine_receive_address" -> {
                // 个人中心地址页面
                ActivityNavigator.startActivity(context, AddressManagementActivity::class.java)
            }
            "page_shop_detail" -> {
                // 店铺主页
                ShopActivity.start(context,pageData?.id)
            }
            "page_ident_auth" -> {
                // 主体认证
                SubjectAuthenticationActivity.start(context)
            }
            "page_commodity_class_category" -> {
                // 分类
                val categoryid: String?  = pageData?.id;
                // A null or empty id opens nothing. A non-numeric id throws from toInt, and inside
                // processSchemeUrl that is caught and yields false. For example, "12" is put as
                // keyCategoryId 12.
                if (categoryid != null && categoryid.length > 0) {
                    val id = categoryid.toInt()
                    val intent = Intent(context, CategoryActivity::class.java)
                    intent.putExtra("keyCategoryId", id)
                    intent.putExtra("keyTitle", title ?: "")
                    context.startActivity(intent)
                }
            }
            "page_commodity_class" -> {
                MachineDetailActivity.launch(context,pageData?.id ?: "",title ?: "")
            }
            "page_search_keyword" -> {
                // 商品搜索
                val key_word: String? = pageData?.name
                val display_word: String? = pageData?.display
                if (key_word != null && display_word != null) {
                    // The static flag is set before the search screen starts and only when both
                    // the keyword and the display word are present.
                    SearchActivity.fromScheme = true
                    val intent = Intent(
                        context,
                        SearchActivity::class.java
                    )
                    intent.putExtra("key_word", key_word)
                    intent.putExtra("display_word", display_word)
                    context.startActivity(intent)
                }
            }
            "page_customer_center" -> {
                // 客服中心
                UserServiceActivity.start(context)
            }
            "page_mine_coupon" -> {
                // 优惠券
                val intent = Intent()
                intent.setClass(context, CouponListActivity::class.java)
                context.startActivity(intent)
            }
            "page_shop_list" -> {
                // 店铺列表
                PopShopListActivity.start(context)
            }
            "page_pc_order_detail" -> {
                // 订单详情
                val orderId = if (pageData != null) {
                    pageData.id
                } else {
                    null
                }
                OrderDetailActivity.launch(context, orderId)
            }
            "pop_page_index" -> {
                // Only closes the current screen when the context is a FragmentActivity. With any
                // other context this branch does nothing.
                if (context is FragmentActivity) {
                    val activity: FragmentActivity = context as FragmentActivity
                    activity.finish()
                }
            }
            "page_coupon_receive_center" -> {
                // 领券中心
                val intent = Intent()
                intent.setClass(
                    context,
                    CouponCenterActivity::class.java
                )
                context.startActivity(intent)
            }
            "open_mini_program" -> {
                //自定义小程序跳转
                val id: String? = pageData?.id
                val path: String? = pageData?.path
                // Without WeChat installed the user only gets a hint toast, and no request or
                // tracking event is sent.
                if (!WeChatApi.isWxInstalled()) {
                    ToastUtils.showResource(R.string.wei_chat_install_hint)
                    return
                }
                val miniProgramId: String? = id
                val req = WXLaunchMiniProgram.Req()
                req.userName = miniProgramId //填小程序原始id
                req.path = path // 小程序页面路径
                val logMessage = "userName(原始ID):" + miniProgramId + "  path：" + req.path
                Log.d("WeChatApiInstance", logMessage)
                // Copies the log line into a one-entry map and sends it as the
                // androidDev_log_Debug event. A JSONException only prints its stack trace and does
                // not stop the launch.
                var data: MutableMap<String, Any?> = HashMap(1);
                data["logMessage"] = "WeChatApiInstance : $logMessage";
                try {
                    var jsonObject = JSONObject();
                    data.forEach { (key,value) ->
                        jsonObject.put(key,value);
                    }
                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug",jsonObject);
                } catch (e : JSONException) {
                    e.printStackTrace();
                }
                // The version type is read from ApiHosts at send time, so the same page data can
                // open different mini program builds depending on that setting.
                req.miniprogramType =
                    ApiHosts.hostInitResult // 小程序版本类型
                WeChatApi.wxApi.sendReq(req)
            }
            "page_my_wallet" -> {
                // 钱包
                WalletActivity.start(context)
            }
            "page_about_gcy" -> {
                ActivityNavigator.startActivity(context, AboutActivity::class.java)
            }
            "page_login" -> {
                //登录
                LoginActivity.start(context)
            }
            "page_share" -> {
                //分享
                val shareIntent = Intent(context, RedirectShareActivity::class.java)
                shareIntent.putExtra("SHARE_BEAN", pageData)
                context.startActivity(shareIntent)
            }
            "page_checkout_goods_compose" -> {
                //组合包结算
                val skuId: String = pageData?.id ?: ""
                val num: Int = pageData?.num ?: 0
                SettlementActivity.startFromCompose(context,skuId,num,"")
            }
            "page_baiyi_subject_search" -> {
                // 店铺搜索
                val categoryId = pageData?.id ?: ""
                ShopSearchActivity.start(
                    context,
                    "",
                    categoryId,
                    qrCodeInfo = null
                )
            }
            "page_refund_detail" -> {
                //退款详情
                val afterOrderId = pageData?.id ?: ""
                RefundDetailActivity.start(
                    context,
                    2,
                    RefundOrderInfo(refundNo = afterOrderId)
                )
            }
            "page_ident_result" -> {
                //实名认证-认证结果
                AuthenticationResultActivity.start(context)
            }
            "page_my_coin" -> {
                //金币
                GoldActivity.start(context);
            }
            "open_root_tab" -> {
                // 首页tab
                val tabid: Int
                // A missing id opens tab 0. A non-numeric id throws from toInt before MainActivity
                // starts.
                tabid = pageData?.id?.toInt() ?: 0
                MainActivity.start(context,tabid,menuIndex = pageData?.menuIndex)
            }
            "page_shopCart" -> {
                // 购物车
                ShoppingCartActivity.start(context)
            }
        }
    }
}
