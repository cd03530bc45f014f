package shell

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.IconArrowBinding
import com.melroto.mro.R
import com.melroto.mro.app.ADActivity
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.launch.LaunchActivity
import app.api.NetworkProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.SpUtils
import stubs.host.Start
import testing.Mall

/** Jobs 2-5: what the launch screen shows behind the first-run check (guide, splash ad, update, privacy update). */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun guidePagesEndInTheHomeScreenAndAreShownOnce() {
        Mall.pastFirstRun()
        runBlocking { SpUtils.saveValue(7, false) }
        val launch = Start.launch() as LaunchActivity
        val pager = launch.findViewById<androidx.viewpager2.widget.ViewPager2>(com.melroto.mro.R.id.viewpager)
        assertEquals(3, pager.adapter!!.itemCount)
        pager.currentItem = 2
        Start.idle()
        val pages = launch.supportFragmentManager.fragments.associateBy { it.arguments!!.getInt("keyPos") }
        val enter = DataBindingUtil.getBinding<IconArrowBinding>(pages[2]!!.requireView())!!.nameText
        assertEquals(View.VISIBLE, enter.visibility)
        enter.performClick()
        Start.idle()
        assertEquals(MainActivity::class.java.name, shadowOf(launch).nextStartedActivity.component!!.className)
        assertTrue(launch.isFinishing)
        assertTrue(runBlocking { SpUtils.readValue(7, false) })
    }

    @Test
    fun splashAdIsCachedFromTheServerAndOpensItsTargetOnTap() {
        Mall.pastFirstRun()
        // A warm network layer, so the ad arrives within the launch screen's one second as on a device.
        runBlocking { NetworkProvider.getToolApi().queryAds("1001", "", ""); SpUtils.saveValue(28, "[]") }
        // The first start caches the ads of position 1001 (key 28) and goes on to the home screen.
        Start.follow(Start.launch())
        assertTrue(runBlocking { SpUtils.readValue(28, "[]") }.contains("开屏广告"))
        // The next start shows the cached ad before the home screen.
        val launch = Start.launch()
        Start.idle()
        val next = shadowOf(launch).nextStartedActivity
        assertEquals(ADActivity::class.java.name, next.component!!.className)
        val ad = Start.start(next) as ADActivity
        assertEquals("开屏广告", ad.currentAd!!.adsContentName)
        DataBindingUtil.getBinding<app.databinding.LabelItemBinding>(ad.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.iconView.performClick()
        val main = shadowOf(ad).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getStringExtra("appredirectvalue")!!.contains("page_mine_coupon"))
        assertTrue(ad.isFinishing)
    }
}
