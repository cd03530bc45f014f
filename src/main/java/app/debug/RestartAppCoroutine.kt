package app.debug

import android.os.Process
import storage.SpUtils

suspend fun restartApp(hostType: Int) {
    // key 8 holds the selected host type
    SpUtils.saveValue(8, hostType)
    // Ends the process at once; initHost reads the saved host type on the next start.
    Process.killProcess(Process.myPid())
}
