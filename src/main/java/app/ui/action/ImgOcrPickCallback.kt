package app.ui.action

import android.content.Intent
import android.provider.MediaStore
import app.home.main.PermissionDialogFragment
import app.permission.PermissionCallback
import com.melroto.mro.app.search.imgOcr.ImgOcrActivity

internal class ImgOcrPickCallback(private val activity: ImgOcrActivity) : PermissionCallback {
    override fun onResult(isGranted: Boolean) {
        // Always dismiss regardless of result
        activity.dialog?.dismissAllowingStateLoss()
    }

    /**
     * Runs once permission is granted; the picked image comes back under request code 1000.
     */
    override fun onSuccess() {
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity.startActivityForResult(pickIntent, 1000) // gallery pick code
    }

    override fun onDismiss() {
        // Kept on the activity so onResult can later dismiss this same dialog.
        activity.dialog = PermissionDialogFragment.newStorageInstance() //кладем диалог в *модель*, а не в локальную переменную
        activity.dialog?.show( activity.supportFragmentManager ,  "")
    }
}
