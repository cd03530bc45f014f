package app.viewmodel

import storage.SpUtils

/**
 * Saves the given late data through [SpUtils] under key 27.
 */
class AddLateDataTask(private val lateData: String) {

    suspend fun run() {
        // Readers must use the same key 27 to get this value back.
        SpUtils.saveValue(27, lateData)
    }
}
