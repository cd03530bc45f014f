/*
 * Bottom sheet offering save and cancel for one bitmap. showSaveImageDialog returns without
 * showing anything when the activity or the bitmap is null; otherwise it stores the bitmap on a
 * new instance and shows it. The save tap goes through ViewClickRouter with code 5, and cancel
 * only dismisses.
 */
package app.detail

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.base.BaseBottomSheetDialog
import app.databinding.TwoLabelBinding
import com.melroto.mro.R

/** 保存图片弹窗*/
class SaveImageDialog : BaseBottomSheetDialog() {
    /**
     * Set by showSaveImageDialog before show. As a plain field it is not restored if the system
     * recreates the dialog.
     */
    @JvmField
    var bitmap: Bitmap? = null

    /** The storage-permission explanation shown while access is requested; null when not shown. */
    var permissionDialog: app.home.main.PermissionDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the bottom-sheet theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = TwoLabelBinding.inflate(inflater, container, false)
        // Saving asks for storage access first; SaveImageCallback writes the file and dismisses.
        binding.saveImage.setOnClickListener(app.click.ViewClickRouter(this, 5))
        // 取消
        binding.cancel.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    companion object {
        fun showSaveImageDialog(myActivity: FragmentActivity?, bitmap: Bitmap?) {
            if (bitmap == null) return
            if (myActivity == null) return
            val dialog = SaveImageDialog()
            dialog.bitmap = bitmap
            // Each call adds another dialog under this fixed tag.
            dialog.show(myActivity.supportFragmentManager, "SaveImageSelectDialog")
        }

        const val DEFAULT_MODE = 0
    }
}
