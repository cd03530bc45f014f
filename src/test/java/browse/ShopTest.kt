package browse

import android.app.Activity
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import com.melroto.mro.R
import app.databinding.ImageLabelBinding
import com.melroto.mro.app.detail.CheckShopAptitudeActivity
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.app.detail.ShopCredentialActivity
import com.melroto.mro.app.detail.ShopSearchActivity
import com.melroto.mro.app.share.ShopShareActivity
import stubs.server.MallServer
import com.melroto.mro.app.home.main.PopShopListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Start
import testing.Mall
import testing.Screens

/** POP shop lists by group, visiting a shop, its licences and sharing it. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()

        /** Runs [open] from a screen of the app and starts the activity it asks for. */
        fun openFrom(open: (Activity) -> Unit): Activity {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            open(host)
            return Start.start(shadowOf(host).nextStartedActivity).also { Start.idle() }
        }
    }

    /** The shop list's view is rebuilt while its fragment lives on, as on coming back to it, and shows the groups again. */
    @Test
    fun popShopsShowAgainWhenTheirViewIsRebuilt() {
        Mall.pastFirstRun()
        Mall.signIn()
        val list = openFrom { PopShopListActivity.start(it) } as FragmentActivity
        val fragment = list.supportFragmentManager.findFragmentById(R.id.container_layout)!!
        list.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        list.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        Start.idle()
        val texts = Start.texts(list.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("全部", "工具", "劳保", "工品自营旗舰店")))
    }

    @Test
    fun popShopsByGroupOpenAShop() {
        Mall.pastFirstRun()
        Mall.signIn()
        val list = openFrom { PopShopListActivity.start(it) }
        val root = list.window.decorView
        Start.idle()
        var texts = Start.texts(root)
        // One tab per shop group after "all", which lists every shop.
        assertTrue(texts.toString(), texts.containsAll(listOf("全部", "工具", "劳保", "工品自营旗舰店")))
        assertTrue(!texts.contains("安固劳保用品店"))

        // 更多 beside the tabs lists the groups in a popup; a tap on one shows its shops.
        Screens.tap(root, "更多")
        Screens.tap(Screens.topWindow(), "劳保")
        texts = Start.texts(root)
        assertTrue(texts.toString(), texts.contains("安固劳保用品店"))
        assertTrue(!texts.contains("工品自营旗舰店"))
        // The list shown to its end asks for the next page; an empty one ends paging.
        assertTrue(texts.toString(), texts.contains("已经到底部了~"))

        // The store's header row opens the shop.
        Screens.tap(root, "安固劳保用品店")
        val next = shadowOf(list).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, next.component!!.className)
        assertEquals("S03", next.getStringExtra("shopCode"))
    }

    @Test
    fun visitAShop() {
        Mall.pastFirstRun()
        Mall.signIn()
        val shop = openFrom { ShopActivity.start(it, "S02") } as ShopActivity
        Start.idle()
        val texts = Start.texts(shop.window.decorView)
        // The shop's name and tag from findShopInfo, and its running promotion from the activity labels.
        assertTrue(texts.toString(), texts.containsAll(listOf("恒力工具专营店", "POP", "博世店满300减30")))
        // The shop's activity goods list its rows; a tap on a shown name opens the product.
        Screens.tap(shop.window.decorView, "活动商品")
        Screens.tap(shop.window.decorView, "得力一字螺丝刀 6x100mm")
        assertEquals(DetailActivity::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)

        // The follow icon follows the shop, and unfollows it on the next tap (the screen stays responsive); its word tells which.
        val follow = shop.binding.attentionStoreView
        val followed = follow.viewModel!!.processing.value!!
        fun saysFollowed() = Start.texts(shop.window.decorView).contains("已关注")
        follow.binding.root.performClick()
        Start.idle()
        assertEquals(!followed, follow.viewModel!!.processing.value)
        assertEquals(!followed, saysFollowed())
        follow.binding.root.performClick()
        Start.idle()
        assertEquals(followed, follow.viewModel!!.processing.value)
        assertEquals(followed, saysFollowed())
        // 返回 on the top bar leaves the shop page.
        Screens.tap(shop.window.decorView, "返回")
        assertTrue(shop.isFinishing)
    }

    /** The shop page's search box opens the search within that shop; 全部商品 lists the shop's goods on the page. */
    @Test
    fun searchWithinAShop() {
        Mall.pastFirstRun()
        Mall.signIn()
        val shop = openFrom { ShopActivity.start(it, "S02") } as ShopActivity
        Start.idle()
        val root = shop.window.decorView
        Screens.tap(root, "活动商品")
        Screens.tap(root, "全部商品")
        assertEquals(null, shadowOf(shop).nextStartedActivity)
        // the shop's goods by their categories
        assertTrue(Start.texts(root).toString(), Start.texts(root).containsAll(listOf("全部", "螺丝刀")))

        Screens.tap(root, "搜索店内商品")
        val search = Start.start(shadowOf(shop).nextStartedActivity) as ShopSearchActivity
        Start.idle()
        search.binding.etInput.setText("螺丝刀")
        search.binding.etInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        Start.idle()
        val found = Start.texts(search.window.decorView)
        assertTrue(found.toString(), found.containsAll(listOf("得力一字螺丝刀 6x100mm", "得力十字螺丝刀 6x100mm")))
        assertTrue(found.toString(), !found.contains("博世冲击钻 GSB 550"))
        // 清除 empties the box and goes with the text; 返回 still leaves the page
        Screens.tap(search.window.decorView, "清除")
        assertEquals("", search.binding.etInput.text.toString())
        assertTrue(!Start.texts(search.window.decorView).contains("清除"))
        Screens.tap(search.window.decorView, "返回")
        assertTrue(search.isFinishing)
    }

    @Test
    fun shopLicencesBehindTheGraphicCaptcha() {
        Mall.pastFirstRun()
        Mall.signIn()
        val check = openFrom { CheckShopAptitudeActivity.start(it, "S02") } as CheckShopAptitudeActivity
        assertTrue(Start.texts(check.window.decorView).contains("查看证照信息"))
        val uuid = check.viewModel.phoneCode.value!!.uuid!!

        // A wrong code keeps the screen; the code the image shows opens the licences.
        check.binding.etContent.setText("0000")
        Screens.tap(check.window.decorView, "确定")
        assertEquals(null, shadowOf(check).nextStartedActivity)

        val fresh = check.viewModel.phoneCode.value!!.uuid!!
        check.binding.etContent.setText(MallServer.captcha(fresh))
        Screens.tap(check.window.decorView, "确定")
        val next = shadowOf(check).nextStartedActivity
        assertEquals(ShopCredentialActivity::class.java.name, next.component!!.className)
        val licences = Start.start(next)
        Start.idle()
        assertTrue(uuid != fresh)
        assertTrue(Start.texts(licences.window.decorView).contains("证件信息"))
    }

    @Test
    fun shareAShopAsAPoster() {
        Mall.pastFirstRun()
        Mall.signIn()
        val shop = openFrom { ShopActivity.start(it, "S02") } as ShopActivity
        shop.binding.shareButton.performClick()
        Start.idle()
        val sheet = shop.supportFragmentManager.findFragmentByTag("share") as androidx.fragment.app.DialogFragment
        // The sheet's poster option opens the shop's share poster.
        androidx.databinding.DataBindingUtil.getBinding<ImageLabelBinding>(sheet.requireView())!!.firstImageView.performClick()
        Start.idle()
        val next = shadowOf(shop).nextStartedActivity
        assertEquals(ShopShareActivity::class.java.name, next.component!!.className)
        assertEquals("S02", next.getStringExtra("KEY_SCENE"))
        val share = Start.start(next) as ShopShareActivity
        Start.idle()
        // The poster carries a QR code the server made for this shop's page.
        val qr = share.shareViewModel.sceneImageLiveData.value!!
        assertTrue(qr, qr.contains("/img/qr-"))
        assertTrue(Start.texts(share.window.decorView).contains("店铺"))
        // The QR image goes to the poster's image, the shop's name stays its name.
        assertEquals(qr, share.binding.title)
        assertTrue(Start.texts(share.window.decorView).contains("恒力工具专营店"))
    }
}
