/*
 * Frameless dialog that explains why storage or camera permission is asked for, with a title and
 * body taken from its arguments. The factories put both texts into the arguments bundle and
 * onCreateView reads them back. onStart then sizes and dims the window once the dialog exists.
 */
package app.home.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.melroto.mro.R
import app.databinding.DialogPermissionTipLayoutBinding
import app.ui.DensityUtil

class PermissionDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogPermissionTipLayoutBinding.inflate(inflater, container, false)

        // These keys must match the ones the factories write; with no arguments both texts are
        // null.
        val title = arguments?.getString("permissionTitle")
        val body = arguments?.getString("permissionBody")

        binding.leftText.text = title
        binding.rightText.text = body

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, so sizing waits for onStart rather
        // than onCreateView.
        val window = dialog!!.window
        val attributes = window?.attributes
        attributes?.apply {
            dimAmount = 0.1f
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = DensityUtil.screenHeight()
            // The OR keeps the existing window flags and adds dimming, which dimAmount 0.1 keeps
            // faint.
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = attributes
    }

    companion object {
        fun newStorageInstance(): PermissionDialogFragment {
            val fragment = PermissionDialogFragment()
            // The texts go through arguments, which the framework restores when it recreates the
            // fragment.
            val arguments = Bundle()
            arguments.putString("permissionTitle", "存储权限使用说明：")
            arguments.putString(
                "permissionBody",
                "示例商城需申请存储权限以便您能通过上传照片或视频实现扫描二维码、识别商品、识别营业执照、售后服务。拒绝或取消授权不影响使用其他服务"
            )
            fragment.arguments = arguments
            return fragment
        }

        fun newCameraInstance(): PermissionDialogFragment {
            val fragment = PermissionDialogFragment()
            val arguments = Bundle()
            arguments.putString("permissionTitle", "摄像头权限使用说明：")
            arguments.putString(
                "permissionBody",
                "示例商城需申请摄像头拍摄权限以便您能通过扫一扫、上传照片或视频实现扫描二维码、识别商品、识别营业执照、售后服务。拒绝或取消授权不影响使用其他服务"
            )
            fragment.arguments = arguments
            return fragment
        }
    }
}
