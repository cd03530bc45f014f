/*
 * Stops a recognition run. First it marks the engine's current recognizer and that recognizer's
 * uploader as stopped, then it looks up the task by requestId on its own and stops it, logging
 * whether it was found.
 */
package voice

import android.util.Log
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.speech.RecognitionClient
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject

suspend fun CoroutineScope.stopRecord(manager: VoiceManager, requestId: Int) {
    manager.config?.let { config ->
        val recognizer = config.value.recognizer
        val recognizerValue = recognizer.speechRecognizer
        if (recognizerValue != null) {
            // This flags whichever uploader the current recognizer holds, even when requestId
            // names a different task.
            recognizerValue.uploader.stopFlag = 1
            recognizerValue.stopped = true
        }
        val uploader = recognizer.findTask(requestId)
        if (uploader != null) {
            uploader.stop()
            RecognitionClient.logger.info("stop a request, request id = $requestId")
        } else {
            RecognitionClient.logger.warn("can't stop the request, request id = $requestId is not exist.")
        }
    }
    // This runs even when config is null, so each call leaves a debug log.
    val msg = " stopRecord:$requestId"
    Log.d("VoiceManager", msg)
    val logMessage = "VoiceManager : $msg"
    val logMap = HashMap<String, Any>(1)
    logMap["logMessage"] = logMessage
    try {
        val properties = JSONObject()
        for ((key, value) in logMap) {
            properties.put(key, value)
        }
        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", properties)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}
