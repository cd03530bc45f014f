package search

import androidx.fragment.app.FragmentActivity
import app.api.NetworkProvider
import com.melroto.mro.app.home.main.HomePage
import com.melroto.mro.app.qrcode.ScanActivity
import com.melroto.mro.app.qrcode.ScanCodeSource
import com.melroto.mro.app.search.SearchActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import search.SearchTest.Companion.settle
import stubs.host.Start
import testing.Mall
import testing.Screens

/**
 * The home scan button's listener (camera granted) opens ScanActivity for request 301; the
 * camera stand-in shows a code made by generateQrcode, the server decodes it and its link is opened.
 */
@RunWith(RobolectricTestRunner::class)
class ScanTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun scanOpensTheCodesPage() {
        Mall.signIn()
        val link = "ygp://open/native?params={\"page_url\":\"page_search_keyword\",\"page_data\":{\"name\":\"电钻\",\"display\":\"电钻\"}}"
        val scene = runBlocking { NetworkProvider.getToolApi().generateQrcode(mapOf("appUrl" to link, "businessType" to 1)).body()!!.data!!.scene }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
        val main = Mall.launch() as FragmentActivity
        settle()
        val home = main.supportFragmentManager.fragments.first { it is HomePage } as HomePage
        home.binding2!!.leftIcon.performClick()
        val open = shadowOf(main).nextStartedActivityForResult
        assertEquals(301, open.requestCode)
        ScanCodeSource.show(scene)
        val scan = Start.start(open.intent) as ScanActivity
        settle()
        // the server resolves the scene to its link, which the router opens: here a keyword search
        val search = Start.start(shadowOf(scan).nextStartedActivity) as SearchActivity
        settle()
        assertEquals("电钻", search.viewModel.titleText.value)
        val results = search.supportFragmentManager.findFragmentByTag("searchResultFragment") as app.search.ui.SearchActivityResultFragment
        assertEquals(listOf("博世冲击钻 GSB 550", "博世充电钻 GSR 120-LI 单电", "博世充电钻 GSR 120-LI 双电"), results.productAdapter.products.map { it.skuName })
    }

    @Test
    fun anExpiredCodeIsReportedAndScanningGoesOn() {
        Mall.pastFirstRun()
        ScanCodeSource.show("SC-UNKNOWN")
        val scan = Start.start(android.content.Intent(RuntimeEnvironment.getApplication(), ScanActivity::class.java)) as ScanActivity
        settle()
        // the server refuses the scene; the user is told and stays on the scanner
        assertEquals("二维码已失效", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(scan).nextStartedActivity)
        assertTrue(!scan.isFinishing)
        // 闪光灯 turns the camera's torch on
        Screens.tap(scan.window.decorView, "闪光灯")
        assertEquals(android.hardware.Camera.Parameters.FLASH_MODE_TORCH, scan.cameraHelper.camera!!.parameters.flashMode)
    }
}
