/*
 * Runs the background body sensors step of a permission flow. request() ends the step unless
 * BODY_SENSORS_BACKGROUND is pending and not yet held. It then asks for it through sensorsLauncher
 * only when BODY_SENSORS is already granted. openSettings() launches the same request with no
 * checks.
 */
package app.permission2

import android.Manifest

class BodySensorsRequest(host: PermissionHost) : PermissionRequest(host) {

    override fun request() {
        var permission = Manifest.permission.BODY_SENSORS_BACKGROUND
        if (!host.pending.contains(permission)) {
            finish()
            return
        }

        // Nothing to ask when the app already holds the background permission.
        if ((androidx.core.content.ContextCompat.checkSelfPermission(host.context(), permission) == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
            finish()
            return
        }

        // The same variable now names the foreground permission for the check below, and it is set
        // back to the background one just before the launch.
        permission = Manifest.permission.BODY_SENSORS
        // The background permission is launched only when BODY_SENSORS is granted;
        // otherwise the step finishes.
        if ((androidx.core.content.ContextCompat.checkSelfPermission(host.context(), permission) == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
            val fragment = host.createScope()
            fragment.host = host
            fragment.task = this
            permission = Manifest.permission.BODY_SENSORS_BACKGROUND
            fragment.sensorsLauncher.launch(permission)
            return
        }

        finish()
    }

    override fun openSettings(permissions: List<String>) {
        val fragment = host.createScope()
        fragment.host = host
        fragment.task = this
        val permission = Manifest.permission.BODY_SENSORS_BACKGROUND
        fragment.sensorsLauncher.launch(permission)
    }
}
