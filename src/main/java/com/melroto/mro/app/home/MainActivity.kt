/*
 * Hosts the app's bottom-tab home screen: it inflates the tab layout, hands tab switching to a
 * BottomNavController, and picks the starting tab from saved state or from the launching intent.
 * onCreate and onNewIntent send the intent through the same steps: select a tab, forward a push
 * payload to PushActivity, and route a non-empty redirect value. The companion holds one
 * MainViewModel shared by every instance, plus the launch and start entry points that build that
 * intent. onResume fetches an announcement on the IO dispatcher and shows or dismisses the notice
 * on the main thread.
 */
package com.melroto.mro.app.home

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.wework.api.WWAPIFactory
import com.melroto.mro.R
import address.AddressManager
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.ads.RedirectRouter
import app.callbacks.MineFragment
import app.cart.CartFragment
import app.databinding.HomeBottomBinding
import app.debug.ApiHosts
import app.dispatch.CategoryTabFragment
import app.home.main.AnalyticsTracker
import com.melroto.mro.app.home.main.HomePage
import app.home.shell.BottomNavController
import app.home.shell.HomeKeyCloseReceiver
import app.home.shell.HomeKeyReceiver
import app.home.shell.NoticeDialogHolder
import app.home.shell.showOrDismissSystemNotice
import app.observer.CallbackObserver
import app.observer.ChangeObserver
import app.observer.SwitchObserver
import com.melroto.mro.app.push.PushActivity
import app.push.parseNotification
import app.qrcode.scan.ScanDialogFragment
import app.ui.ToastUtils
import app.viewmodel.MainViewModel
import account2.AccountUtil
import app.wechat.WeChatApi
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.QRResultInfo
import event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Request
import org.json.JSONObject

class MainActivity : BaseActivity() {
    /**
     * Lazy, so the content view is set on first access. In onCreate that is the lifecycleOwner
     * assignment, which must run before selectTab reads the tab views from this binding.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<HomeBottomBinding>(this, R.layout.activity_main)
    }

    /**
     * Built on first use from the activity's fragment manager and the nav_host_fragment container.
     * Its selectedTab is the value onSaveInstanceState stores.
     */
    internal val tabController by lazy {
        BottomNavController(supportFragmentManager, R.id.nav_host_fragment)
    }

    // 防双击退出
    private var lastBackPressTime = 0L
    private val backPressIntervalMs = 2000

    /**
     * Kept as a field so onDestroy can unregister the same instance that onCreate registered.
     */
    private var receiver: HomeKeyReceiver? = null
    override fun getScreenName(): String = "主页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.trackClientView("首页", "首页", getScreenName())
        AddressManager.instance.load()
        //消息推送跳转目标页
        handlePushIntent(intent)

        intent.getStringExtra("appredirectvalue").takeIf { it.isNullOrEmpty().not() }
            ?.run {
                RedirectRouter.processSchemeUrl(this@MainActivity, this)
            }

        binding.lifecycleOwner = this
        binding.item = tabController
        BaseViewModel.loginToken.observe(this, SwitchObserver(this, 11))
        // Passes savedInstanceState so a recreated activity reopens the tab it saved rather than
        // the one named in the intent.
        Navigator.selectTab(this, intent, savedInstanceState)
        receiver = HomeKeyCloseReceiver()
        try {
            // A failed registration is swallowed and the screen works without the receiver.
            // onDestroy likewise ignores a failed unregister.
            registerReceiver(receiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        } catch (e: Exception) {
        }

        if ("".isEmpty()) {
            if (AccountUtil.requireLogin()) {
                SensorsDataAPI.sharedInstance().login(BaseViewModel.userInfo.value?.userCode)
            }
        } else {
            SensorsDataAPI.sharedInstance().login("")
        }

        WeChatApi.api = WWAPIFactory.createWWAPI(this)
        WeChatApi.api?.registerApp(WeChatApi.schema)
        EventBus.getEvent<Any?>("settingGray")
            .observe(this, CallbackObserver(this, 6))

        // The model lives in the companion, so these calls and this observer act on the one
        // MainViewModel shared by all MainActivity instances.
        MainActivity.model.graySetting()
        MainActivity.model.countLiveData.observe(this, ChangeObserver(this, 6))
        MainActivity.model.trustDevice()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key the intent uses, so selectTab reads either source the same
        // way.
        outState.putInt("keyTab", tabController.selectedTab)
        super.onSaveInstanceState(outState)
    }

