package app.network

import android.net.NetworkInfo

/** The last active network info looked up before locating. */
object NetworkInfoHolder {
    @JvmField
    var networkInfo: NetworkInfo? = null
}
