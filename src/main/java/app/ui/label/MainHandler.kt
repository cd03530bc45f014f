/*
 * Handler on the main looper, so its messages and runnables run on the UI thread.
 */
package app.ui.label

import android.os.Handler
import android.os.Looper

class MainHandler : Handler(Looper.getMainLooper())
