/*
 * Robolectric tests for the account screens: the main activity's mine tab and replenish tab, the
 * favourites and history activities, the address form and the message centre. Each test moves past
 * the first run and signs in, and it often writes data through the tool API first. It then opens a
 * screen and compares its text or adapter contents with what the same API reports. Taps go through
 * Screens helpers that find views by their shown text, and Start.idle lets pending loads finish
 * before views are read. mineTab sits in the companion so MoneyTest can open the same tab.
 */
package mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks.MineFragment
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.base.common.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import app.api.NetworkProvider
import kotlinx.coroutines.runBlocking
import com.melroto.mro.app.home.mine.BrowseRecordActivity
import com.melroto.mro.app.home.mine.CollectAndAttentionActivity
import com.melroto.mro.app.home.mine.message.MessageCenterActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Start
import testing.Mall
import testing.Screens.find
import testing.Screens.intentFor
import testing.Screens.opened
import testing.Screens.tap
import testing.Screens.texts

/** Invite, the mine tab, the replenish tab, favourites, history, addresses, messages. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()

        /**
         * Launches the main activity at tab index 5 and returns it with its MineFragment. first()
         * throws if no MineFragment is attached after Start.idle.
         */
        fun mineTab(): Pair<MainActivity, MineFragment> {
            val main = opened { MainActivity.launch(it, 5) } as MainActivity
            Start.idle()
            val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
            return main to mine
        }
    }

    @Test
    fun mineTabShowsTheAccountAndItsCounts() {
        Mall.pastFirstRun()
        // signIn returns the token, which is used below to fetch the account's nickname for
        // comparison.
        val token = Mall.signIn()
        val api = NetworkProvider.getToolApi()
        // The expected balances are read from the API rather than written into the test, so the
        // checks follow whatever the server data holds. runBlocking waits for both calls.
        val (wallet, gold) = runBlocking {
            api.getWalletBalance().body()!!.data!!.balance to
                api.getVirtualAccountBalance("gold", "PSMBSYB").body()!!.data!!.availableAmount
        }
        val name = runBlocking { api.getUserAuthentication(token).body()!!.data!!.nickname }
        val (_, mine) = mineTab()
        // the bell carries no empty badge: hidden until a count is set
        val badge = mine.requireView().findViewById<android.widget.TextView>(com.melroto.mro.R.id.badge_title)
        // This passes when the badge is hidden, or when it is shown with text; only a visible,
        // empty badge fails.
        assertTrue(badge.visibility != View.VISIBLE || badge.text.isNotEmpty())
        val shown = Start.texts(mine.requireView())
        assertTrue("$name not in $shown", shown.contains(name))
        // The account's phone number must appear masked, with its middle digits hidden.
        assertTrue(shown.contains("138****0000"))
        assertTrue("$wallet not in $shown", shown.contains(wallet))
        assertTrue("$gold not in $shown", shown.contains(gold))
        // the shown word 我的奖品 opens the prize list
        tap(mine.requireView(), "我的奖品")
        assertEquals(com.melroto.mro.app.home.mine.gift.PrizeListActivity::class.java.name,
            shadowOf(mine.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun favouriteAndFollowedShopTotalsShowBesideTheCouponCount() {
        Mall.pastFirstRun()
        // A second seed account is used, so the favourites written below do not touch the default
        // account.
        Mall.signIn("13900000001")
        val api = NetworkProvider.getToolApi()
        val (goods, shops, coupons) = runBlocking {
            api.saveCollectGoods(mapOf("skuCodes" to listOf("K1001", "K2001", "K3001")))
            api.saveCollectShop(mapOf("shopCode" to "S02"))
            Triple(api.getCollectGoodsTotal().body()!!.data, api.getCollectShopTotal().body()!!.data,
                api.getUsableCouponCount().body()!!.data)
        }
        // The goods and coupon totals must differ; otherwise the coupon label's number could pass
        // for the favourites count, and the checks below would not tell them apart.
        assertTrue(goods != coupons)
        val (_, mine) = mineTab()
        // each total is the number shown above its label
        fun over(label: String) = ((find(mine.requireView(), label)!!.parent as ViewGroup).getChildAt(0) as android.widget.TextView).text.toString()
        assertEquals("$goods", over("收藏商品"))
        assertEquals("$shops", over("关注店铺"))
        assertEquals("$coupons", over("优惠券"))
    }

    @Test
    fun inviteOpensTheInvitePage() {
        Mall.pastFirstRun()
        Mall.signIn()
        val (main, mine) = mineTab()
        tap(mine.requireView(), "邀请有礼")
        Start.idle()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, next.component!!.className)
        // The invite link's fragment must carry an id built from the user code, followed by the
        // user code itself.
        assertTrue(next.getStringExtra("url")!!.endsWith("#/invitePolite?id=INVITE-U1000&userCode=U1000"))
    }

    @Test
    fun replenishTabShowsFrequentlyBoughtGoods() {
        Mall.pastFirstRun()
        Mall.signIn("13900000001")
        // Index 3 opens the tab that holds the frequent-goods, favourites, history and
        // followed-shop pages.
        val main = opened { MainActivity.launch(it, 3) } as MainActivity
        Start.idle()
        val shown = texts(main)
        assertTrue(shown.containsAll(listOf("常购商品", "收藏商品", "浏览记录", "关注店铺")))
        // the seed account bought K2001 (得力一字螺丝刀, ¥6.90) three times
        assertTrue(shown.containsAll(listOf("已购3次", "¥6.90")))
        // the history page's shown 编辑 opens its edit bar, as the favourites page's does
        for ((page, delete) in listOf("浏览记录" to "删除", "收藏商品" to "取消收藏")) {
            tap(main.window.decorView, page)
            // The pages are child fragments of the main activity's fragments, and the test picks
            // the resumed one whose class name matches the tapped page. Only the resumed page is
            // the one now on screen.
            val fragment = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .first { it.isResumed && it.javaClass.simpleName == if (page == "浏览记录") "BrowseHistoryFragment" else "CollectListFragment" }
            tap(fragment.requireView(), "编辑")
            // Edit mode must add 完成, 全选 and the page's own delete word, which is 删除 on history and
            // 取消收藏 on favourites.
            assertTrue(Start.texts(fragment.requireView()).containsAll(listOf("完成", "全选", delete)))
        }
    }

    @Test
    fun favouriteGoodsAndFollowedShopsAreListed() {
        Mall.pastFirstRun()
        Mall.signIn("13900000001")
        val api = NetworkProvider.getToolApi()
        runBlocking {
            api.saveCollectGoods(mapOf("skuCodes" to listOf("K1001")))
            api.saveCollectShop(mapOf("shopCode" to "S02"))
        }
        val a = Start.start(intentFor(CollectAndAttentionActivity::class.java))
        Start.idle()
        assertTrue(texts(a).contains("世达活动扳手 8寸"))
        // The type extra 1 opens the followed-shop list, while the intent without it above opened
        // the favourite goods.
        val shops = Start.start(intentFor(CollectAndAttentionActivity::class.java).putExtra("type", 1))
        Start.idle()
        assertTrue(texts(shops).contains("恒力工具专营店"))
        // The followed shop's row shows its 进店 word; a tap on it opens that shop.
        tap(shops.window.decorView, "进店")
        // The shop opens with its code passed as the shopCode extra.
        assertEquals("S02", shadowOf(shops).nextStartedActivity.getStringExtra("shopCode"))
    }

    @Test
    fun browseHistoryListsAndClears() {
        Mall.pastFirstRun()
        Mall.signIn("13900000001")
        val api = NetworkProvider.getToolApi()
        runBlocking { api.saveBrowseRecord(mapOf("skuCode" to "K3001")) }
        val a = Start.start(intentFor(BrowseRecordActivity::class.java))
        Start.idle()
        assertTrue(texts(a).contains("博世冲击钻 GSB 550"))
        // The edit button's text is read from the view rather than written here, so the tap
        // matches whatever the button shows.
        tap(a.window.decorView, a.findViewById<android.widget.TextView>(com.melroto.mro.R.id.textEdit).text.toString())
        tap(a.window.decorView, "全选")
        tap(a.window.decorView, "清空")
        Start.idle()
        // Clearing asks for confirmation in a dialog. Only after 确定 must the server's history
        // total read 0 and the product leave the screen.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        tap(dialog.window!!.decorView, "确定")
        assertEquals(0, runBlocking { api.getBrowseGoodsTotal().body()!!.data })
        assertTrue(!texts(a).contains("博世冲击钻 GSB 550"))
    }

    @Test
    fun selectAllChecksEveryFavourite() {
        Mall.pastFirstRun()
        Mall.signIn("13900000001")
        runBlocking { NetworkProvider.getToolApi().saveCollectGoods(mapOf("skuCodes" to listOf("K1001", "K2001"))) }
        val a = Start.start(intentFor(CollectAndAttentionActivity::class.java)) as FragmentActivity
        Start.idle()
        val list = a.supportFragmentManager.fragments.filterIsInstance<app.callbacks.CollectListFragment>().first()
        tap(list.requireView(), "编辑")
        tap(list.requireView(), "全选")
        val shown = list.mAdapter.products.map { it.skuCode }
        assertTrue(shown.containsAll(listOf("K1001", "K2001")))
        // Both lists are in adapter order, so after 全选 the checked codes must equal the shown
        // codes in the same order.
        assertEquals(shown, list.mAdapter.getCheckedSkuCodes())
    }

    /** The 我的 tab's 浏览记录 page. */
    private fun browseHistory(): app.callbacks.BrowseHistoryFragment {
        val main = opened { MainActivity.launch(it, 3) } as MainActivity
        Start.idle()
        tap(main.window.decorView, "浏览记录")
        // Picks the resumed BrowseHistoryFragment among the child fragments of the main activity's
        // fragments, because the tap above made it the current page.
        return main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<app.callbacks.BrowseHistoryFragment>().first { it.isResumed }
    }

    @Test
    fun selectAllChecksEveryViewedProduct() {
        Mall.pastFirstRun()
        Mall.signIn("13900000001")
        runBlocking { NetworkProvider.getToolApi().saveBrowseRecord(mapOf("skuCode" to "K2001")) }
        val history = browseHistory()
        tap(history.requireView(), "编辑")
        tap(history.requireView(), "全选")
        // Rows flagged isDayType are left out of the comparison, and after 全选 the selection must
        // equal the remaining rows.
        val products = history.mAdapter.items.filter { !it.isDayType }
        assertTrue(products.isNotEmpty())
        assertEquals(products, history.mAdapter.getSelectedProducts())
    }

    /** A pull on the history page loads it again from its start: a product viewed since shows, and each one once. */
    @Test
    fun pullingTheHistoryReloadsIt() {
        Mall.pastFirstRun()
        Mall.signIn("13900000001")
        val api = NetworkProvider.getToolApi()
        runBlocking { api.saveBrowseRecord(mapOf("skuCode" to "K2001")) }
        val history = browseHistory()
        // This record is written after the page has loaded, so it can only show if the pull really
        // reloads.
        runBlocking { api.saveBrowseRecord(mapOf("skuCode" to "K1001")) }
        // what a pull does once its spinner is in place (the spinner's animation does not run here)
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(history.binding!!.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Start.idle()
        val shown = history.mAdapter.items.filter { !it.isDayType }.map { it.skuCode }
        // No code may repeat, and the count must equal the server's total, so the reload must have
        // replaced the list instead of appending to it. K1001, viewed last, must come first.
        assertEquals(shown.distinct(), shown)
        assertEquals(runBlocking { api.getBrowseGoodsTotal().body()!!.data }, shown.size)
        assertEquals("K1001", shown[0])
    }

    /** A product checked on the history page and 删除 take it off the page. */
    @Test
    fun deletingAViewedProductTakesItOffTheHistory() {
        Mall.pastFirstRun()
        Mall.signIn("13900000001")
        val api = NetworkProvider.getToolApi()
        runBlocking { api.saveBrowseRecord(mapOf("skuCode" to "K2001")); api.saveBrowseRecord(mapOf("skuCode" to "K3001")) }
        val history = browseHistory()
        tap(history.requireView(), "编辑")
        // In edit mode, tapping the product's name checks its row, so 删除 removes only K3001.
        tap(history.requireView(), "博世冲击钻 GSB 550")
        tap(history.requireView(), "删除")
        Start.idle()
        // The server's first page of up to 20 records must no longer hold K3001, while the screen
        // keeps the other product.
        assertTrue(runBlocking { api.pageBrowsingGoods(mapOf("from" to 0, "limit" to 20)).body()!!.data!!.list }.none { it.skuCode == "K3001" })
        assertTrue(!Start.texts(history.requireView()).contains("博世冲击钻 GSB 550"))
        assertTrue(Start.texts(history.requireView()).contains("得力一字螺丝刀 6x100mm"))
    }

    @Test
    fun addAnAddressThroughTheAreaPicker() {
        Mall.pastFirstRun()
        Mall.signIn("13900000001")
        // A plain host activity starts the address list, and Start.follow builds the activity the
        // host started.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        com.melroto.mro.app.home.mine.address.AddressManagementActivity.start(host, null, 100, 0)
        val list = Start.follow(host) as com.melroto.mro.app.home.mine.address.AddressManagementActivity
        tap(list.window.decorView, "新增收货地址")
        // The add button starts the form for a result, and Start.start builds that form from the
        // recorded intent.
        val modify = Start.start(shadowOf(list).nextStartedActivityForResult.intent)
        val form = androidx.databinding.DataBindingUtil.getBinding<app.databinding.AddressEditBinding>(
            modify.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Each input gets what the save check below expects: detailInput takes the receiver name
        // and nameInput the street address.
        form.detailInput.setText("李四")
        form.phoneInput.setText("13900000001")
        form.nameInput.setText("张江路100号")
        form.area.performClick()
        Start.idle()
        // 关闭 puts the area picker away; the area opens it again
        tap(form.address, "关闭")
        assertEquals(View.GONE, form.address.visibility)
        form.area.performClick()
        Start.idle()
        // The picker is tapped level by level, through province, city and district, and the city
        // has the same name as the province.
        for (area in listOf("上海市", "上海市", "浦东新区")) {
            tap(form.address, area)
        }
        // The chosen area is shown as the three names, each one followed by a space.
        assertTrue(texts(modify).contains("上海市 上海市 浦东新区 "))
        tap(modify.window.decorView, "保存")
        Start.idle()
        assertTrue(modify.isFinishing)
        val saved = runBlocking { NetworkProvider.getToolApi().listCurrentCustomerAddresses().body()!!.data!! }
        // The saved address must carry the receiver name, the picked district's code and the typed
        // street.
        assertTrue(saved.any { it.receiverName == "李四" && it.receiverDistrictCode == "310115" && it.receiverAddress == "张江路100号" })
        val shadowModify = shadowOf(modify)
        // Robolectric does not pass the form's result back to the list on its own, so it is handed
        // over here. If no request is pending, the form's own intent is used.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult?.intent ?: modify.intent,
            shadowModify.resultCode, shadowModify.resultIntent)
        Start.idle()
        // After the result the list reloads and shows the full address joined without spaces.
        assertTrue(texts(list).contains("上海市上海市浦东新区张江路100号"))
    }

    @Test
    fun messageCentreListsAndMarksAllRead() {
        Mall.pastFirstRun()
        Mall.signIn("13900000001")
        val a = Start.start(intentFor(MessageCenterActivity::class.java)) as MessageCenterActivity
        Start.idle()
        val api = NetworkProvider.getToolApi()
        assertTrue(texts(a).contains("欢迎使用"))
        // The unread count comes from the API and must be positive, so marking everything read has
        // something to change. The title must show the same count.
        val unread = runBlocking { api.countUnreadMsg().body()!!.data!! }
        assertTrue(unread > 0)
        assertTrue(texts(a).contains("消息($unread)"))
        // The top bar's right icon marks all messages read, after which the server must report no
        // unread ones.
        a.binding!!.rightIcon.performClick()
        Start.idle()
        assertEquals(0, runBlocking { api.countUnreadMsg().body()!!.data!! })
    }
}
