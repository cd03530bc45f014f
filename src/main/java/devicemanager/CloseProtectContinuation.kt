package devicemanager

import app.api.NetworkProvider

/**
 * The response is not inspected and any exception is dropped, so callers get no result.
 */
internal suspend fun DeviceManagerViewModel.closeProtect() {
    try {
        NetworkProvider.getToolApi().disableDeviceProtect()
    } catch (e: Exception) {
    }
}
