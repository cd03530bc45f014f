package app.permission2

import android.Manifest
import androidx.appcompat.widget.h_2

class BodySensorsRequest(host: PermissionHost) : PermissionRequest(host) {

    override fun request() {
        var permission = Manifest.permission.BODY_SENSORS_BACKGROUND
        if (!host.pending.contains(permission)) {
            finish()
            return
        }

        // Nothing to ask when h_2.Y already returns true for the background permission.
        if (h_2.Y(host.context(), permission)) {
            finish()
            return
        }

        permission = Manifest.permission.BODY_SENSORS
        // The background permission is launched only when h_2.Y returns true for BODY_SENSORS;
        // otherwise the step finishes.
        if (h_2.Y(host.context(), permission)) {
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
