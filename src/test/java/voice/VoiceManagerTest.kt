/*
 * Static settings on AudioSource and LocalAsrSocketFactory fix the microphone level and the
 * recognizer's reply. The test then starts a recording, checks the socket request the factory
 * captured, and stops the recording with the session's requestId. Because the result is delivered
 * through the main looper, the test then polls resultData until the code-1 event arrives.
 */
package voice

import android.app.Application
import asr.LocalAsrSocketFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import r5.AudioSource
import search.SearchEvent

/**
 * A recording reads the microphone stand-in, signs the socket URL, and the local recognizer's
 * answer reaches resultData as a code-1 event with every "。" removed; nothing leaves the machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceManagerTest {
    @Test
    fun recordingDeliversLocalRecognizerResult() {
        AudioSource.level = 8000
        LocalAsrSocketFactory.result = "螺丝刀。"
        val manager = VoiceManager(RuntimeEnvironment.getApplication())
        runBlocking { manager.startRecord() }
        val request = LocalAsrSocketFactory.lastRequest!!
        assertEquals("asr.cloud.tencent.com", request.url.host)
        assertTrue(request.url.queryParameter("signature")!!.isNotEmpty())
        // The pause lets audio frames reach the socket before the recording stops.
        Thread.sleep(500)
        runBlocking { manager.stopRecord(manager.session!!.requestId) }
        val deadline = System.currentTimeMillis() + 5000
        while (manager.resultData.value?.code != 1 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(SearchEvent(1, "螺丝刀"), manager.resultData.value)
        // After the recording stops, the volume reads 0.
        assertEquals(0, manager.volumeData.value)
        manager.release()
    }
}
