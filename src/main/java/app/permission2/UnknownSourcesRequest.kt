package app.permission2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

class UnknownSourcesRequest(host: PermissionHost) : PermissionRequest(host) {

    override fun request() {
        if (!host.pending.contains(android.Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            finish()
            return
        }

        // Only when both the device and targetSdkVersion are at least O. If installs are not yet
        // allowed the settings screen opens; every other path of request() ends in finish().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            host.targetSdkVersion() >= Build.VERSION_CODES.O) {
            if (this.host.context().packageManager.canRequestPackageInstalls()) {
                finish()
                return
            }
            openSettings(listOf(android.Manifest.permission.REQUEST_INSTALL_PACKAGES))
            return
        }

        finish()
    }

    override fun openSettings(permissions: List<String>) {
        val fragment = host.createScope()
        fragment.host = host
        fragment.task = this
        // From O the per-app unknown-sources screen opens for this package; older versions use
        // fallbackRequest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
            intent.data = Uri.parse("package:${fragment.requireActivity().packageName}")
            fragment.intentLauncher.launch(intent)
            return
        }
        fragment.fallbackRequest()
    }
}
