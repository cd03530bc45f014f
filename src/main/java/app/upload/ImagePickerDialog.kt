/*
 * A bottom sheet that gets one image from the camera (request code 1001) or the gallery (request
 * code 1000) and starts its upload in the UploadViewModel scoped to the host activity. show() puts
 * bizType and scene into the arguments, and onActivityResult reads them back from there. The
 * camera URI is saved and restored across recreation, so a camera result still finds its file
 * after the sheet is rebuilt. A successful result starts the upload and closes the sheet.
 */
package app.upload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetDialog
import app.databinding.StatsTextBinding
import app.ui.action.ClickRouter
import app.ui.action.MultiActionClickListener
import app.update.ViewClickListener
import com.melroto.mro.R

/**
 * Bottom sheet that takes a photo or picks one from the gallery and hands it to the host
 * activity's [UploadViewModel] to upload under [bizType].
 */
class ImagePickerDialog : BaseBottomSheetDialog() {

    /**
     * Set just before the camera launches and read back when result 1001 arrives.
     */
    var cameraImageUri: Uri? = null

    /** The permission explainer shown while the system request is open. */
    lateinit var binding: app.home.main.PermissionDialogFragment

    /**
     * Both values are read from the arguments on each access. When no arguments are set, they fall
     * back to an empty bizType and scene 0.
     */
    private val bizType get() = arguments?.getString("bizType") ?: ""
    private val scene get() = arguments?.getInt("scene") ?: 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val binding: StatsTextBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_upload_select_image, container, false)
        binding.titleText.setOnClickListener(MultiActionClickListener(this, 12))
        binding.subtitleText.setOnClickListener(ViewClickListener(this, 4))
        binding.countText.setOnClickListener(ClickRouter(this, 15))
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that it takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ImgOcrDialogStyle)
        // The sheet can be recreated while the camera app is in front. Without this restore,
        // result 1001 would upload a null URI.
        if (savedInstanceState != null) cameraImageUri = savedInstanceState.getParcelable<Uri>("cameraImageUri")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("cameraImageUri", cameraImageUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick does nothing, and the sheet stays open.
        if (resultCode != Activity.RESULT_OK) return
        val uri = when (requestCode) {
            // For a camera result the intent is ignored, because the image is already in the file
            // behind cameraImageUri.
            1001 /*picture captured by the camera app*/ -> cameraImageUri
            1000 /*photo picked from the gallery*/ -> data?.data
            else -> return
        }
        // The view model is scoped to the activity, so the upload outlives this sheet and its
        // result reaches the activity's observers.
        val activity = activity ?: return
        ViewModelProvider(activity).get(UploadViewModel::class.java).startUpload(bizType, uri, scene)
        // dismissAllowingStateLoss does not throw if the host state has already been saved.
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmField
        val companion = this

        /**
         * For example, show(activity, "android-feedback", 4) is what the add cell of
         * ImageUploadAdapter calls.
         */
        fun show(activity: FragmentActivity, bizType: String, scene: Int) {
            val dialog = ImagePickerDialog()
            dialog.arguments = Bundle().apply {
                putString("bizType", bizType)
                putInt("scene", scene)
            }
            dialog.show(activity.supportFragmentManager, "ImagePickerDialog")
        }
    }
}
