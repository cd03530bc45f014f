/*
 * Saves the bitmap held by SaveImageDialog as a JPEG once storage permission succeeds, announces
 * the file to the media scanner and toasts the outcome. The dialog is dismissed right away while
 * the save runs on AppScope. When the permission flow is dismissed, a storage permission dialog is
 * shown and stored on the save dialog so that onResult can close it.
 */
package app.detail

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.camera.ImageFileFactory
import app.permission.PermissionCallback
import app.ui.ToastUtils
import app.log.DebugLog
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import app.home.main.PermissionDialogFragment
import kotlinx.coroutines.launch
import app.scope.AppScope
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class SaveImageCallback(private val dialog: SaveImageDialog) : PermissionCallback {
    override fun onSuccess() {
        AppScope.scope.launch {
            val bitmap = dialog.bitmap
            if (bitmap != null) {
                val filePath = ImageFileFactory.createImageFile().absolutePath
                if (saveBitmap(filePath, bitmap, Bitmap.CompressFormat.JPEG)) {
                    val context = BaseApplication.getInstance()
                    val intent =
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = Uri.fromFile(File(filePath))
                    context.sendBroadcast(intent)
                    ToastUtils.showToast(R.string.save_image_success)
                } else ToastUtils.showToast(R.string.save_image_failed)
            }
        }

        dialog.dismissAllowingStateLoss()
    }

    /**
     * Returns false after logging if the file cannot be created or opened, and true once the
     * full-quality compress and flush finish without an IOException; use closes the stream either
     * way.
     */
    private fun saveBitmap(filePath: String, bitmap: Bitmap, format: Bitmap.CompressFormat): Boolean {
        var result = false
        val targetFile = File(filePath)
        try {
            targetFile.createNewFile()
        } catch (e: IOException) {
            DebugLog.logWarning(e)
            return result
        }
        val os: OutputStream = try {
            FileOutputStream(targetFile)
        } catch (e: FileNotFoundException) {
            DebugLog.logWarning(e)
            return result
        }
        try {
            os.use {
                bitmap.compress(format, 100, it)
                it.flush()
            }
            result = true
        } catch (e: IOException) {
            DebugLog.logWarning(e)
        }
        return result
    }

    override fun onDismiss() {
        dialog.permissionDialog = PermissionDialogFragment.newStorageInstance()
        dialog.permissionDialog?.show(dialog.childFragmentManager, "")
    }

    /**
     * The permission dialog is closed whether or not access was granted.
     */
    override fun onResult(granted: Boolean) {
        dialog.permissionDialog?.dismissAllowingStateLoss()
    }

}
