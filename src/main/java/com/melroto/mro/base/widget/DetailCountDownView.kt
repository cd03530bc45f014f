/*
 * Shows a countdown to an end time parsed from a string and refreshes it once a second. setEndTime
 * and onResume both stop any running timer, update the text at once, then schedule a fresh Timer
 * whose task posts updateTimeBean to timeHandler. onStop cancels both, and onDestroy drops updates
 * already posted. The remaining time is kept split into days, hours, minutes and seconds in
 * timeBean, which getSurplusMinutesTime reads. The lifecycle methods run only when the view is
 * registered as an observer of a Lifecycle.
 */
package com.melroto.mro.base.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.melroto.mro.R
import app.databinding.LayoutDetailCountdownBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import app.ui.label.RefreshHandler
import app.ui.label.Spacing

/**
 * @Description：倒计时
 */
class DetailCountDownView : FrameLayout, LifecycleObserver {
    // 结束时间的毫秒数
    var endTime: Long? = 0

    // 结束时间
    var endData: Date? = null

    // 定时器
    var timer: Timer? = null
    var timerTask: TimerTask? = null

    // UI 刷新
    var timeHandler: Handler = RefreshHandler()

    // 计时
    var timeBean = Spacing()
    val binding: LayoutDetailCountdownBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_detail_countdown, this, false)
        binding = LayoutDetailCountdownBinding.bind(view)
        addView(binding.root)
    }

    /**
     * 更新类的计时
     */
    private fun updateTimeBean() {
        val departures = Date().time // 当前时间

        endTime?.let {
            // Remaining seconds are split into days, hours, minutes and seconds in
            // left/top/right/bottom. For example, 90061 s gives 1, 1, 1, 1. A past end time gives
            // zeros.
            val time2 = maxOf(0L, (it - departures) / 1000)
            timeBean.left = time2 / 3600 / 24
            timeBean.top = time2 / 3600 % 24
            timeBean.right = time2 / 60 % 60
            timeBean.bottom = time2 % 60
            // Shown as, for example, "1天01:01:01".
            binding.titleView.text = "${timeBean.left}天${padTwoDigits(timeBean.top)}:${padTwoDigits(timeBean.right)}:${padTwoDigits(timeBean.bottom)}"
        }
    }

    //倒计时计数两位，小于10的时候，十位数补0
    fun padTwoDigits(n: Long): String {
        // For example, 7 gives "07" and 12 gives "12". Values are never negative because the
        // remaining seconds are clamped to 0.
        return if (n >= 10) {
            "$n"
        } else {
            "0$n"
        }
    }


    //开启定时器
    private fun startTimer() {
        // A cancelled Timer takes no new tasks, and a TimerTask cannot be scheduled twice. Callers
        // therefore run stopTimer first, which nulls both fields so these checks create fresh
        // ones.
        if (timer == null) {
            timer = Timer()
        }
        if (timerTask == null) {
            // The task runs on the Timer thread. Posting to timeHandler moves the field and text
            // update onto the handler's thread.
            timerTask = object : TimerTask() {
                override fun run() {
                    // 需要做的事:发送消息
                    timeHandler.post {
                        updateTimeBean()
                    }
                }
            }
        }
        timerTask?.let {
            // The first tick runs at once on the timer thread, then one runs every 1000 ms.
            timer?.schedule(it, 0, 1000)
        }
    }

    //停止定时器
    private fun stopTimer() {
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
    }

    /**
     * Returns only the minutes part of the last computed split, for example "1" for 90061 s.
     * Before any update it is whatever Spacing starts with.
     */
    fun getSurplusMinutesTime(): String {
        val strBuild = StringBuilder("")
        strBuild.append(timeBean.right)
        return strBuild.toString()
    }

    /**
     * 销毁
     */
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    public fun onDestroy() {
        // Removes every update still queued on timeHandler. The Timer itself is stopped in onStop,
        // which the lifecycle dispatches before ON_DESTROY.
        timeHandler.removeCallbacksAndMessages(null)
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    public fun onResume() {
        // Returns only when endTime is null. Because endTime starts at 0, resuming before
        // setEndTime still starts the timer and shows 0天00:00:00.
        endTime?:return
        stopTimer()
        updateTimeBean()
        startTimer()
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    public fun onStop() {
        stopTimer()
    }

    fun setTextSize(size: Int) {
    }

    fun setEndTime(endTimeString: String) {
        // Parses with the JVM default locale and time zone. A string that does not match the
        // pattern makes parse throw before endTime is assigned, so the previous end time and timer
        // stay as they were.
        endData = SimpleDateFormat("yyy-MM-dd HH:mm:ss").parse(endTimeString)
        endTime = endData?.time
        stopTimer()
        updateTimeBean()
        startTimer()
    }
}
