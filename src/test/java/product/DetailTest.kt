/*
 * Exercises the product detail screen and the sheets, dialogs and flows it opens, mostly by
 * tapping visible text or icons and then reading back both the screen and the test server. The
 * companion holds the shared helpers. open launches the detail through DetailActivity.start, top
 * returns the binding of the list's first section, waitPastTheTapGuard moves the clock past the
 * last recorded tap, and dialogRoot and dialogTexts read the newest dialog. Tests that change
 * server state, such as favourites, coupons and the cart, compare against values read before the
 * action, and the order made by a combination purchase is cancelled. Several tests replace
 * view-model values directly to show states the server data does not give.
 */
package product

import account2.AccountUtil
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.NetworkProvider
import app.databinding.ItemDetailTopItemBinding
import app.databinding.ProductModelSelectItemBinding
import app.detail.ChooseAddressDialog
import app.detail.GoodsDetailAdapter
import app.brand.MixedProductAdapter
import app.search.ui.SearchActivityResultFragment
import android.view.KeyEvent
import com.melroto.mro.app.search.SearchActivity
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import app.share.ShareDialogFragment
import app.wechat.WeChatApi
import app.specification.SpecificationSelectDialog
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.FullScreenImageActivity
import com.melroto.mro.app.home.mine.account.LoginActivity
import com.melroto.mro.app.settlement.SettlementActivity
import com.melroto.mro.app.pay.online.PayOrderActivity
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.WWMediaMiniProgram
import java.time.Duration
import java.util.Collections
import app.debug.ApiHosts
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener
import org.json.JSONObject
import recommend.RecommendGoodsDialog
import java.text.SimpleDateFormat
import java.util.Date
import com.melroto.mro.data.SkuPriceModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import state.AccountLiveData
import stubs.host.Start
import testing.Mall
import testing.Screens.find
import testing.Screens.tap

/** Product detail and what hangs off it. */
@RunWith(RobolectricTestRunner::class)
class DetailTest {
    companion object {
        /**
         * Runs once, before any test of the class.
         */
        @BeforeClass @JvmStatic fun server() = Mall.server()

        /** Opens the detail page of [sku] the way the app does, through DetailActivity.start. */
        fun open(sku: String): DetailActivity {
            // pastFirstRun comes first so the detail opens as on a later start; a plain caller
            // activity is built only so that DetailActivity.start has something to start from.
            Mall.pastFirstRun()
            val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
            DetailActivity.start(caller, sku)
            // The caller's recorded intent is launched here, so the test uses exactly the intent
            // DetailActivity.start builds.
            val screen = Start.start(shadowOf(caller).nextStartedActivity) as DetailActivity
            Start.idle()
            return screen
        }

        /** Lets time pass beyond the app's repeated-tap guard (isWithinInterval), as a user pausing does. */
        fun waitPastTheTapGuard() {
            // getLastClickTime is reached by reflection, as a static method of NetworkUtilsKt
            // taking no arguments.
            val last = Class.forName("app.network.util.NetworkUtilsKt").getMethod("getLastClickTime").invoke(null) as Long
            // Example: a last tap at 5,000 ms with the clock at 4,800 gives 200 + 1,000 = 1,200
            // ms; a last tap already in the past gives just 1,000.
            val wait = maxOf(0L, last - SystemClock.elapsedRealtime()) + 1000
            ShadowSystemClock.advanceBy(Duration.ofMillis(wait))
        }

        /** The top section (position 0) of the detail list. */
        fun top(screen: DetailActivity): ItemDetailTopItemBinding {
            val list = screen.binding.rvDetail
            // Child index 0 is the first attached child, so this is the top section only while the
            // list is at its top; the !! throws if that child is not bound to this layout.
            return DataBindingUtil.getBinding<ItemDetailTopItemBinding>(list.getChildAt(0))!!
        }

        /** The first shown view under [root] that handles taps. */
        fun clickable(root: View): View? {
            // A hidden or gone view is skipped with its whole subtree, so a clickable child inside
            // it is never returned.
            if (root.visibility != View.VISIBLE) return null
            if (root.hasOnClickListeners()) return root
            // Searches depth first in child order and returns the first hit, so an outer clickable
            // view wins over any clickable view inside it.
            if (root is ViewGroup) for (i in 0 until root.childCount) clickable(root.getChildAt(i))?.let { return it }
            return null
        }

        /**
         * Throws if no dialog has been shown yet or the latest one has no window.
         */
        fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

        /** Taps the shown icon named [word] (its content description), as a finger does. */
        fun tapIcon(root: View, word: String) {
            // Looks through every view under root for one that is shown and whose content
            // description equals word; first throws if there is none.
            val icon = testing.Screens.views(root, View::class.java).first { it.isShown && it.contentDescription == word }
            icon.performClick()
            Start.idle()
        }

        fun dialogTexts(): String {
            val d = ShadowDialog.getLatestDialog()
            // An empty string means no dialog is showing, which the tests compare against after
            // closing one.
            return if (d != null && d.isShowing) Start.texts(d.window!!.decorView).joinToString("\n") else ""
        }
    }

