package app.update

import storage.SpUtils

suspend fun savePrivacyVersion(version: String) {
    // Writes to slot 31, which showPrivacyDialog reads back. Once a version is saved, later calls
    // with that same version return without a dialog.
    SpUtils.saveValue(31, version)
}
