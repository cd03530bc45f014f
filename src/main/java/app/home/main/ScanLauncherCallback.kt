/*
 * Drives the camera permission flow for scanning: it shows the permission dialog, dismisses it
 * when a result arrives, and opens ScanActivity on success.
 */
package app.home.main

import android.content.Intent
import app.permission.PermissionCallback
import com.melroto.mro.app.qrcode.ScanActivity
import com.melroto.mro.app.home.main.HomePage

class ScanLauncherCallback(private val page: HomePage) : PermissionCallback {
    override fun onResult(request: Boolean) {
        page.permissionDialog?.dismissAllowingStateLoss()
    }

    override fun onDismiss() {
        //扫一扫权限弹窗
        page.permissionDialog = PermissionDialogFragment.newCameraInstance()
        page.permissionDialog?.show(page.requireActivity().supportFragmentManager, "")
    }

    override fun onSuccess() {
        page.activity?.let {
            // Started from the host activity, so request code 301 comes back to the activity's
            // onActivityResult. Nothing starts if the page is detached.
            it.startActivityForResult(
                Intent(
                    it, ScanActivity::class.java
                ), 301
            )
        }
    }
}
