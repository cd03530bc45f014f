package app.ui.action

import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.home.main.PermissionDialogFragment
import app.permission.PermissionCallback
import java.io.File

/**
 * Permission callback that takes a photo with the camera for [ImgOcrDialogFragment].
 *
 * dialog stored on fragment, startActivityForResult on fragment → lands in onActivityResult
 */
internal class FragmentCameraCallback(private val fragment: ImgOcrDialogFragment) :
    PermissionCallback {
    override fun onResult(isGranted: Boolean) {
        fragment.binding?.dismissAllowingStateLoss()
    }

    override fun onSuccess() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Without a context no file or URI can be made, so nothing launches.
        val context = fragment.context ?: return
        // Empty file in the app's external pictures directory, which the camera app writes into.
        val photoFile = File.createTempFile(
            "JPEG_take_photo_pic_",
            ".jpg",
            fragment.context?.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            )
        )
        photoFile.absolutePath
        // Kept on the fragment because the capture result brings no image back; code 1001 reads
        // this URI. The authority must match a declared FileProvider.
        fragment.cameraImageUri = FileProvider.getUriForFile(
            context,
            "com.melroto.mro.fileProvider",
            photoFile
        )
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.cameraImageUri)
        fragment.startActivityForResult(cameraIntent, 1001)
    }

    override fun onDismiss() {
        fragment.binding =
            PermissionDialogFragment.newCameraInstance() //кладем диалог в *модель*, а не в локальную переменную
        fragment.binding?.show(fragment.childFragmentManager, "")
    }
}
