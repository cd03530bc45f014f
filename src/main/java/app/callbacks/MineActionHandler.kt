/*
 * Routes taps on the mine page's entries to their screens. The ItemCallback method names stand in
 * for unrelated actions, and each override's own comment names its entry. Some entries log a
 * module click tagged with MineFragment.pageTag before navigating. Screens open from either the
 * constructor context or the tapped view's context, depending on the entry. The identity check
 * reads AccountUtil.userAccountInfo at tap time, so it follows whichever account is currently
 * loaded.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import account2.AccountUtil
import app.click.ActivityNavigator
import app.debug.ApiHosts
import app.ads.RedirectRouter
import app.home.main.AnalyticsTracker
import com.melroto.mro.app.authentication.AuthenticationResultActivity
import com.melroto.mro.app.authentication.SubjectAuthenticationActivity
import com.melroto.mro.app.feedback.FeedBackActivity
import com.melroto.mro.app.home.mine.AccountSettingActivity
import com.melroto.mro.app.home.mine.gift.PrizeListActivity
import com.melroto.mro.app.home.mine.orders.OrderListActivity
import com.melroto.mro.app.invoice.InvoiceManagerActivity
import com.melroto.mro.app.refund.AfterSaleRefundActivity
import com.melroto.mro.app.wallet.WalletActivity

class MineActionHandler(val context: Context) : ItemCallback {
    // 红包
    override fun onViewAttached(view: View) {
        AnalyticsTracker.trackClientModuleClick("红包", pageName = MineFragment.pageTag)

        WalletActivity.start(view.context)
    }

    // 账户设置
    override fun onViewRecycled(view: View) {
        context.startActivity(Intent(context, AccountSettingActivity::class.java))
    }

    // 订单菜单
    override fun onItemChanged(view: View, param: Int) {
        // param sets both the analytics label and the order-list tab. For example, 4 logs its
        // label and opens OrderListActivity with extra type 4, while 10 opens
        // AfterSaleRefundActivity with no extra. Any unlisted value logs an empty label and is
        // still passed on as type.
        val currentType = param

        var action = ""

        when (currentType) {
            0 -> {
                action = "全部订单"
            }

            1 -> {
                action = "待付款"
            }

            4 -> {
                action = "待收货"
            }

            5 -> {
                action = "已完成"
            }

            10 -> {
                action = "退款/售后"
            }
        }

        AnalyticsTracker.trackClientModuleClick("订单菜单区", action, pageName = MineFragment.pageTag)

        if (currentType == 10) {
            view.context.startActivity(Intent(view.context, AfterSaleRefundActivity::class.java))
        } else {
            val intent = Intent(context, OrderListActivity::class.java)

            intent.putExtra("type", currentType)

            context.startActivity(intent)
        }
    }

    // 主体认证
    override fun onClick(view: View) {
        // These open the result screen: status 1 with identity 1; status 1 with identity 2 and
        // completed authentication; or status 2, 3 or 4. Anything else, including missing account
        // info, starts authentication with the mobile number or an empty string.
        if (AccountUtil.userAccountInfo?.authenticatedStatus == "1"
            && AccountUtil.userAccountInfo?.userIdentity == "1"
        ) {
            AuthenticationResultActivity.start(context)
        } else if (AccountUtil.userAccountInfo?.authenticatedStatus == "1"
            && AccountUtil.userAccountInfo?.userIdentity == "2"
            && AccountUtil.userAccountInfo?.isCompletedAuthentication == 1
        ) {
            AuthenticationResultActivity.start(context)
        } else if (AccountUtil.userAccountInfo?.authenticatedStatus == "3"
            || AccountUtil.userAccountInfo?.authenticatedStatus == "2"
            || AccountUtil.userAccountInfo?.authenticatedStatus == "4"
        ) {
            AuthenticationResultActivity.start(context)
        } else {
            SubjectAuthenticationActivity.start(
                context, false, 3, phone = AccountUtil.userAccountInfo?.mobile ?: ""
            )
        }
    }

    // 发票中心
    override fun onLongClick(view: View) {
        AnalyticsTracker.trackClientModuleClick("发票中心", pageName = MineFragment.pageTag)

        view.context.startActivity(Intent(view.context, InvoiceManagerActivity::class.java))
    }

    // 活动专题页
    override fun onTouch(view: View) {
        // The page address is built from ApiHosts.h5BaseUrl and wrapped as JSON params inside an
        // app scheme link, which RedirectRouter then opens.
        val url = "ygp://open/webview?params={\"page_url\":\"${ApiHosts.h5BaseUrl}#/mcsActivity/activitySpecial?code=GGZT202305040001\"}"

        RedirectRouter.processSchemeUrl(view.context, url)
    }

    // 主体认证
    override fun onDrag(view: View) {
        // Shares onClick's branching, so both callbacks open the same screen for the same account
        // state.
        onClick(view)
    }

    // 意见反馈
    override fun onHover(view: View) {
        ActivityNavigator.startActivity(view.context, FeedBackActivity::class.java)
    }

    // 奖品列表
    override fun onFocusChanged(view: View) {
        PrizeListActivity.launch(view.context, "", "4")
    }
}
