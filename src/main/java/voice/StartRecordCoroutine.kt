package voice

import a6.ModelConfig
import android.text.TextUtils
import android.util.Log
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.speech.RecognitionClient
import app.speech.SpeechRecognizer
import app.speech.TaskRemovalListener
import app.speech.WebSocketEventHandler
import net.zalrorix.EventListener
import net.zalrorix.OkHttpClient
import net.zalrorix.Protocol
import net.zalrorix.Request
import app.http.task.VoiceUploader
import jc.TaskRunner
import net.route.RealCall
import kotlinx.coroutines.CoroutineScope
import app.timesync.ServerClock
import o5.RecognizeConfig
import org.json.JSONException
import org.json.JSONObject
import q5.VoiceIdUtil
import r5.AudioSource
import sc.RealWebSocket
import error.CodedException
import z5.VoiceSession
import java.io.UnsupportedEncodingException
import java.net.ProtocolException
import java.net.URLEncoder
import java.util.Collections
import java.util.Locale
import java.util.Random
import java.util.TreeMap

suspend fun CoroutineScope.startRecord(manager: VoiceManager) {
    // The session is rebuilt on every start, so values from an earlier recording never carry over.
    // It is read back from manager.resultData, and the whole body, including both debug logs,
    // depends on that read being non-null.
    manager.resultData = VoiceSession(null, ModelConfig("16k_0", 0, 1), AudioSource(), 0, 0, 0, 1, null, 1, 0)
    val session = manager.resultData
    if (session != null) {
        Log.d("VoiceManager", " startRecord")
        val logMessage = "VoiceManager :  startRecord"
        val logMap = HashMap<String, Any>(1)
        logMap["logMessage"] = logMessage
        // If building the properties fails, the event is not tracked and recording still goes on.
        try {
            val properties = JSONObject()
            for ((key, value) in logMap) {
                properties.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val config = manager.config
        if (config != null) {
            val callback = manager.volumeData
            val handler = manager.timeoutListener
            val engine = config.value.recognizer
            val dataSource = session.dataSource
            if (dataSource == null) {
                // When there is no audio source, no uploader or socket is created and the manager
                // is finished with code 8.
                manager.onFinished(session, CodedException(8), null)
            } else {
                val recognizeConfig = RecognizeConfig(
                    1500, 5000, 5000, 5000, 80, false, false, false, false, 299, 16000, 200, dataSource
                )
                val uploader = VoiceUploader(
                    session, recognizeConfig, engine.context, TaskRemovalListener(engine),
                    RecognitionClient.handler, engine.credentials, null,
                    engine.signer, engine.settings
                )
                uploader.listener = manager
                uploader.resultListener = callback
                uploader.stateListener = handler
                val logger = RecognitionClient.logger
                logger.info("an audio recognize task(requestId = ${uploader.requestId}) has been initialed.")
                // The task is put in mVoiceUploaders before it goes to the executor, so it is
                // already listed by the time it can run.
                engine.mVoiceUploaders.add(uploader)
                logger.info("an audio recognize task(requestId = ${uploader.requestId}) has been add to the list")
                engine.executor.submit(uploader)
                logger.info("an audio recognize task(requestId = ${uploader.requestId}) has been submit")
                val speechRecognizer = SpeechRecognizer(
                    engine.context, engine.signer, RecognitionClient.handler, engine.settings,
                    uploader, recognizeConfig, manager, engine.credentials
                )
                // This replaces the engine's current recognizer, and its counters are reset so
                // packet numbering starts again at zero.
                engine.speechRecognizer = speechRecognizer
                speechRecognizer.packetIndex = 0
                speechRecognizer.startTime = 0L
                speechRecognizer.lastTime = 0L
                speechRecognizer.isFirst = true
                System.currentTimeMillis()

                val voiceId = VoiceIdUtil.newVoiceId()
                // A TreeMap iterates in ascending key order, so the query is built the same way
                // each time and the string that is signed matches the string that is sent.
                val parameters: MutableMap<String, String> = TreeMap()
                parameters["secretid"] = speechRecognizer.credentials.secretId
                parameters["engine_model_type"] = "16k_0"
                parameters["voice_id"] = voiceId
                // Timestamp and nonce share one value, and expired is 3600 higher. For example,
                // timestamp 1000 with timeDiff 5 gives timestamp and nonce "1005" and expired
                // "4605".
                parameters["timestamp"] = (session.timestamp + ServerClock.getInstance().timeDiff).toString()
                parameters["expired"] = (session.timestamp + 3600L + ServerClock.getInstance().timeDiff).toString()
                parameters["nonce"] = (session.timestamp + ServerClock.getInstance().timeDiff).toString()
                parameters["needvad"] = session.needVad.toString()
                parameters["filter_dirty"] = session.filterDirty.toString()
                parameters["filter_modal"] = session.filterModal.toString()
                parameters["filter_punc"] = session.filterPunc.toString()
                parameters["convert_num_mode"] = "" + session.convertNumMode
                val vadSilenceTime = session.vadSilenceTime
                // A zero silence time leaves the key out rather than sending "0".
                if (vadSilenceTime != 0) {
                    parameters["vad_silence_time"] = vadSilenceTime.toString()
                }
                if (!TextUtils.isEmpty(session.hotwordId)) {
                    parameters["hotword_id"] = session.hotwordId
                }

                var url = "wss://asr.cloud.tencent.com/asr/v2/"
                // Several keys are always put above, so the map is never empty here and query is
                // never null.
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
                        // Only the signature is URL-encoded. The signed source is the query
                        // without it.
                        val signature = URLEncoder.encode(speechRecognizer.signer.sign(signSource), "UTF-8")
                        url = "wss://asr.cloud.tencent.com/asr/v2/" + speechRecognizer.credentials.appId +
                            "?" + query + "&signature=" + signature
                    } catch (e: UnsupportedEncodingException) {
                        // On this failure the listener gets code 4, url keeps the base value with
                        // no app id or query, and the connection is still attempted.
                        speechRecognizer.listener?.onFinished(null, CodedException(4), null)
                        e.printStackTrace()
                    }
                }

                val recognizerLogger = SpeechRecognizer.logger
                recognizerLogger.info(url)
                val builder = Request.Builder()
                builder.h(url)
                val token = speechRecognizer.credentials.token
                // The token header is sent only when a token exists.
                if (token != null) {
                    builder.c("X-TC-Token", token)
                }
                val request = builder.b()
                recognizerLogger.info("prepare send websocket connect.$url")
                val httpClient = SpeechRecognizer.httpClient
                val eventHandler = WebSocketEventHandler(speechRecognizer, session)
                val webSocket = RealWebSocket(
                    TaskRunner.h, request, eventHandler, Random(), httpClient.A.toLong(), null, httpClient.B
                )
                // A request that already names Sec-WebSocket-Extensions is refused with a
                // ProtocolException, because the upgrade request below sets that header itself.
                if (webSocket.t.d.a("Sec-WebSocket-Extensions") != null) {
                    webSocket.j(ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null)
                } else {
                    // Copy of the shared client without event listener, restricted to the websocket protocols
                    val clientBuilder = OkHttpClient.Builder()
                    clientBuilder.a = httpClient.a
                    clientBuilder.b = httpClient.b
                    clientBuilder.c.addAll(httpClient.c)
                    clientBuilder.d.addAll(httpClient.d)
                    clientBuilder.e = httpClient.e
                    clientBuilder.f = httpClient.f
                    clientBuilder.g = httpClient.g
                    clientBuilder.h = httpClient.h
                    clientBuilder.i = httpClient.i
                    clientBuilder.j = httpClient.j
                    clientBuilder.k = httpClient.k
                    clientBuilder.l = httpClient.l
                    clientBuilder.m = httpClient.m
                    clientBuilder.n = httpClient.n
                    clientBuilder.o = httpClient.o
                    clientBuilder.p = httpClient.p
                    clientBuilder.q = httpClient.q
                    clientBuilder.r = httpClient.r
                    clientBuilder.s = httpClient.s
                    clientBuilder.t = httpClient.t
                    clientBuilder.u = httpClient.u
                    clientBuilder.v = httpClient.v
                    clientBuilder.w = httpClient.w
                    clientBuilder.x = httpClient.x
                    clientBuilder.y = httpClient.y
                    clientBuilder.z = httpClient.z
                    clientBuilder.A = httpClient.A
                    clientBuilder.B = httpClient.B
                    clientBuilder.C = httpClient.C
                    // This must follow the copy of e above, or the copy would overwrite it.
                    clientBuilder.e = hc.a_2(EventListener.a)
                    val protocols = RealWebSocket.z
                    val list = ArrayList(protocols)
                    // Each failing check throws IllegalArgumentException out of this coroutine, so
                    // the end log below is skipped.
                    require(list.contains(Protocol.H2_PRIOR_KNOWLEDGE) || list.contains(Protocol.HTTP_1_1)) {
                        "protocols must contain h2_prior_knowledge or http/1.1: $list"
                    }
                    require(!list.contains(Protocol.H2_PRIOR_KNOWLEDGE) || list.size <= 1) {
                        "protocols containing h2_prior_knowledge cannot use other protocols: $list"
                    }
                    require(!list.contains(Protocol.HTTP_1_0)) {
                        "protocols must not contain http/1.0: $list"
                    }
                    require(!(list as List<Protocol?>).contains(null)) {
                        "protocols must not contain null"
                    }
                    // SPDY_3 is dropped only after the checks have passed.
                    list.remove(Protocol.SPDY_3)
                    if (list != clientBuilder.s) {
                        clientBuilder.C = null
                    }
                    clientBuilder.s = Collections.unmodifiableList(list)
                    val webSocketClient = OkHttpClient(clientBuilder)
                    val originalRequest = webSocket.t
                    val upgradeBuilder = Request.Builder(originalRequest)
                    upgradeBuilder.c("Upgrade", "websocket")
                    upgradeBuilder.c("Connection", "Upgrade")
                    upgradeBuilder.c("Sec-WebSocket-Key", webSocket.a)
                    upgradeBuilder.c("Sec-WebSocket-Version", "13")
                    upgradeBuilder.c("Sec-WebSocket-Extensions", "permessage-deflate")
                    val upgradeRequest = upgradeBuilder.b()
                    val call = RealCall(webSocketClient, upgradeRequest, true)
                    webSocket.b = call
                    call.l(sc.e_2(webSocket, upgradeRequest))
                }
            }
        }
        // This end log also runs when config or the data source is null.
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
