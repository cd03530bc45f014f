/*
 * Blanks the value saved under key 27 and posts an empty list to searchWords.
 */
package app.viewmodel

import storage.SpUtils

internal suspend fun OrderSearchViewModel.cleanLateData() {
    SpUtils.saveValue(27, "")
    searchWords.postValue(mutableListOf())
}
