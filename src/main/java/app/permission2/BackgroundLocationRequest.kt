/*
 * Runs the background location step of a permission flow. request() ends the step through finish()
 * if the permission is not pending, is already held, or neither foreground location permission is
 * held. On devices below Android Q it is marked granted instead. Otherwise it gets a scope from
 * the host, gives it the host and this step, and launches backgroundLocationLauncher.
 * openSettings() makes the same launch without these checks.
 */
package app.permission2

import android.Manifest
import android.os.Build

class BackgroundLocationRequest(host: PermissionHost) : PermissionRequest(host) {

    override fun request() {
        if (!host.pending.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            finish()
            return
        }

        // Below Android Q background location is not a separate runtime permission, so it is moved
        // from pending to granted without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            host.pending.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            host.granted.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            finish()
            return
        }

        if ((androidx.core.content.ContextCompat.checkSelfPermission(host.context(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
            finish()
            return
        }

        val hasFine = (androidx.core.content.ContextCompat.checkSelfPermission(host.context(), Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED)
        val hasCoarse = (androidx.core.content.ContextCompat.checkSelfPermission(host.context(), Manifest.permission.ACCESS_COARSE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED)
        if (!hasFine && !hasCoarse) {
            finish()
            return
        }

        val fragment = host.createScope()
        fragment.host = host
        fragment.task = this
        fragment.backgroundLocationLauncher
            .launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    override fun openSettings(permissions: List<String>) {
        val fragment = host.createScope()
        fragment.host = host
        fragment.task = this
        fragment.backgroundLocationLauncher
            .launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }
}
