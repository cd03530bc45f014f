/*
 * Launches the camera for ImagePickerDialog once the camera permission is granted. onDismiss shows
 * the camera explainer, onResult closes it, and onSuccess creates a temp file, stores its content
 * URI on the dialog and starts the capture for request code 1001.
 */
package app.upload

import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.home.main.PermissionDialogFragment
import app.permission.PermissionCallback
import java.io.File

/**
 * Permission callback that takes a photo with the camera for [ImagePickerDialog]; the result
 * lands in ImagePickerDialog.onActivityResult as 1001.
 */
class CameraCallback(private val dialog: ImagePickerDialog) : PermissionCallback {
    /**
     * Closes whichever explainer is held in dialog.binding, whether or not the permission was
     * granted.
     */
    override fun onResult(isSuccess: Boolean) {
        dialog.binding.dismissAllowingStateLoss()
    }

    override fun onSuccess() {
        // A detached dialog has no context, so nothing is launched.
        val context = dialog.context ?: return
        val photoFile = File.createTempFile(
            "JPEG_take_photo_pic_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
        // The URI is stored before launching so that onActivityResult can read it back for 1001,
        // because EXTRA_OUTPUT makes the camera write the image there rather than return it in the
        // result intent.
        dialog.cameraImageUri = FileProvider.getUriForFile(context, "com.melroto.mro.fileProvider", photoFile)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, dialog.cameraImageUri)
        dialog.startActivityForResult(cameraIntent, 1001)
    }

    override fun onDismiss() {
        dialog.binding = PermissionDialogFragment.newCameraInstance()
        dialog.binding.show(dialog.childFragmentManager, "")
    }
}
