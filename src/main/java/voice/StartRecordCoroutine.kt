/*
 * Starts one speech recognition run for a VoiceManager: it resets the manager's session and builds
 * a VoiceUploader task, which it registers with the engine and submits to the engine's executor.
 * It then builds a SpeechRecognizer around that uploader and opens a signed WebSocket whose events
 * go to a WebSocketEventHandler. The manager receives uploader progress, while its listener and
 * timeout listener receive results and state. The uploader joins engine.mVoiceUploaders and the
 * recognizer is stored as engine.speechRecognizer, which is where stopRecord later finds them. The
 * start and end are each logged to Logcat and sent as an analytics debug event.
 */
package voice

import a6.ModelConfig
import android.text.TextUtils
import android.util.Log
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.speech.RecognitionClient
import app.speech.SpeechRecognizer
import app.speech.TaskRemovalListener
import app.speech.WebSocketEventHandler
import okhttp3.Request
import app.http.task.VoiceUploader
import kotlinx.coroutines.CoroutineScope
import app.timesync.ServerClock
import config.RecognitionConfig as RecognizeConfig
import org.json.JSONException
import org.json.JSONObject
import q5.VoiceIdUtil
import r5.AudioSource
import error.CodedException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.TreeMap

suspend fun CoroutineScope.startRecord(manager: VoiceManager) {
    // The session is rebuilt on every start, so values from an earlier recording never carry over.
    // It is read back from manager.session, and the whole body, including both debug logs,
    // depends on that read being non-null.
    manager.session = VoiceSession(null, ModelConfig("16k_0", 0, 1), AudioSource(), 0, 0, 0, 1, null, 1, 0)
    val session = manager.session
    if (session != null) {
        Log.d("VoiceManager", " startRecord")
        val logMessage = "VoiceManager :  startRecord"
        // Each map entry becomes a property of the event; if put throws a JSONException, the trace
        // is printed and the event is not sent, and recording goes on.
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
        // Without a config nothing is started, yet the end log below still runs.
        val config = manager.config
        if (config != null) {
            val callback = manager.listener
            val handler = manager.timeoutListener
            val engine = config.value.recognizer
            val dataSource = session.dataSource
            if (dataSource == null) {
                // When there is no audio source, no uploader or socket is created and the manager
                // gets failure code 8.
                manager.onUpdated(session, CodedException(8), null)
            } else {
                // The uploader and the recognizer share this one config, so both read audio from
                // this session's dataSource.
                val recognizeConfig = RecognizeConfig(
                    1500, 5000, 5000, 5000, 80, false, false, false, false, 299, 16000, 200, dataSource
                )
                val uploader = VoiceUploader(
                    session, recognizeConfig, engine.context, TaskRemovalListener(engine),
                    RecognitionClient.handler, engine.credentials, null,
                    engine.signer, engine.settings
                )
                // The listeners are set before submit, because the executor may start the task at
                // once.
                uploader.listener = manager
                uploader.resultListener = callback
                uploader.stateListener = handler
                val logger = RecognitionClient.logger
                logger.info("an audio recognize task(requestId = ${uploader.requestId}) has been initialed.")
                // The task is in the engine's list before the executor can run it; its
                // TaskRemovalListener is built on the same engine.
                engine.mVoiceUploaders.add(uploader)
                logger.info("an audio recognize task(requestId = ${uploader.requestId}) has been add to the list")
                engine.executor.submit(uploader)
                logger.info("an audio recognize task(requestId = ${uploader.requestId}) has been submit")
                val speechRecognizer = SpeechRecognizer(
                    engine.context, engine.signer, RecognitionClient.handler, engine.settings,
                    uploader, recognizeConfig, manager, engine.credentials
                )
                // Storing the recognizer on the engine is what lets stopRecord reach it and its
                // uploader later.
                engine.speechRecognizer = speechRecognizer
                // These counters are reset so the new connection starts at packet 0 in the silent
                // state.
                speechRecognizer.packetIndex = 0
                speechRecognizer.silentStartTime = 0L
                speechRecognizer.lastAudioTime = 0L
                speechRecognizer.silent = true
                System.currentTimeMillis()

                val voiceId = VoiceIdUtil.newVoiceId()
                // The TreeMap keeps keys in alphabetical order, so the query and the signed text
                // list them as convert_num_mode, engine_model_type, expired and so on, through to
                // voice_id.
                val parameters: MutableMap<String, String> = TreeMap()
                parameters["secretid"] = speechRecognizer.credentials.secretId
                parameters["engine_model_type"] = "16k_0"
                parameters["voice_id"] = voiceId
                // For example, session.timestamp 1000 and timeDiff 5 give timestamp "1005", nonce
                // "1005" and expired "4605".
                parameters["timestamp"] = (session.timestamp + ServerClock.getInstance().timeDiff).toString()
                parameters["expired"] = (session.timestamp + 3600L + ServerClock.getInstance().timeDiff).toString()
                parameters["nonce"] = (session.timestamp + ServerClock.getInstance().timeDiff).toString()
                parameters["needvad"] = session.needVad.toString()
                parameters["filter_dirty"] = session.filterDirty.toString()
                parameters["filter_modal"] = session.filterModal.toString()
                parameters["filter_punc"] = session.filterPunc.toString()
                parameters["convert_num_mode"] = "" + session.convertNumMode
                val vadSilenceTime = session.vadSilenceTime
                // A silence time of zero leaves the parameter out of the query.
                if (vadSilenceTime != 0) {
                    parameters["vad_silence_time"] = vadSilenceTime.toString()
                }
                // A null or empty hotword id is not sent.
                if (!TextUtils.isEmpty(session.hotwordId)) {
                    parameters["hotword_id"] = session.hotwordId
                }

                var url = "wss://asr.cloud.tencent.com/asr/v2/"
                // Pairs are joined as key=value with "&" between them, and values are not
                // URL-encoded, for example "convert_num_mode=…&engine_model_type=16k_0&…".
                val query: String? = if (parameters.isEmpty()) null else {
                    val stringBuilder = StringBuilder()
                    var first = true
                    for ((key, value) in parameters) {
                        if (!first) {
                            stringBuilder.append("&")
                        }
                        stringBuilder.append(key).append("=").append(value)
                        first = false
                    }
                    stringBuilder.toString()
                }
                if (!TextUtils.isEmpty(query)) {
                    // The signature covers host, path, app id and the sorted query
                    val signSource = String.format(
                        Locale.CHINESE, "%s%s%s?%s", "asr.cloud.tencent.com", "/asr/v2/",
                        speechRecognizer.credentials.appId, query
                    )
                    try {
                        // The signature is URL-encoded before it is appended. If UTF-8 encoding
                        // fails, the callback gets code 4, url stays the bare base address without
                        // app id or query, and the connection below is still attempted.
                        val signature = URLEncoder.encode(speechRecognizer.signer.sign(signSource), "UTF-8")
                        url = "wss://asr.cloud.tencent.com/asr/v2/" + speechRecognizer.credentials.appId +
                            "?" + query + "&signature=" + signature
                    } catch (e: UnsupportedEncodingException) {
                        speechRecognizer.callback?.onUpdated(null, CodedException(4), null)
                        e.printStackTrace()
                    }
                }

                val recognizerLogger = SpeechRecognizer.logger
                recognizerLogger.info(url)
                val builder = Request.Builder()
                builder.url(url)
                val token = speechRecognizer.credentials.token
                // The token header is added only when the credentials carry one.
                if (token != null) {
                    builder.header("X-TC-Token", token)
                }
                val request = builder.build()
                recognizerLogger.info("prepare send websocket connect.$url")
                // The handler gets both the recognizer and the session, so socket events can
                // update them.
                val eventHandler = WebSocketEventHandler(speechRecognizer, session)
                // OkHttp adds the upgrade headers and refuses a request that already names
                // Sec-WebSocket-Extensions.
                SpeechRecognizer.httpClient.newWebSocket(request, eventHandler)
            }
        }
        // This end log runs whether or not a config or data source existed; it is skipped only if
        // the session read above is null.
        Log.d("VoiceManager", " startRecord---end")
        val logMessage2 = "VoiceManager :  startRecord---end"
        val logMap2 = HashMap<String, Any>(1)
        logMap2["logMessage"] = logMessage2
        try {
            val properties = JSONObject()
            for ((key, value) in logMap2) {
                properties.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
