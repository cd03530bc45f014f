/*
 * Shows a launch ad screen with a skip countdown, then opens MainActivity with the payload from
 * the launching intent. A Timer posts a message each second, and the handler lowers the counter,
 * updates the skip label and leaves when it reaches zero. Ads are read from stored JSON in a
 * coroutine, the picture is bound and an exposure event is sent. Tapping the picture sends a click
 * event and opens the ad's redirect target instead.
 */
package com.melroto.mro.app

import app.home.main.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.databinding.DataBindingUtil
import com.melroto.mro.R
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.AdInfo
import app.databinding.LabelItemBinding
import kotlinx.coroutines.launch
import com.google.gson.Gson
import app.reflect.ListParameterizedType
import app.scope.AppScope
import storage.SpUtils
import java.util.Timer
import java.util.TimerTask

/**
 * 启动广告页
 */
class ADActivity : BaseActivity() {
    private val intervalMillis = 1000L
    private var countdownSeconds = 3
    private var timer = Timer()

    /**
     * Inflating on first access also sets the content view, so the first use must come after
     * super.onCreate; here that is the click setup in onCreate.
     */
    private val binding: LabelItemBinding by lazy {
        DataBindingUtil.setContentView<LabelItemBinding>(this, R.layout.activity_adactivity)
    }
    /**
     * Ends as the last ad in the loaded list, or stays null when none loaded, in which case
     * picture taps do nothing.
     */
    @JvmField var currentAd: AdInfo? = null
    private var payload: String? = null
    // 每秒刷新跳过倒计时，归零时进入首页
    private var handler =  object : Handler(){
        override fun handleMessage(msg: Message) {
            when(msg.what){
                1 -> {
                    // Pre-decrement shows the new value: starting at 3, the ticks show 2, 1, then
                    // 0, and the third tick, about three seconds in, opens the home page.
                    binding.titleText.text = "跳过(${--countdownSeconds})"
                    if(countdownSeconds == 0){
                        jumpToMain("")
                        return
                    }
                }
            }
            super.handleMessage(msg)
        }
    }
    private var countdownTask = object : TimerTask(){
        override fun run() {
            val message = Message()
            message.what = 1
            handler.sendMessage(message)
        }

    }

    override fun getScreenName(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payload = intent.getStringExtra("payload")

        binding.container.setOnClickListener { jumpToMain("") }

        binding.iconView.setOnClickListener {
            currentAd?.apply {
                AnalyticsTracker.trackViewModule(
                    moduleName = "开屏广告",
                    modulePosition = "1",
                    moduleContent = adsContentName,
                    pageId = pageId,
                    pagePosition = adsPositionName,
                    pagePositionId = adsPositionCode,
                    modulePath = appRedirectValue
                )
                // Opens MainActivity with the ad's redirect value, then finishes and stops the
                // countdown.
                MainActivity.start(this@ADActivity, payload = payload, appRedirectValue = appRedirectValue);finish()
                timer.cancel()
            }
        }
        AppScope.scope.launch { loadAds() }
        // The first tick comes after one second, then one every second; TimerTask runs on the
        // Timer's own thread, so it only posts a message.
        timer.schedule(countdownTask, intervalMillis, intervalMillis)
    }

    private suspend fun loadAds() {
        // The stored value defaults to "[]", so a missing entry parses to an empty list; malformed
        // JSON is logged and also leaves the list empty.
        val json = SpUtils.readValue(28, "[]")
        val list = ArrayList<AdInfo>()
        try {
            val array: List<AdInfo>? = Gson().fromJson(json, ListParameterizedType(AdInfo::class.java))
            array?.let { list.addAll(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Binding each ad in turn leaves the last one's picture shown and stored in currentAd.
        for (it in list) {
            binding.setLabel(it.pictureUrl)
            currentAd = it
        }
        try {
            // Exposure is reported for the first ad; on an empty list first() throws
            // NoSuchElementException, the catch swallows it, and no event is sent.
            val currentAd = list.first()
            AnalyticsTracker.trackViewModule(
                moduleName = "开屏广告",
                modulePosition = "1",
                moduleContent = currentAd.adsContentName,
                pageId = pageId,
                pagePosition = currentAd.adsPositionName,
                pagePositionId = currentAd.adsPositionCode,
                modulePath = currentAd.appRedirectValue
            )
        } catch (ignored: Exception) {
        }
    }

    override fun onDestroy() {
        // Cancelling the timer and removing queued messages keeps a pending tick from calling
        // jumpToMain after the activity is gone.
        timer.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Cancels the countdown before leaving so no later tick starts MainActivity a second time;
     * skip taps and the countdown pass an empty redirect value.
     */
    fun jumpToMain(appRedirectValue: String){
        timer.cancel()
        MainActivity.start(this, payload = payload, appRedirectValue = appRedirectValue);finish()
    }
    companion object{
        const val DEFAULT_POSITION = 0
    }
}

/**
 * The launch ad's exposure and click as a ViewModule event: the ad content, its position name and
 * code, and its redirect path go with the module name and position.
 */
private fun AnalyticsTracker.trackViewModule(
    moduleName: String,
    modulePosition: String,
    moduleContent: String?,
    pageId: String,
    pagePosition: String?,
    pagePositionId: String?,
    modulePath: String?
) {
    // org.json's put removes a key when the value is null, so null ad fields are left out of the
    // event rather than sent as null.
    val json = org.json.JSONObject()
    json.put("page_stamp", pageId)
    json.put("module_name", moduleName)
    json.put("module_position", modulePosition)
    json.put("module_content", moduleContent)
    json.put("page_position", pagePosition)
    json.put("page_position_id", pagePositionId)
    json.put("module_path", modulePath)
    com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance().track("ViewModule", json)
}
