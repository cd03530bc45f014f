package app.result

import app.upload.GalleryCallback
import com.permissionx.guolindev.callback.RequestCallback

/**
 * Passes a storage permission result to [GalleryCallback]: the gallery opens only when all are
 * granted, and the explanation dialog is closed either way.
 */
class PermissionResultHandler(private val callback: GalleryCallback) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) callback.onSuccess()
        callback.onResult(allGranted)
    }
}