    @Test
    fun detailShowsTheProductAndRecordsTheVisit() {
        Mall.signIn()
        val screen = open("K1003")
        val texts = Start.describe(screen)
        assertTrue(texts, texts.contains("世达双头开口扳手 12-14mm"))
        assertTrue(texts, texts.contains("¥15.80"))
        assertTrue(texts, texts.contains("品牌：世达，规格：12-14mm"))
        // The browsing history read back from the server must include the opened SKU, showing that
        // the visit was recorded.
        val history = runBlocking { NetworkProvider.getToolApi().pageBrowsingGoods(mapOf("pageNum" to 1, "pageSize" to 20)).body()!!.data }
        assertTrue(history!!.list.any { it.skuCode == "K1003" })
        // The attribute row opens the attribute sheet.
        tap(top(screen).root, "参数")
        Start.idle()
        // The sheet must hold the spec value 12-14mm, which also appears in the top section's
        // brand and spec line.
        assertTrue(dialogTexts(), dialogTexts().contains("12-14mm"))
        tap(dialogRoot(), "关闭")
        assertEquals("", dialogTexts())
        // A tap on the main image opens it full screen.
        val image = clickable(top(screen).banner)!!
        image.performClick()
        // The image tap records an activity start; launching it must show 1/1, so this item has a
        // single picture.
        val full = shadowOf(screen).nextStartedActivity
        assertEquals(FullScreenImageActivity::class.java.name, full.component!!.className)
        val viewer = Start.start(full)
        assertTrue(Start.texts(viewer.window.decorView).contains("1/1"))
    }

    @Test
    fun receiveAProductCoupon() {
        Mall.signIn()
        val screen = open("K4001")
        top(screen).couponView.performClick()
        Start.idle()
        assertTrue(dialogTexts(), dialogTexts().contains("劳保满50减5"))
        // The coupon's own row: other tests may leave the shop's other coupons receivable too.
        var row = find(dialogRoot(), "劳保满50减5")!!
        // Climbs from the coupon's title to the nearest ancestor that also holds a 立即领取 button, so
        // the button tapped belongs to that coupon's own row.
        while (find(row, "立即领取") == null) row = row.parent as View
        find(row, "立即领取")!!.performClick()
        Start.idle()
        // Template T03 among the received coupons confirms that the server recorded the claim.
        val coupons = runBlocking { NetworkProvider.getToolApi().getProductDetailCoupons("K4001").body()!!.data!! }
        assertTrue(coupons.receiveList.any { it.templateCode == "T03" })
        // The dialog now lists it among the received coupons.
        val shown = Start.texts(dialogRoot())
        val received = shown.indexOfFirst { it.startsWith("已领取优惠券") }
        // The coupon's name must appear after the 已领取优惠券 header; lastIndexOf finds the copy in the
        // received part even if the name is also listed above it.
        assertTrue(dialogTexts(), received >= 0 && shown.lastIndexOf("劳保满50减5") > received)
        tap(dialogRoot(), "关闭")
        assertEquals("", dialogTexts())
    }

