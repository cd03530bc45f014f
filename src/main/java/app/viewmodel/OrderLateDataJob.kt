/*
 * Loads the saved search history from SpUtils as a JSON string list and posts it to
 * OrderSearchViewModel's searchWords.
 */
package app.viewmodel

import app.reflect.ListParameterizedType
import storage.SpUtils
import com.google.gson.Gson

class OrderLateDataJob(
    private val viewModel: OrderSearchViewModel
) {

    suspend fun execute() {
        val searchList = SpUtils.readValue(27, "")
        val result = arrayListOf<String>()
        try {
            val parsed = Gson().fromJson<List<String>>(searchList, ListParameterizedType(String::class.java))
            if (parsed != null) result.addAll(parsed)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty or unparseable stored value still posts an empty list.
        viewModel.searchWords.postValue(result)
    }
}
