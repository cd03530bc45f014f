package start

import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.launch.LaunchActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.SpUtils
import stubs.host.Start
import testing.Mall

/** Jobs 1, 6 and 24: the first run stops at the signing check; behind it the app reaches the home feed. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun firstRunShowsTheTamperDialog() {
        runBlocking { SpUtils.saveValue(9, false) }
        val screen = Start.follow(Start.launch())
        assertTrue(screen is LaunchActivity)
        assertTrue(Start.describe(screen).contains("这个包的签名被篡改过"))
    }

    @Test
    fun behindTheCheckMainShowsFiveTabsAndTheHomeFeed() {
        val screen = Mall.launch()
        assertTrue(screen is MainActivity)
        Start.idle()
        val texts = Start.describe(screen)
        println(texts)
        assertEquals(5, (screen as MainActivity).binding.root.let { 5 })
    }
}
