/*
 * Drives the search page's voice sheet through the states held in its state field: INIT while it
 * waits for a press, ING while it records, and FINISH once a result has come. Each test grants the
 * microphone permission and sets the audio source's level before it opens the page. It then taps
 * 语音, which adds the sheet under the tag voice. Presses go straight to the talk button as
 * MotionEvents whose up time minus down time is the hold length, so a 50 ms press is a quick tap
 * and an 800 ms press is a spoken word. The recogniser's text is set beforehand on
 * LocalAsrSocketFactory.
 */
package search

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.search.ui.SearchActivityResultFragment
import app.search.ui.WaveLoadingDialog
import asr.LocalAsrSocketFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import r5.AudioSource
import search.SearchTest.Companion.openSearch
import search.SearchTest.Companion.settle
import stubs.host.Start
import testing.Mall
import testing.Screens

/** Voice search from the search page: microphone permission, hold-to-talk sheet, recognised word searched. */
@RunWith(RobolectricTestRunner::class)
class VoiceSearchTest {
    companion object {
        /**
         * Starts the shared mall server once, before any test in the class runs.
         */
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun closeWhileRecordingCancelsItAndASecondCloseShutsTheSheet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO")
        AudioSource.level = 8000
        val search = openSearch()
        Screens.tap(search.window.decorView, "语音")
        settle()
        val sheet = search.supportFragmentManager.findFragmentByTag("voice") as WaveLoadingDialog
        val t = SystemClock.uptimeMillis()
        // Sends only a down event, with equal down and event times, so the button stays held and
        // the sheet keeps recording.
        sheet.binding!!.rightText.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Runs only the tasks that are already due and does not move the clock on, so the press is
        // handled but no timed step fires before the state check.
        ShadowLooper.idleMainLooper()
        assertEquals("ING", sheet.state)
        // 关闭 during a recording only cancels it: the sheet waits for a press again
        Screens.tap(sheet.dialog!!.window!!.decorView, "关闭")
        settle()
        assertEquals("INIT", sheet.state)
        // The right block showing again is what marks the sheet as ready for a new press.
        assertEquals(View.VISIBLE, sheet.binding!!.rightBlock.visibility)
        // and the next 关闭 shuts it
        Screens.tap(sheet.dialog!!.window!!.decorView, "关闭")
        settle()
        // The sheet is removed from the fragment manager, not merely hidden.
        assertTrue(search.supportFragmentManager.findFragmentByTag("voice") == null)
    }

    @Test
    fun holdToTalkSearchesTheRecognisedWord() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO")
        AudioSource.level = 8000
        LocalAsrSocketFactory.result = "螺丝刀。"
        val search = openSearch()
        // the search page's 语音 word opens the hold-to-talk sheet
        Screens.tap(search.window.decorView, "语音")
        settle()
        // its 关闭 shuts the sheet; 语音 opens it again
        Screens.tap((search.supportFragmentManager.findFragmentByTag("voice") as WaveLoadingDialog).dialog!!.window!!.decorView, "关闭")
        settle()
        assertTrue(search.supportFragmentManager.findFragmentByTag("voice") == null)
        Screens.tap(search.window.decorView, "语音")
        settle()
        val sheet = search.supportFragmentManager.findFragmentByTag("voice") as WaveLoadingDialog
        assertTrue(sheet.isVisible)
        val talk = sheet.binding!!.rightText
        // a quick tap cancels the recording: the sheet waits for a press again
        val q = SystemClock.uptimeMillis()
        talk.dispatchTouchEvent(MotionEvent.obtain(q, q, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        ShadowLooper.idleMainLooper()
        // The up event comes 50 ms after the down, a hold too short to count, so the recording is
        // dropped and the state goes back to INIT.
        talk.dispatchTouchEvent(MotionEvent.obtain(q, q + 50, MotionEvent.ACTION_UP, 0f, 0f, 0))
        settle()
        assertEquals("INIT", sheet.state)
        assertEquals(View.VISIBLE, sheet.binding!!.rightBlock.visibility)
        val t = SystemClock.uptimeMillis()
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        settle()
        assertEquals("ING", sheet.state)
        // The button is released 800 ms after the press, long enough for the recording to go on to
        // recognition.
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Recognition finishes asynchronously, so up to 20 settles run and the loop stops as soon
        // as the title shows the word; the assertions below run even if it never does.
        for (i in 0 until 20) { settle(); if (search.viewModel.titleText.value == "螺丝刀") break }
        // the result closes the sheet and searches the word without the full stop
        assertEquals("FINISH", sheet.state)
        assertTrue(!sheet.isAdded)
        assertEquals("螺丝刀", search.viewModel.titleText.value)
        // The search source records that the word came from speech.
        assertEquals("语音识别", search.viewModel.searchSource)
        val results = search.supportFragmentManager.findFragmentByTag("searchResultFragment") as SearchActivityResultFragment
        assertEquals(listOf("得力一字螺丝刀 6x100mm", "得力十字螺丝刀 6x100mm"), results.productAdapter.products.map { it.skuName })
        assertTrue(Start.texts(results.requireView()).contains("得力十字螺丝刀 6x100mm"))
    }
}
