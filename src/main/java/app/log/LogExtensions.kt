package app.log

import android.util.Log

/** Logs this value (its text, "null" for null) at info level under the AppLogger tag. */
fun Any?.i() {
    Log.i("AppLogger", toString())
}
