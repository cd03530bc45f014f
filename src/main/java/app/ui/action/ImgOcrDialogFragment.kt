/*
 * A bottom sheet that gets an image and hands its URI to ImgOcrActivity. The camera and gallery
 * permission callbacks start their intents on this fragment with request codes 1001 and 1000, so
 * the results come back to onActivityResult. The camera file URI is stored here before capture and
 * kept across recreation through the saved-state bundle. openOcrActivity then starts the OCR
 * screen from the host activity and closes the sheet.
 */
package app.ui.action

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.base.BaseBottomSheetDialog
import app.click2.ClickDispatcher
import app.databinding.CirclePointTextBinding
import com.melroto.mro.R
import com.melroto.mro.app.search.imgOcr.ImgOcrActivity
import com.melroto.mro.base.common.BaseActivity

/**
 * Bottom sheet that gets an image from the camera or the gallery and opens [ImgOcrActivity] with it.
 */
class ImgOcrDialogFragment : BaseBottomSheetDialog() {

    /**
     * Set by the camera callback before the capture intent starts. It is read when code 1001
     * returns, because the camera app writes to this URI rather than returning one.
     */
    var cameraImageUri: Uri? = null

    /** The permission explainer shown while the system request is open. */
    lateinit var binding: app.home.main.PermissionDialogFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // This local view binding hides the binding property, which this method does not touch.
        val binding: CirclePointTextBinding =
            CirclePointTextBinding.inflate(inflater, container, false)
        binding.firstText.setOnClickListener(ClickRouter(this, 0))
        binding.secondText.setOnClickListener(ClickDispatcher(this, 19))
        binding.thirdText.setOnClickListener(MultiActionClickListener(this, 0))
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ImgOcrDialogStyle)
        // Restores the pending camera URI if the fragment was recreated while the camera app was
        // open.
        savedInstanceState?.getParcelable<Uri>("cameraImageUri")?.let { cameraImageUri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraImageUri?.let { outState.putParcelable("cameraImageUri", it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick or capture ends here, with the sheet left open.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {

            1001 /*picture captured by the camera app*/ -> openOcrActivity(cameraImageUri)
            1000 /*photo picked from the gallery*/ -> openOcrActivity(data?.data)
        }
    }

    fun openOcrActivity(imageUri: Uri?) {
        // The host must be a BaseActivity, or this cast throws ClassCastException. The activity,
        // not this fragment, gets the result for code 100.
        val ctx = context as BaseActivity
        val intent = Intent(ctx, ImgOcrActivity::class.java)
        intent.data = imageUri
        ctx.startActivityForResult(intent, 100)
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmField
        val NO_STYLE = 0
    }
}
