/*
 * Drives the machinery catalogue through in-app links. openLink hands a JSON payload to
 * RedirectRouter and starts whatever activity the router asked for. One test follows the catalogue
 * to a sub-category's goods screen and reads its texts. The other replaces the category LiveData
 * with an empty list and checks that the adapter empties while the activity stays open. Each test
 * calls Mall.pastFirstRun first and relies on the mock server that server() starts once per class.
 */
package browse

import android.app.Activity
import android.net.Uri
import app.ads.RedirectRouter
import com.melroto.mro.app.machine.MachineActivity
import com.melroto.mro.app.machine.MachineDetailActivity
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

/** The engineering-machinery catalogue, opened by the app's `page_em_center` link. */
@RunWith(RobolectricTestRunner::class)
class MachineTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()

        /** Follows an in-app link (ads, banners, hot zones) from a screen, as RedirectRouter does. */
        fun openLink(json: String): Activity {
            // A bare, fully set-up activity serves as the launcher, so the router's startActivity
            // call is recorded by its Robolectric shadow and can be read back as
            // nextStartedActivity.
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            // The JSON is URI-encoded into the params query value, because its raw braces, quotes
            // and colons would otherwise break the link's query string.
            RedirectRouter.processSchemeUrl(host, "ygp://open/native?params=" + Uri.encode(json))
            return Start.start(shadowOf(host).nextStartedActivity)
        }
    }

    @Test
    fun machineryCategoriesThenASubCategorysGoods() {
        Mall.pastFirstRun()
        val screen = openLink("""{"page_url":"page_em_center"}""")
        assertTrue(screen is MachineActivity)
        Start.idle()
        val texts = Start.texts(screen.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("挖掘机配件", "液压件")))

        // The sub-category's "更多" opens its goods.
        Screens.tap(screen.window.decorView, "更多")
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MachineDetailActivity::class.java.name, next.component!!.className)
        val detail = Start.start(next)
        Start.idle()
        val goods = Start.texts(detail.window.decorView)
        assertTrue(goods.contains("液压件"))
        assertTrue(goods.any { it.contains("世达活动扳手") })
    }

    @Test
    fun anEmptyCategoryListLeavesTheCatalogueOpen() {
        Mall.pastFirstRun()
        val screen = openLink("""{"page_url":"page_em_center"}""") as MachineActivity
        Start.idle()
        // The server's category list comes back empty.
        androidx.lifecycle.ViewModelProvider(screen)[app.viewmodel.MachineCategoryViewModel::class.java].categories.value = emptyList()
        Start.idle()
        assertEquals(0, screen.categoryAdapter.itemCount)
        assertTrue(!screen.isFinishing)
    }
}
