/*
 * Reads the saved device id into the given ref and returns it, first generating and saving a
 * random UUID when the stored value is null or empty.
 */
package app.ui

import android.text.TextUtils
import kotlin.jvm.internal.Ref
import storage.SpUtils
import java.util.UUID

object DeviceIdFetcher {
    suspend fun fetch(deviceIdRef: Ref.ObjectRef<String>): String? {
        deviceIdRef.element = SpUtils.readValue(4, "")
        if (TextUtils.isEmpty(deviceIdRef.element)) {
            deviceIdRef.element = UUID.randomUUID().toString()
            SpUtils.saveValue(4, deviceIdRef.element)
        }
        return deviceIdRef.element
    }
}
