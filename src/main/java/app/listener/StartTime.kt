/*
 * Ticks once a second, writing the remaining time into countdownText, and clears the text and
 * stops once the order's status is no longer 1.
 */
package app.listener

import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import kotlinx.coroutines.delay

internal suspend fun startTime(totalSeconds: Long, vm: OrderDetailViewModel) {
    var seconds = totalSeconds
    while (seconds > 0L) {
        if (vm.orderDetail.value?.status != 1) {
            vm.countdownText.set(null)
            return
        }
        seconds--
        vm.countdownText.set(BaseApplication.getInstance().resources.let {
            // With 125 seconds given, the first tick shows 124 as 2, the day string, 4, then the
            // hour string. A count of 60 or fewer shows only the count and the hour string.
            it.getString(R.string.pickup_term_many_day) + when {
                seconds > 60 -> "${seconds / 60}${it.getString(R.string.day)}${seconds % 60}${
                    it.getString(
                        R.string.hour
                    )
                }"
                seconds >= 0 -> "${seconds}${it.getString(R.string.hour)}"
                else -> ""
            }
        })
        delay(1000)
    }
}
