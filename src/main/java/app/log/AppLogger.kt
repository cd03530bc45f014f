/*
 * Funnels every call into three android.util.Log levels: log and d write debug lines, the
 * Throwable form of log plus e, b and logError write error lines, and logWarning writes warnings.
 * instance and logger both refer to this object.
 */
package app.log

import android.util.Log

/** App log lines through android.util.Log: messages at debug level, failures at error level. */
object AppLogger {
    @JvmField val instance: AppLogger = this
    @JvmField val logger: AppLogger = this

    @JvmStatic
    fun log(tag: String, msg: String?, show: Boolean = true) {
        // With show false nothing is written; a null msg is logged as an empty string.
        if (show) Log.d(tag, msg ?: "")
    }

    @JvmStatic fun log(tag: String, tr: Throwable?) = error(tag, tr)
    @JvmStatic fun d(tag: String, msg: String?, show: Boolean = true) = log(tag, msg, show)

    @JvmStatic
    fun error(tag: String, tr: Throwable?) {
        Log.e(tag, tr?.message ?: "", tr)
    }

    @JvmStatic fun e(tag: String, tr: Throwable?) = error(tag, tr)
    @JvmStatic fun b(tag: String, tr: Throwable?) = error(tag, tr)
    @JvmStatic fun logError(tag: String, tr: Throwable?) = error(tag, tr)

    @JvmStatic
    fun logWarning(tag: String, tr: Throwable?) {
        Log.w(tag, tr?.message ?: "", tr)
    }
}
