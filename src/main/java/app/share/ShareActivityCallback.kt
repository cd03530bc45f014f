/*
 * Reacts to the storage permission flow for the shop share screen. Once permission is granted, it
 * saves the rendered clImage view as a JPEG and reports the outcome by toast. onDismiss opens a
 * storage permission dialog and keeps it in activity.dialog, so onResult can close it later.
 * onSuccess does the saving inside AppScope.
 */
package app.share

import app.home.main.PermissionDialogFragment
import app.permission.PermissionCallback
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.melroto.mro.R
import com.melroto.mro.app.share.ShopShareActivity
import com.melroto.mro.base.common.BaseApplication
import app.camera.ImageFileFactory
import app.log.DebugLog
import app.scope.AppScope
import app.ui.ToastUtils
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ShareActivityCallback(private val activity: ShopShareActivity) :
    PermissionCallback {

    override fun onDismiss() {
        with(activity) {
            dialog = PermissionDialogFragment.newStorageInstance()
            dialog?.show(
                supportFragmentManager, ""
            )
        }
    }

    override fun onResult(result: Boolean) {
        activity.dialog?.dismissAllowingStateLoss()
    }

    override fun onSuccess() {
        AppScope.launch {
            val view = activity.binding.clImage
            view.isDrawingCacheEnabled = true
            // The drawing cache holds the view as currently drawn, and it is compressed as-is at
            // quality 100, so the file mirrors what is on screen.
            view.buildDrawingCache()
            val drawingCache = view.drawingCache
            val createImagePath = ImageFileFactory.createImageFile().absolutePath
            val compressFormat = Bitmap.CompressFormat.JPEG
            val isSaveSuccess = try {
                val file = File(createImagePath)
                file.createNewFile()
                FileOutputStream(file).use { fos ->
                    drawingCache.compress(compressFormat, 100, fos)
                    fos.flush()
                }
                true
            } catch (e: FileNotFoundException) {
                DebugLog.logWarning(e)
                false
            } catch (e: IOException) {
                DebugLog.logWarning(e)
                false
            }

            if (isSaveSuccess) {
                // Let the media scanner pick up the saved image
                BaseApplication.getInstance().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply { data = Uri.fromFile(File(createImagePath)) })
                // Either outcome shows exactly one toast: download_complete after a written file,
                // save_failed otherwise.
                ToastUtils.show(R.string.download_complete)
            } else {
                ToastUtils.show(R.string.save_failed)
            }
        }
    }
}
