/*
 * Turns a speech recognizer's callbacks into LiveData that observers read: recognized text goes to
 * resultData as a SearchEvent, and microphone volume goes to volumeData. The SearchEvent code
 * shows where the result came from: 0 for a failure or empty text, 1 from onMessage, and 2 from
 * onFinished. The init block sets the global LogSettings, builds the ServerClock recognizer from
 * config, and creates the StateListener and TimeoutListener. Nearly every callback writes a Log.d
 * line and sends the same text as a tracked analytics event. cancelRecord needs session to carry a
 * requestId, and release tears down the recognizer's engine.
 */
package voice

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.callback.EventListener
import app.callback.LifecycleListener
import app.callback.StateListener
import app.timesync.ServerClock
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import error.CodedException
import error.MessageException
import org.json.JSONException
import org.json.JSONObject
import config.RecognizerConfig
import search.SearchEvent
import logging.LogSettings
import app.scope.AppScope

class VoiceManager(ctx: Context) : EventListener {

    /**
     * Assigned in init, so it is non-null after construction unless reassigned. While it is null,
     * the ?. calls in cancelRecord and release do nothing.
     */
    var recognizer: ServerClock? = null

    /**
     * Declared before the init block, so it is already initialized when init hands this same
     * instance to ServerClock.
     */
    var config:RecognizerConfig = RecognizerConfig("YOUR_SECRET_KEY")
    /**
     * Starts at 0 and is written with postValue, so any thread may update it. onStopRecord sets it
     * back to 0.
     */
    var volumeData: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Has no initial value, so observers get nothing until the first post. Because postValue is
     * used, several posts before the main thread runs deliver only the last one.
     */
    var resultData: MutableLiveData<SearchEvent> = MutableLiveData()

    /**
     * Assigned exactly once in init. Its callbacks only log and track, except the two that write
     * volumeData.
     */
    val listener: StateListener

    val timeoutListener: TimeoutListener

    var session: VoiceSession? = null