    @Test
    fun favouriteAProduct() {
        Mall.signIn()
        val screen = open("K3001")
        val collect = top(screen).collectView
        val api = NetworkProvider.getToolApi()
        // The starting state depends on what earlier tests left on the shared server, so the test
        // toggles relative to it and toggles back at the end.
        val before = runBlocking { api.checkGoodsCollected(mapOf("skuCode" to "K3001")).body()!!.data!! }
        collect.binding.llDefault.performClick()
        Start.idle()
        val after = runBlocking { api.checkGoodsCollected(mapOf("skuCode" to "K3001")).body()!!.data!! }
        assertTrue(before != after)
        // The label follows the server value: 已收藏 when collected, otherwise 收藏.
        assertTrue(Start.texts(collect).contains(if (after) "已收藏" else "收藏"))
        collect.binding.llDefault.performClick()
        Start.idle()
        assertTrue(before == runBlocking { api.checkGoodsCollected(mapOf("skuCode" to "K3001")).body()!!.data!! })
        assertTrue(Start.texts(collect).contains(if (before) "已收藏" else "收藏"))
    }

    @Test
    fun contactTheSellerThroughAPrivacyNumber() {
        Mall.signIn()
        val screen = open("K2001")
        // Each 客服 tap is preceded by a clock jump, so the repeated-tap guard does not swallow it.
        waitPastTheTapGuard()
        tap(screen.window.decorView, "客服")
        Start.idle()
        // The first sheet is closed without a choice, to check 关闭 before the sheet is opened a
        // second time.
        tap(dialogRoot(), "关闭")
        assertEquals("", dialogTexts())
        waitPastTheTapGuard()
        tap(screen.window.decorView, "客服")
        Start.idle()
        find(dialogRoot(), "联系商家")!!.performClick()
        Start.idle()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent's number must be tel: followed by 170 and eight more digits, eleven in
        // all.
        assertTrue(dial.data.toString(), dial.data.toString().matches(Regex("tel:170\\d{8}")))
    }

    /** The contact sheet comes back when the screen is rebuilt, as on a rotation, and still works. */
    @Test
    fun theContactSheetOutlivesARotation() {
        Mall.signIn()
        Mall.pastFirstRun()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DetailActivity.start(caller, "K2001")
        // Built through an ActivityController rather than Start.start, so the test can recreate,
        // pause, stop and destroy the screen itself.
        val controller = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        Start.idle()
        waitPastTheTapGuard()
        tap(controller.get().window.decorView, "客服")
        Start.idle()
        // recreate rebuilds the activity as a configuration change does; the contact sheet must
        // come back and its button must still start a dial.
        controller.recreate()
        Start.idle()
        find(dialogRoot(), "联系商家")!!.performClick()
        Start.idle()
        assertEquals(Intent.ACTION_DIAL, shadowOf(controller.get()).nextStartedActivity.action)
        // Takes the controller's screen through to destroy before the test ends.
        controller.pause().stop().destroy()
    }

    /** The attribute sheet comes back with its attributes when the screen is rebuilt, as on a rotation. */
    @Test
    fun theAttributeSheetOutlivesARotation() {
        Mall.signIn()
        Mall.pastFirstRun()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DetailActivity.start(caller, "K1003")
        val controller = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        Start.idle()
        tap(top(controller.get()).root, "参数")
        Start.idle()
        // After the rebuild, the newest dialog must again hold the item's attributes.
        controller.recreate()
        Start.idle()
        assertTrue(dialogTexts(), dialogTexts().contains("12-14mm"))
        controller.pause().stop().destroy()
    }

