/*
 * Reacts to the storage permission request on the scan screen. On success it opens a chooser over
 * a gallery pick intent. onDismiss stores a storage permission dialog in the activity's dialog
 * field and shows it, and onResult closes whatever dialog that field holds.
 */
package app.qrcode.scan

import android.content.Intent
import android.provider.MediaStore

import com.melroto.mro.app.qrcode.ScanActivity

import app.home.main.PermissionDialogFragment
import app.permission.PermissionCallback

class PickImageCallback(val activity: ScanActivity): PermissionCallback {

    override fun onSuccess() {
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val intent = Intent.createChooser(photoPickerIntent, "选择二维码图片")
        // The picked image comes back to the activity's onActivityResult with request code 201.
        activity.startActivityForResult(intent, 201)
    }

    override fun onDismiss() {
        activity.dialog =  PermissionDialogFragment.newStorageInstance()
        activity.dialog?.show(activity.supportFragmentManager,"")
    }

    override fun onResult(success: Boolean) {
        activity.dialog?.dismissAllowingStateLoss()
    }

}
