/*
 * Runs the picture-search path from start to end under Robolectric. Storage read permission is
 * granted, the search page's picture sheet is opened, and the recorded gallery pick gets a cached
 * file as its answer. The OCR screen is then built by hand from the intent the search page started
 * for a result. The word picked there goes back to the search page as that request's result, and
 * the test checks the title, the search source and the loaded results, calling settle() after each
 * hand-off before it checks anything.
 */
package search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.databinding.CirclePointTextBinding
import app.search.ui.SearchActivityResultFragment
import app.ui.action.ImgOcrDialogFragment
import androidx.databinding.DataBindingUtil
import com.melroto.mro.app.search.imgOcr.ImgOcrActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import search.SearchTest.Companion.click
import search.SearchTest.Companion.openSearch
import search.SearchTest.Companion.settle
import stubs.host.Start
import testing.Mall
import testing.Screens
import java.io.File

/** A picture picked from the gallery is uploaded and read (OCR); a picked word is searched. */
@RunWith(RobolectricTestRunner::class)
class ImageSearchTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun pickedPictureIsReadAndAWordSearched() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE")
        val search = openSearch()
        // the search page's 识图 word opens the picture sheet
        Screens.tap(search.window.decorView, "识图")
        settle()
        val sheet = search.supportFragmentManager.findFragmentByTag("ImgOcrSelectDialog") as ImgOcrDialogFragment
        // A click on the sheet's second text is what starts the ACTION_PICK request checked below.
        DataBindingUtil.getBinding<CirclePointTextBinding>(sheet.requireView())!!.secondText.performClick()
        settle()
        // the gallery answers with a picture; the stand-in OCR reads the text lines stored in it
        val pick = shadowOf(search).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The file holds two lines, and the OCR screen lists them as two words in the same order.
        val photo = File(app.cacheDir, "label.png").apply { writeText("博世 电钻\n扳手\n") }
        // No gallery runs here, so the pick result is sent by hand against the recorded pick
        // intent, with the file's Uri as its data.
        shadowOf(search).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle()
        val open = shadowOf(search).nextStartedActivityForResult
        assertEquals(100, open.requestCode)
        // Robolectric records the start but doesn't launch it, so Start.start builds the OCR
        // screen from the recorded intent.
        val ocr = Start.start(open.intent) as ImgOcrActivity
        settle()
        val words = Start.texts(ocr.binding.rvSearchResult)
        assertEquals(listOf("博世 电钻", "扳手"), words)

        click(ocr.binding.rvSearchResult, "扳手")
        ocr.binding.tvSearch.performClick()
        assertTrue(ocr.isFinishing)
        val answer = shadowOf(ocr).resultIntent
        // The OCR screen's own result code and intent are passed back under the same open intent,
        // so they reach the search page as the answer to the request made with code 100.
        shadowOf(search).receiveResult(open.intent, shadowOf(ocr).resultCode, answer)
        settle()
        assertEquals("扳手", search.viewModel.titleText.value)
        assertEquals("文字识别", search.viewModel.searchSource)
        val results = search.supportFragmentManager.findFragmentByTag("searchResultFragment") as SearchActivityResultFragment
        assertEquals(3, results.productAdapter.products.size)
        assertTrue(Start.texts(results.requireView()).contains("世达活动扳手 10寸"))
    }
}
