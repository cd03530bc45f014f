/*
 * Shows the time left until an end time as hours, minutes and seconds, updated once a second.
 * setEndTime parses the end time, draws at once and starts a java.util.Timer whose task posts
 * calculateRemaining to timeHandler. When the time left reaches zero, calculateRemaining stops the
 * timer itself. As a LifecycleObserver, once a caller registers it, it stops on ON_STOP, redraws
 * and restarts on ON_RESUME, and drops pending handler work on ON_DESTROY. The remaining methods
 * restyle the digit labels txtA, txtB and txtD and the colon labels txtC and txtE.
 */
package com.melroto.mro.base.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.melroto.mro.R
import app.databinding.PriceLabelsBinding
import app.ui.label.MainHandler
import label.TimeBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class CountDownView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    LifecycleObserver {
    var timeBean: TimeBean = TimeBean()
    /**
     * Epoch milliseconds of the end time. It starts at 0, so an ON_RESUME before setEndTime shows
     * 00:00:00 and the first tick stops the timer.
     */
    var endTime: Long? = 0L
    var endData: Date? = null
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    val binding: PriceLabelsBinding

    fun calculateRemaining() {
        val now = Date().time
        if (endTime != null) {
            // Whole seconds left. For example, 90061000 ms gives 90061 s, which is 1 day, 1 hour,
            // 1 minute and 1 second, and txtA shows 25.
            var remaining = (endTime!! - now) / 1000
            if (remaining <= 0) {
                remaining = 0
                stopTimer()
            }
            timeBean.days = remaining / 3600 / 24
            timeBean.hours = remaining / 3600 % 24
            timeBean.minutes =
                remaining / 60 % 60
            timeBean.seconds = remaining % 60
            // Hours (days included), minutes and seconds go to the digit labels in their layout
            // order: A, D, B.
            binding.txtA.text = formatTwoDigits(remaining / 3600)
            binding.txtD.text = formatTwoDigits(timeBean.minutes)
            binding.txtB.text = formatTwoDigits(timeBean.seconds)
        }
    }

    /**
     * Pads 0 to 9 with a leading zero; values of 10 and up are unchanged, so 125 hours shows as
     * 125.
     */
    fun formatTwoDigits(time: Long): String {
        if (time >= 10) {
            return "" + time
        }
        return "0$time"
    }

    var timeHandler: Handler = MainHandler()

    /**
     * Only the minutes part, unpadded: 1 h 5 min left gives 5.
     */
    val surplusMinutesTime: String
        get() = "" + timeBean.minutes


    fun applyStyle() {
        setTextBackground(R.drawable.timing_background)
        setTextColor(resources.getColor(R.color.color_333))
        setColonColor(resources.getColor(R.color.block_item))
        setTextSize(R.dimen.text_size_12)
    }

    /**
     * Fires immediately and then every 1000 ms on the Timer thread. A running countdown is stopped
     * first (a scheduled TimerTask can't be scheduled again), so a new Timer and task are created.
     */
    fun startTimer() {
        stopTimer()
        if (timer == null) {
            timer = Timer()
        }
        if (timerTask == null) {
            timerTask = object : TimerTask() {
                override fun run() {
                    // Hand the tick over to the handler's thread
                    timeHandler.post { calculateRemaining() }
                }
            }
        }
        val task = timerTask
        if (task != null) {
            timer?.schedule(task, 0, 1000)
        }
    }

    /**
     * Can be called when nothing is running; a tick already posted to timeHandler still runs once
     * afterwards.
     */
    fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
        if (timerTask != null) {
            timerTask!!.cancel()
        }
        timerTask = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Clears every pending tick; the Timer itself was already stopped at the ON_STOP that
        // comes first.
        timeHandler.removeCallbacksAndMessages(null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (endTime == null) {
            return
        }
        stopTimer()
        calculateRemaining()
        startTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stopTimer()
    }

    fun setColonColor(color: Int) {
        binding.txtC.setTextColor(color)
        binding.txtE.setTextColor(color)
    }

    /**
     * INVISIBLE keeps the colons' space, so the digits don't move.
     */
    fun setColonVisible(visible: Boolean) {
        if (visible) {
            binding.txtC.visibility = VISIBLE
            binding.txtE.visibility = VISIBLE
        } else {
            binding.txtC.visibility = INVISIBLE
            binding.txtE.visibility = INVISIBLE
        }
    }

    fun setTextBackground(res: Int) {
        binding.txtA.setBackgroundResource(res)
        binding.txtB.setBackgroundResource(res)
        binding.txtD.setBackgroundResource(res)
    }

    fun setTextColor(color: Int) {
        binding.txtA.setTextColor(color)
        binding.txtB.setTextColor(color)
        binding.txtD.setTextColor(color)
    }

    /**
     * getDimension returns pixels, hence COMPLEX_UNIT_PX; the colons get the same size as the
     * digits.
     */
    fun setTextSize(res: Int) {
        binding.txtA.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(res))
        binding.txtB.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(res))
        binding.txtD.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(res))
        binding.txtC.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(res))
        binding.txtE.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(res))
    }

    fun setEndTime(endTimeString: String) {
        // With three y letters, SimpleDateFormat parses the year as written, in the device's
        // default time zone. Text that doesn't match makes parse throw ParseException, which is
        // not caught here.
        val format = SimpleDateFormat("yyy-MM-dd HH:mm:ss")
        endData = format.parse(endTimeString)
        endTime = endData?.time
        stopTimer()
        calculateRemaining()
        startTimer()
    }

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_countdown, this, false)
        binding = PriceLabelsBinding.bind(inflate)
        addView(binding.root)
    }
}
