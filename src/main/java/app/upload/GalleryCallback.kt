package app.upload

import android.content.Intent
import android.provider.MediaStore
import app.home.main.PermissionDialogFragment

/**
 * Picks an image from the gallery for [ImagePickerDialog]; the result lands in
 * ImagePickerDialog.onActivityResult as 1000.
 */
class GalleryCallback(private val dialog: ImagePickerDialog) {

    fun onSuccess() {
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        dialog.startActivityForResult(pickIntent, 1000)
    }

    /** Shows why storage is asked for while the system request is open. */
    fun onRequestPermission() {
        dialog.binding = PermissionDialogFragment.newStorageInstance()
        dialog.binding.show(dialog.childFragmentManager, "")
    }

    fun onResult(allGranted: Boolean) {
        dialog.binding.dismissAllowingStateLoss()
    }
}
