package notification

import android.os.Bundle

/** Reply inputs of notification actions, stored as bundles for releases before N. */
object RemoteInputCompat {
    /** The implementation in use; this build has only the bundle form. */
    @JvmField
    val IMPL: RemoteInputCompat = this

    /** One bundle per input; no inputs (null) give null. */
    @JvmStatic
    fun toBundle(inputs: Array<Bundle>?): Array<Bundle>? = inputs?.map { Bundle(it) }?.toTypedArray()
}