    /**
     * Does nothing when there is no payload extra or parseNotification returns null. A
     * notification without a target page still opens PushActivity, with an empty payload.
     */
    private fun handlePushIntent(intent: Intent) {
        val payload = intent.getStringExtra("payload")
        payload?.run {
            val notificationBean = parseNotification(this)
            notificationBean?.run {
                val targetPage = notificationBean.payload?.target_page ?: ""
                val pushIntent = Intent(this@MainActivity, PushActivity::class.java)
                pushIntent.putExtra("payload", targetPage)
                pushIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(pushIntent)
            }
        }
    }

    /**
     * With launch's CLEAR_TOP and SINGLE_TOP flags, an existing instance receives the intent here
     * instead of being recreated. The tab is therefore reselected from the new intent, with no
     * saved state, before push and redirect handling run.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Navigator.selectTab(this, intent)
        intent?.run {
            handlePushIntent(this)
            getStringExtra("appredirectvalue").takeIf { it.isNullOrEmpty().not() }
                ?.let {
                    RedirectRouter.processSchemeUrl(this@MainActivity, it)
                }
        }
    }

    override fun onBackPressed() {
        // Exits only on a second press within 2000 ms. A press at 10000 shows the toast and stores
        // 10000. A later press at 11500 exits because 12000 > 11500, while one at 12500 shows the
        // toast again and restarts the window.
        if (lastBackPressTime + backPressIntervalMs > System.currentTimeMillis()) {
            super.onBackPressed()
        } else {
            ToastUtils.showToast(R.string.exit_version_tips)
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            receiver?.let {
                unregisterReceiver(it)
            }
        } catch (e: Exception) {
        }
        // These fields belong to other classes and outlive this activity, so they are reset when
        // it is destroyed.
        HomePage.sourcePage = ""
        CategoryTabFragment.lastTabTitle = ""
        CartFragment.pageStamp = ""
        MineFragment.pageTag = ""
    }

    companion object Navigator {
        /** The companion under the name the Java callers read (MainActivity.Companion). */
        @JvmField val Companion: Navigator = this
        var model: MainViewModel = MainViewModel()
        /** [model] under the name the Java callers read. */
        @JvmField val shareViewModel: MainViewModel = model
        @JvmField
        var pendingRedirect: String = ""
        @JvmStatic
        fun launch(
            context: Context?,
            tab: Int = 1,
            payload: String = "",
            appRedirectValue: String = "",
            menuIndex: String = "",
        ) {
            // keyTab and keyMenuIndex are the extras selectTab reads. appredirectvalue is always
            // put, and onCreate and onNewIntent skip it when it is empty.
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("keyTab", tab)
            intent.putExtra("keyMenuIndex", menuIndex)
            // Payload is put only when non-empty, so handlePushIntent starts nothing for an empty
            // payload.
            if (TextUtils.isEmpty(payload).not()) {
                intent.putExtra("payload", payload)
            }
            intent.putExtra("appredirectvalue", appRedirectValue)
            // Together these flags clear any activities above an existing MainActivity and deliver
            // the intent to it through onNewIntent. With a null context nothing starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context?.startActivity(intent)
        }

        /** [launch] as most callers name it; null arguments count as empty. */
        fun start(context: Context?, tab: Int = 1, menuIndex: String? = "", payload: String? = "", appRedirectValue: String? = "") =
            launch(context, tab, payload ?: "", appRedirectValue ?: "", menuIndex ?: "")

        /**
         * [launch] and [start] in the form the Java callers write them, the companion first and a
         * mask last: bit 1 shl n set leaves the n-th argument at its default.
         */
        @JvmStatic
        fun launch(navigator: Navigator, context: Context?, tab: Int, payload: String?, appRedirectValue: String?, menuIndex: String?, mask: Int) =
            launch(context, if (mask and 2 != 0) 1 else tab, if (mask and 4 != 0) "" else payload ?: "",
                if (mask and 8 != 0) "" else appRedirectValue ?: "", if (mask and 16 != 0) "" else menuIndex ?: "")

