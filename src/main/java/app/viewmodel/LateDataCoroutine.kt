/*
 * Reads a stored JSON list of SearchWordInfo through SpUtils and posts it. When searchType equals
 * a fixed literal it reads key 5 into hotSearchWords, and otherwise key 6 into silenceSearchWords.
 */
package app.viewmodel

import com.google.gson.Gson
import com.melroto.mro.data.SearchWordInfo
import app.reflect.ListParameterizedType
import storage.SpUtils

suspend fun SearchViewModel.getLateData() {
    if (searchType == "\u5546\u54c1") {
        val local4 = SpUtils.readValue(5, "")
        val localItem4 = mutableListOf<SearchWordInfo>()
        try {
            val account: List<SearchWordInfo>? = Gson().fromJson(
                local4, ListParameterizedType(SearchWordInfo::class.java)
            )
            // A null result or a parse exception leaves the list empty, and the empty list is
            // still posted, replacing earlier words.
            if (account != null) {
                localItem4.addAll(account)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        hotSearchWords.postValue(localItem4)
    } else {
        val local4 = SpUtils.readValue(6, "")
        val localItem4 = mutableListOf<SearchWordInfo>()
        try {
            val account: List<SearchWordInfo>? = Gson().fromJson(
                local4, ListParameterizedType(SearchWordInfo::class.java)
            )
            // Same handling as the branch above, for the other key and LiveData.
            if (account != null) {
                localItem4.addAll(account)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        silenceSearchWords.postValue(localItem4)
    }
}