    /**
     * This is a nested class, not an inner one, so it cannot reach VoiceManager's LiveData. Both
     * callbacks only log and track.
     */
    class TimeoutListener : LifecycleListener {
        // 第一句话超时
        override fun onAttach(session: VoiceSession) {
            Log.d("VoiceManager", "onFirstVoiceFlowTimeout")

            // Logging pattern repeated throughout: a one-entry map is copied into a JSONObject and
            // tracked as "androidDev_log_Debug". A JSONException is caught and printed, so logging
            // never throws out of a callback.
            val logParams = HashMap<String, Any>(1)
            logParams["logMessage"] = "VoiceManager" + " : " + "onFirstVoiceFlowTimeout"
            try {
                val jsonObject = JSONObject()
                for ((key, value) in logParams) {
                    jsonObject.put(key, value)
                }
                SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // 第二话超时
        override fun onDetach(session: VoiceSession) {
            Log.d("VoiceManager", "onNextVoiceFlowTimeout")

            val logParams = HashMap<String, Any>(1)
            logParams["logMessage"] = "VoiceManager" + " : " + "onNextVoiceFlowTimeout"
            try {
                val jsonObject = JSONObject()
                for ((key, value) in logParams) {
                    jsonObject.put(key, value)
                }
                SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }


     /**
      * Posts nothing, so observers of resultData see no change when a session starts.
      */
     override fun onStarted(session: VoiceSession, result: VoiceResult?, code: Int) {

    }

    /**
     * If result or its text is null, nothing is posted. Unlike onMessage, text left empty after
     * stripping is still posted with code 2: "。" becomes "" with code 2, and "你好。" becomes "你好"
     * with code 2.
     */
    override fun onFinished(session: VoiceSession, result: VoiceResult?, code: Int) {

        result?.text?.let {
            Log.d("VoiceManager", "p1 实时文案:$it")

            val logParams = HashMap<String, Any>(1)
            logParams["logMessage"] = "VoiceManager" + " : " + "p1 实时文案:$it"
            try {
                val jsonObject = JSONObject()
                for ((key, value) in logParams) {
                    jsonObject.put(key, value)
                }
                SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            resultData.postValue(SearchEvent(2, (""+it).replace("。","")))
        }

    }

    /**
     * Null messages are interpolated as "null". For example, with both arguments null the log line
     * is "onFailure null  null".
     */
    override fun onUpdated(session: VoiceSession, error: CodedException?, state: MessageException?) {
        "onFailure ${error?.message}  ${state?.message}".let {
            Log.d("VoiceManager", it)

            val logParams = HashMap<String, Any>(1)
            logParams["logMessage"] = "VoiceManager" + " : " + it
            try {
                val jsonObject = JSONObject()
                for ((key, value) in logParams) {
                    jsonObject.put(key, value)
                }
                SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Code 0 with empty text is posted whatever the two arguments hold, and the pending
        // request is then cancelled.
        resultData.postValue(SearchEvent(0, ""))
        cancelRecord()
    }

    override fun onMessage(session: VoiceSession, text: String?) {

        // Only text that is non-empty after every "。" is removed counts as success; "。。" becomes
        // "" and is sent as code 0, while "你好。" is sent as code 1 with "你好". The null check also
        // lets text be used as a non-null String below.
        if (text != null && !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.replace("。",""))) {
            "onSuccess${text}".let {
                Log.d("VoiceManager", it)

                val logParams = HashMap<String, Any>(1)
                logParams["logMessage"] = "VoiceManager" + " : " + it
                try {
                    val jsonObject = JSONObject()
                    for ((key, value) in logParams) {
                        jsonObject.put(key, value)
                    }
                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // Every "。" is removed, not only a trailing one: "好。的。" is posted as "好的".
            resultData.postValue(SearchEvent(1, (""+text).replace("。","")))
        } else {
            // Reached for null, for "", and for text made only of "。".
            resultData.postValue(SearchEvent(0, ""))
        }

    }


    /**
     * Does nothing if session or its requestId is null. The request id is captured when this is
     * called. The cancel runs in an AppScope coroutine, so this returns at once, and the log entry
     * is written only after cancelRequest returns inside that coroutine.
     */
    fun cancelRecord() {
        session?.requestId?.let { rid ->

            AppScope.scope.launch {
                recognizer?.cancelRequest(rid)
                " cancelRecord:${rid}"?.let {
                    Log.d("VoiceManager", it)

                    val logParams = HashMap<String, Any>(1)
                    logParams["logMessage"] = "VoiceManager" + " : " + it
                    try {
                        val jsonObject = JSONObject()
                        for ((key, value) in logParams) {
                            jsonObject.put(key, value)
                        }
                        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }

    /**
     * coroutineScope suspends until every coroutine launched in its scope completes, and a failure
     * in any of them is rethrown to the caller.
     */
    suspend fun startRecord() = coroutineScope { startRecord(this@VoiceManager) }

    /**
     * Uses the same coroutineScope wrapping as startRecord, passing requestId through unchanged.
     */
    suspend fun stopRecord(requestId: Int) = coroutineScope { stopRecord(this@VoiceManager, requestId) }

    /**
     * Does nothing if recognizer is null. The steps run in order: mark the recorder, stop it, stop
     * each worker, then shut down the executor. recognizer is not cleared, so a second call
     * repeats the same steps on the same engine.
     */
    fun release() {
        recognizer?.let { rec ->
            val engine = rec.client.engine
            // Mark the recorder as released before stopping it
            engine.recorder?.let { recorder ->
                recorder.config.status = 1
                recorder.released = true
            }
            engine.recorder?.stop()
            // With an empty workers list, the loop is skipped and the executor is shut down
            // directly.
            for (worker in engine.workers) {
                worker.stop()
            }
            engine.executor.shutdown()
        }
    }

    /**
     * Runs after the property initializers above, so config and both LiveData fields exist here.
     * listener and timeoutListener are vals and must each be assigned exactly once in this block.
     */
    init {

        // 开启日志输出
        LogSettings.level = 1
        // These global settings are made before ServerClock is constructed below.
        LogSettings.target = 1

        Log.d("VoiceManager", " init")

        val logParams = HashMap<String, Any>(1)
        logParams["logMessage"] = "VoiceManager" + " :  init"
        try {
            val jsonObject = JSONObject()
            for ((key, value) in logParams) {
                jsonObject.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        // A new recognizer is created for each VoiceManager and given ctx plus the config field
        // declared above.
        recognizer = ServerClock(
            ctx, 0, 0, "YOUR_SECRET_ID",
            "YOUR_SECRET_KEY", config
        )

        // Every callback logs and tracks. Only onStopRecord and onVoiceVolumeUpdate also write
        // volumeData.
        listener = object : StateListener {
            override fun onStopRecord(pSession: VoiceSession) {
                Log.d("VoiceManager", "onStopRecord")

                val logParams = HashMap<String, Any>(1)
                logParams["logMessage"] = "VoiceManager" + " : " + "onStopRecord"
                try {
                    val jsonObject = JSONObject()
                    for ((key, value) in logParams) {
                        jsonObject.put(key, value)
                    }
                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Resets the level so observers do not keep showing the last volume after
                // recording stops.
                volumeData.postValue(0)
            }

            override fun onStartRecord(pSession: VoiceSession) {
                Log.d("VoiceManager", "onStartRecord")

                val logParams = HashMap<String, Any>(1)
                logParams["logMessage"] = "VoiceManager" + " : " + "onStartRecord"
                try {
                    val jsonObject = JSONObject()
                    for ((key, value) in logParams) {
                        jsonObject.put(key, value)
                    }
                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onVoiceFlowStart(pSession: VoiceSession, pSliceIndex: Int) {
                Log.d("VoiceManager", "onVoiceFlowStart")

                val logParams = HashMap<String, Any>(1)
                logParams["logMessage"] = "VoiceManager" + " : " + "onVoiceFlowStart"
                try {
                    val jsonObject = JSONObject()
                    for ((key, value) in logParams) {
                        jsonObject.put(key, value)
                    }
                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onVoiceFlowFinish(pSession: VoiceSession, pSliceIndex: Int) {
                Log.d("VoiceManager", "onVoiceFlowFinishRecognize")

                val logParams = HashMap<String, Any>(1)
                logParams["logMessage"] = "VoiceManager" + " : " + "onVoiceFlowFinishRecognize"
                try {
                    val jsonObject = JSONObject()
                    for ((key, value) in logParams) {
                        jsonObject.put(key, value)
                    }
                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onStartRecognize(pSession: VoiceSession, pSliceIndex: Int) {
                Log.d("VoiceManager", "onVoiceFlowStartRecognize")

                val logParams = HashMap<String, Any>(1)
                logParams["logMessage"] = "VoiceManager" + " : " + "onVoiceFlowStartRecognize"
                try {
                    val jsonObject = JSONObject()
                    for ((key, value) in logParams) {
                        jsonObject.put(key, value)
                    }
                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Runs for each delivered audio buffer, so every buffer produces one log line and one
            // tracked event.
            override fun onNextAudioData(pData: ShortArray, pVolume: Int) {
                Log.d("VoiceManager", "onNextAudioData")

                val logParams = HashMap<String, Any>(1)
                logParams["logMessage"] = "VoiceManager" + " : " + "onNextAudioData"
                try {
                    val jsonObject = JSONObject()
                    for ((key, value) in logParams) {
                        jsonObject.put(key, value)
                    }
                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // The interpolated string is never null, so the let block always runs.
            override fun onVoiceVolumeUpdate(pSession: VoiceSession, pVolume: Int) {
                "onVoiceVolume p1：$pVolume"?.let {
                    Log.d("VoiceManager", it)

                    val logParams = HashMap<String, Any>(1)
                    logParams["logMessage"] = "VoiceManager" + " : " + it
                    try {
                        val jsonObject = JSONObject()
                        for ((key, value) in logParams) {
                            jsonObject.put(key, value)
                        }
                        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // The volume is posted unchanged: a callback with 37 sets volumeData to 37.
                volumeData.postValue(pVolume)

            }
        }

        // Created last, after listener. It holds no reference back to this VoiceManager.
        timeoutListener = TimeoutListener()
    }
}