    /** A promotion with a reminder counts down to its end under the price. */
    @Test
    fun aPromotionCountsDownToItsEnd() {
        Mall.signIn()
        val screen = open("K1003")
        // The end time is one hour, 3,600,000 ms, from now, written as yyyy-MM-dd HH:mm:ss.
        val end = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + 3_600_000L))
        // Replaces only the price module of the loaded detail, with a reminder set, so the
        // countdown shows without any promotion from the server.
        screen.viewModel.goodsDetail.value = screen.viewModel.goodsDetail.value!!.copy(skuPriceModuleVO =
            SkuPriceModule(endTime = end, remindSetting = 1, activityAmount = null, activityStock = 10, goodsActivityStock = 10))
        Start.idle()
        val shown = Start.texts(top(screen).countdownView)
        // One hour ahead reads as 0 days 00:59 once a moment has passed; the seconds vary, so only
        // this prefix is checked.
        assertTrue(shown.toString(), shown.single().startsWith("0天00:59:"))
        Start.idle()
        // The texts captured before must differ after another idle, which shows the countdown
        // moves.
        assertTrue(shown.toString(), shown != Start.texts(top(screen).countdownView))
    }

    /** The spec dialog, on a phone-sized screen. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun chooseAnotherSpecAndQuantity() {
        Mall.signIn()
        val screen = open("K1001")
        waitPastTheTapGuard()
        tap(screen.window.decorView, "加入购物车")
        Start.idle()
        // The dialog opens on the current 8寸 spec with a quantity of 1.
        assertTrue(dialogTexts(), dialogTexts().contains("8寸 铬钒钢 * 1把"))
        find(dialogRoot(), "10寸")!!.performClick()
        Start.idle()
        // Picking 10寸 switches the dialog to that spec's ¥41.00 price.
        assertTrue(dialogTexts(), dialogTexts().contains("¥41.00"))
        val dialog = screen.supportFragmentManager.findFragmentByTag("ProductModelSelectDialog") as SpecificationSelectDialog
        // The quantity row shows right under the specs, no scrolling needed.
        tapIcon(dialogRoot(), "增加")
        assertTrue(dialogTexts(), dialogTexts().contains("10寸 铬钒钢 * 2把"))
        tap(dialogRoot(), "关闭")
        assertTrue(!dialog.isAdded)
        // Once the dialog is closed, the screen has switched to the chosen spec's SKU, K1002, and
        // shows its price.
        assertEquals("K1002", screen.skuCode)
        val texts = Start.describe(screen)
        assertTrue(texts, texts.contains("¥41.00"))
        // The 规格 tab lists each spec by its name.
        tap(screen.window.decorView, "规格")
        val specs = Start.texts(screen.binding.allAttrContainer)
        assertTrue(specs.toString(), specs.containsAll(listOf("世达活动扳手 8寸", "世达活动扳手 10寸")))
    }

    @Test
    fun chooseADeliveryAreaThatIsLimited() {
        Mall.signIn()
        val screen = open("K1002")
        val top = top(screen)
        assertTrue(Start.texts(top.root).contains("店铺满99.00元免运费，不满收取10.00元"))
        tap(top.root, "选择")
        Start.idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("ChooseAddressFragmentDialog") as ChooseAddressDialog
        assertTrue(dialogTexts(), dialogTexts().contains("配送至"))
        tap(dialogRoot(), "关闭")
        assertTrue(!dialog.isAdded)
        tapIcon(top.root, "选择配送地区")
        Start.idle()
        tap(dialogRoot(), "选择其他地区")
        Start.idle()
        // Taps each level's name in order, province, city and then district, all in the latest
        // dialog.
        for (name in listOf("新疆维吾尔自治区", "乌鲁木齐市", "天山区")) tap(dialogRoot(), name)
        val texts = Start.texts(top(screen).root)
        assertTrue(texts.toString(), texts.contains("该地区暂不销售"))
        assertTrue(texts.toString(), texts.contains("新疆维吾尔自治区 乌鲁木齐市 天山区"))
        // Where it is not sold, adding to the cart stops at a toast.
        waitPastTheTapGuard()
        tap(screen.window.decorView, "加入购物车")
        Start.idle()
        // In a region where the item is not sold, the add-to-cart tap ends at this toast and no
        // spec dialog is added.
        assertEquals("该地区暂不支持销售", ShadowToast.getTextOfLatestToast())
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("ProductModelSelectDialog"))
    }

    @Test
    fun buyACombinationOfGoods() {
        Mall.signIn()
        val screen = open("K1003")
        // Adapter position 1 holds the combination row; it is scrolled into view so that
        // findViewHolderForAdapterPosition can return its holder.
        screen.binding.rvDetail.scrollToPosition(1)
        Start.idle()
        val holder = screen.binding.rvDetail.findViewHolderForAdapterPosition(1) as GoodsDetailAdapter.RecommendViewHolder
        // (1) is the number of combinations shown for this item.
        assertEquals("(1)", holder.binding.moreText.text.toString())
        tap(holder.binding.root, "组合购")
        val texts = dialogTexts()
        assertTrue(texts, texts.contains("扳手组合装立省8元"))
        assertTrue(texts, texts.contains("¥56.10"))
        tap(dialogRoot(), "关闭")
        assertEquals("", dialogTexts())
        tap(holder.binding.root, "组合购")
        // One 增加 tap raises the set count from 1 to 2, which the settlement intent carries as
        // KEY_COMPOSE_NUMBER.
        tapIcon(dialogRoot(), "增加")
        tap(dialogRoot(), "立即购买")
        val settle = shadowOf(screen).nextStartedActivity
        assertEquals(SettlementActivity::class.java.name, settle.component!!.className)
        assertEquals("GC01", settle.getStringExtra("KEY_COMPOSE_CODE"))
        assertEquals(2, settle.getIntExtra("KEY_COMPOSE_NUMBER", 0))
        // The checkout prices the combination's goods x 2 at the activity price, and submitting it makes the order.
        orders.Orders.address()
        val checkout = Start.start(settle) as SettlementActivity
        Start.idle()
        val combo = checkout.settlementResult!!.preOrderComposeGoodsVOS.single()
        // Each set holds one K1001 and two K1003, so two sets give 2 and 4.
        assertEquals(listOf("K1001" to 2, "K1003" to 4), combo.preComposeDetailVOS.map { it.skuCode to it.num })
        assertTrue(Start.texts(checkout.window.decorView).containsAll(listOf("¥56.10", "x2套")))
        // Two sets at ¥56.10 give 112.20, the total checked here and again on the order.
        assertEquals(112.2f, checkout.settlementResult!!.productTotalPrice, 0.001f)
        tap(checkout.window.decorView, checkout.binding.tvSubmit.text.toString())
        // Drains checkout's started activities up to the pay screen, whose intent carries the new
        // order's number.
        val pay = generateSequence { shadowOf(checkout).nextStartedActivity }.first { it.component?.className == PayOrderActivity::class.java.name }
        val api = NetworkProvider.getToolApi()
        val order = runBlocking { api.getOrderDetailPage(pay.getStringExtra("orderNo")!!).body()!!.data!! }
        // The order is cancelled before the assertions, so a failing assertion does not leave it
        // standing.
        runBlocking { api.cancelOrder(mapOf("orderNo" to order.orderNo)) }
        assertEquals("112.20", order.skuAmount)
        assertEquals(listOf("K1001" to 2, "K1003" to 4), order.orderDetailVOS.map { it.skuCode to it.num })
    }

    /** A combination of one kind of goods shows in the detail's combination row. */
    @Test
    fun aCombinationOfOneKindOfGoodsShows() {
        Mall.signIn()
        val screen = open("K1003")
        val combo = screen.viewModel.composeGoodsItems.value!!.single()
        // Keeps only the first goods of the loaded combination and sets skuNums to 3, so the row
        // must show the total as 共3件.
        screen.viewModel.composeGoodsItems.value = listOf(combo.copy(skuNums = "3", goodsInfos = combo.goodsInfos.take(1)))
        screen.binding.rvDetail.scrollToPosition(1)
        Start.idle()
        val holder = screen.binding.rvDetail.findViewHolderForAdapterPosition(1) as GoodsDetailAdapter.RecommendViewHolder
        assertTrue(Start.texts(holder.binding.root).contains("共3件"))
    }

    @Test
    fun seeRecommendedGoodsAndOpenOne() {
        Mall.signIn()
        val screen = open("K3001")
        tap(screen.window.decorView, "推荐")
        Start.idle()
        // The same category's goods come first.
        assertTrue(dialogTexts(), dialogTexts().removePrefix("推荐商品\n关闭\n").startsWith("博世充电钻 GSR 120-LI 单电"))
        tap(dialogRoot(), "博世充电钻 GSR 120-LI 单电")
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, next.component!!.className)
        // The recommended item's tap starts another detail screen with K3002 as its keySkuCode
        // extra.
        assertEquals("K3002", next.getStringExtra("keySkuCode"))
    }

    /** The recommended goods in view when their list comes to rest are reported as seen. */
    @Test
    fun recommendedGoodsInViewAreReportedWhenTheListRests() {
        Mall.signIn()
        val screen = open("K3001")
        // Analytics runs, as AppStartup starts it on a start past the first run.
        SensorsDataAPI.startWithConfigOptions(RuntimeEnvironment.getApplication(), SAConfigOptions(ApiHosts.analyticsUrl))
        val seen = Collections.synchronizedList(ArrayList<String>())
        val listener = object : SAEventListener {
            override fun trackEvent(json: JSONObject) {
                // Keeps only ViewModule events and records the module_name property of each.
                if (json.optString("event") == "ViewModule") seen.add(json.getJSONObject("properties").optString("module_name"))
            }
            override fun login() {}
            override fun logout() {}
            override fun identify() {}
            override fun resetAnonymousId() {}
        }
        SensorsDataAPI.sharedInstance().addEventListener(listener)
        try {
            tap(screen.window.decorView, "推荐")
            Start.idle()
            val dialog = screen.supportFragmentManager.findFragmentByTag("RecommendGoodsDialog") as RecommendGoodsDialog
            // Scrolls the recommendation list, then lets two seconds of main-looper time pass so
            // the scroll ends and the list comes to rest.
            dialog.binding33!!.itemList.smoothScrollBy(0, 300)
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            Start.idle()
            assertTrue(seen.toString(), seen.contains("博世充电钻 GSR 120-LI 单电"))
        } finally {
            // The listener is removed even on failure, since SensorsDataAPI.sharedInstance would
            // otherwise keep it for later tests in the same JVM.
            SensorsDataAPI.sharedInstance().removeEventListener(listener)
        }
    }

    /** The WeCom card is sent; WeChat (not installed here) is refused. */
    @Test
    fun shareTheProductAsAWeComMiniProgramCard() {
        Mall.signIn()
        val app = RuntimeEnvironment.getApplication()
        // Only the WeCom package is installed and WeChat is not; the first share choice relies on
        // that.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.wework" })
        // As MainActivity does at start.
        WeChatApi.api = WWAPIFactory.createWWAPI(app)
        WeChatApi.api!!.registerApp(WeChatApi.schema)
        val screen = open("K4002")
        waitPastTheTapGuard()
        tap(screen.window.decorView, "分享")   // the word on the top bar's share icon
        val share = screen.supportFragmentManager.findFragmentByTag("share") as ShareDialogFragment
        // Idles up to ten times, stopping once the share preview bitmap exists.
        for (i in 0 until 10) if (share.previewBitmap == null) Start.idle()
        // This device has no WeChat: the WeChat card stops at a toast.
        tapIcon(share.requireView(), "微信好友")
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        tapIcon(share.requireView(), "企业微信")
        // The last message the WeCom API was given must be a mini-program card for this item.
        val sent = (WeChatApi.api as WWAPIFactory.StandInApi).sentMessages.last() as WWMediaMiniProgram
        assertEquals("3M舒适型防滑耐磨手套 L码", sent.title)
        // The card's path carries the SKU, the signed-in account's mobile and the item's shop
        // code.
        assertTrue(sent.path, sent.path.contains("skuCode=K4002&mobile=13800000000&shopCode=S03"))
    }

    /** The spec panel. */
    @Test
    fun setQuantitiesForSeveralSpecsInTheSpecPanelAndAddThem() {
        Mall.signIn()
        val api = NetworkProvider.getToolApi()
        // Sums the quantity of the SKU over every valid cart line of every shop, so the count
        // works whatever the cart held before.
        fun inCart(sku: String) = runBlocking { api.listCart(mapOf<String, Any?>()).body()!!.data!! }
            .validCartList.flatMap { it.cartSkuList }.filter { it.skuCode == sku }.sumOf { it.num }
        val before8 = inCart("K1001")
        val before10 = inCart("K1002")
        val screen = open("K1001")
        // The spec count text opens the spec panel inside the screen, not a dialog.
        top(screen).skuCountText.performClick()
        Start.idle()
        val panel = screen.binding.allAttrContainer
        assertTrue(Start.texts(panel).toString(), Start.texts(panel).containsAll(listOf("世达活动扳手", "¥32.50 ~ 41.00")))
        val rows = panel.findViewById<RecyclerView>(R.id.rvSpecs)
        fun row(i: Int) = DataBindingUtil.getBinding<ProductModelSelectItemBinding>(rows.getChildAt(i))!!
        // Row 0 gets one increment and row 1 gets two, so adding puts 1 of K1001 and 2 of K1002
        // into the cart.
        row(0).ivPrimary.performClick()
        row(1).ivPrimary.performClick()
        row(1).ivPrimary.performClick()
        Start.idle()
        waitPastTheTapGuard()
        tap(screen.window.decorView, "加入购物车")
        Start.idle()
        assertEquals(before8 + 1, inCart("K1001"))
        assertEquals(before10 + 2, inCart("K1002"))
    }

    /** Coupons and favourites signed out: no coupon labels, and a favourite tap asks for the login. */
    @Test
    fun signedOutTheFavouriteTapOpensTheLogin() {
        // Clears the saved account and both account LiveData values, so the screen opens signed
        // out.
        AccountUtil.saveUserAccountInfo(null, "")
        AccountLiveData.mToken.value = null
        AccountLiveData.mUserInfo.value = null
        val screen = open("K3001")
        val top = top(screen)
        assertTrue(Start.texts(top.root).contains("博世冲击钻 GSB 550"))
        // Signed out, the coupon area is not visible.
        assertTrue(top.couponLayout.visibility != View.VISIBLE)
        top.collectView.binding.llDefault.performClick()
        Start.idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** Quick add: a search result row's cart button, the spec dialog's confirm, the cart. */
    @Test
    fun quickAddAResultFromTheSearchList() {
        Mall.signIn()
        val api = NetworkProvider.getToolApi()
        fun inCart(sku: String) = runBlocking { api.listCart(mapOf<String, Any?>()).body()!!.data!! }
            .validCartList.flatMap { it.cartSkuList }.filter { it.skuCode == sku }.sumOf { it.num }
        val before = inCart("K4003")
        Mall.pastFirstRun()
        val screen = Start.start(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)) as SearchActivity
        Start.idle()
        val input = screen.binding.searchView.binding.vSearchEditInput
        input.setText("口罩")
        // Enter submits the search; 400 ms of main-looper time then passes before the results
        // fragment is read.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        Start.idle()
        val results = screen.supportFragmentManager.findFragmentByTag("searchResultFragment") as SearchActivityResultFragment
        val row = results.binding!!.resultList.findViewHolderForAdapterPosition(0) as MixedProductAdapter.ProductItemHolder
        assertEquals("3M 9501+ 防尘口罩 50只/盒", row.binding.product!!.skuName)
        // The product image on a result row starts the quick add, which opens the spec dialog
        // confirmed on the next step.
        row.binding.productImage.performClick()
        Start.idle()
        tap(dialogRoot(), "确定")
        assertEquals(before + 1, inCart("K4003"))
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("ProductModelSelectDialog"))
        assertEquals(screen.getString(R.string.addCartSuccess), ShadowToast.getTextOfLatestToast())
    }

    /** Buy now: the buy button, the spec dialog's confirm, settlement for that SKU and quantity; the cart is untouched. */
    @Test
    fun buyNowOpensSettlementForTheChosenQuantity() {
        Mall.signIn()
        val api = NetworkProvider.getToolApi()
        fun cart() = runBlocking { api.listCart(mapOf<String, Any?>()).body()!!.data!! }
            .validCartList.flatMap { it.cartSkuList }.map { it.skuCode to it.num }
        val before = cart()
        val screen = open("K1003")
        waitPastTheTapGuard()
        tap(screen.window.decorView, "立即购买")
        Start.idle()
        assertTrue(dialogTexts(), dialogTexts().contains("12-14mm * 1把"))
        val dialog = screen.supportFragmentManager.findFragmentByTag("ProductModelSelectDialog") as SpecificationSelectDialog
        // The quantity row comes after the specs: scrolled to, as a user does.
        dialog.binding!!.recyclerView.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        Start.idle()
        tapIcon(dialogRoot(), "增加")
        assertTrue(dialogTexts(), dialogTexts().contains("12-14mm * 2把"))
        tap(dialogRoot(), "确定")
        val settle = Start.follow(screen) as SettlementActivity
        Start.idle()
        assertTrue(Start.texts(settle.window.decorView).contains("订单结算"))
        val lines = settle.settlementResult!!.preOrderVOList.flatMap { it.buyItemSkuVOList }
        // The settlement holds exactly one line: K1003 with a quantity of 2.
        assertEquals(listOf("K1003" to 2), lines.map { it.skuCode to it.num })
        // Two at ¥15.80 give 31.60.
        assertEquals(31.6f, settle.settlementResult!!.productTotalPrice, 0.001f)
        // Buying now must leave every cart line and quantity as it was.
        assertEquals(before, cart())
    }
}
