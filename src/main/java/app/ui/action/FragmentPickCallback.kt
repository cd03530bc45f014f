package app.ui.action

import android.content.Intent
import android.provider.MediaStore
import app.home.main.PermissionDialogFragment
import app.permission.PermissionCallback

/**
 * Permission callback that picks an image from the gallery for [ImgOcrDialogFragment].
 *
 * dialog stored on fragment, startActivityForResult on fragment → lands in onActivityResult
 */
internal class FragmentPickCallback(private val fragment: ImgOcrDialogFragment) :
    PermissionCallback {
    override fun onResult(isGranted: Boolean) {
        fragment.binding?.dismissAllowingStateLoss()
    }

    override fun onSuccess() {
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // 1000 must match the gallery branch in ImgOcrDialogFragment.onActivityResult.
        fragment.startActivityForResult(pickIntent, 1000) // lands in ImgOcrDialogFragment.onActivityResult
    }

    override fun onDismiss() {
        // Kept in binding so onResult dismisses this exact dialog; the child manager ties it to
        // this fragment.
        fragment.binding =
            PermissionDialogFragment.newStorageInstance() //кладем диалог в *модель*, а не в локальную переменную
        fragment.binding?.show(fragment.childFragmentManager, "")
    }
}