        /**
         * Uses the same mapping as the mask overload. For example, mask 6 sets bits 2 and 4, so
         * tab becomes 1 and payload becomes empty, while the redirect value and menu index pass
         * through unchanged.
         */
        @JvmStatic
        fun `launch$default`(navigator: Navigator, context: Context?, tab: Int, payload: String?, appRedirectValue: String?, menuIndex: String?, mask: Int) =
            launch(navigator, context, tab, payload, appRedirectValue, menuIndex, mask)

        /**
         * Its bits follow start's argument order, not launch's: bit 4 clears menuIndex, 8 clears
         * payload and 16 clears appRedirectValue. Any nulls left in are turned to empty strings by
         * start.
         */
        fun `start$default`(navigator: Navigator, context: Context?, tab: Int, menuIndex: String?, payload: String?, appRedirectValue: String?, mask: Int) =
            start(context, if (mask and 2 != 0) 1 else tab, if (mask and 4 != 0) "" else menuIndex,
                if (mask and 8 != 0) "" else payload, if (mask and 16 != 0) "" else appRedirectValue)

        private fun selectTab(
            activity: MainActivity,
            intent: Intent?,
            state: Bundle? = null,
            isClick: Boolean = true,
        ) {
            // A saved keyTab wins over the intent. Without one, the intent's keyTab is used,
            // defaulting to 1. A null intent with no saved state gives null, and that value, like
            // any outside 1 to 5, selects no tab.
            val args = if (state != null && state.containsKey("keyTab"))
                state["keyTab"]
            else
                intent?.getIntExtra("keyTab", 1)
            val menuIndex = intent?.getStringExtra("keyMenuIndex")
            when (args) {
                1 -> activity.tabController.onHomeTabClick(activity.binding.llTabMain, isClick)
                2 -> {
                    // Menu index "1" on tab 2 calls selectSortTab instead of the click handler.
                    if (menuIndex == "1") {
                        activity.tabController.selectSortTab(activity.binding.llTabSort)
                    } else
                        activity.tabController.onSortTabClick(activity.binding.llTabSort)
                }
                3 -> activity.tabController.onReplenishTabClick(activity.binding.llTabReplenishment)
                4 -> activity.tabController.onCartTabClick(activity.binding.llTabShoppingCart)
                5 -> activity.tabController.onMineTabClick(activity.binding.llTabMy)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result for request 301 that carries a QRResultInfo opens the scan
        // result dialog.
        if (resultCode != RESULT_OK || requestCode != 301) return
        val code = data?.getParcelableExtra<QRResultInfo>("result_data")
        if (code != null) {
            val scanDialog = ScanDialogFragment()
            scanDialog.arguments = Bundle().apply {
                putParcelable("new_User_Bean", code)
                putInt("type", 1)
            }
            scanDialog.show(supportFragmentManager, "QRCodeResultDialog")
        }
    }

    override fun onResume() {
        super.onResume()
        // The request runs synchronously on the IO dispatcher
        lifecycleScope.launch(Dispatchers.IO) {
            val activity = this@MainActivity
            val request = Request.Builder()
                .url(ApiHosts.announcementUrl).build()
            try {
                val responseBody = NetworkProvider.okHttpClient.newCall(request).execute().body
                // A missing body becomes an empty string, which JSONObject rejects, so that case
                // falls into the catch just like a network failure.
                val bodyValue = responseBody?.string() ?: ""
                // optString returns an empty string when data is absent. MainScope then hands the
                // value to showOrDismissSystemNotice on the main thread.
                val data = JSONObject(bodyValue).optString("data")
                MainScope().launch {
                    showOrDismissSystemNotice(data, activity)
                }
            } catch (e: Exception) {
                // Any failure in the request or parsing dismisses the dialog held in
                // NoticeDialogHolder, if one exists.
                NoticeDialogHolder.noticeDialog?.dismiss()
            }
        }
    }
}
