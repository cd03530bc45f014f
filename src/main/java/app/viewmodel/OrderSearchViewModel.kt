package app.viewmodel

import app.base.BaseListViewModel

class OrderSearchViewModel : BaseListViewModel() {
    /**
     * OrderLateDataJob fills this with the words parsed from stored JSON, possibly none.
     */
    val searchWords = androidx.lifecycle.MutableLiveData<MutableList<String>>()

    /** Reads the saved history (key 27) into searchWords. */
    suspend fun latestWords() = OrderLateDataJob(this).execute()

    /** Saves the history, as JSON, under key 27. */
    suspend fun saveWords(json: String) = AddLateDataTask(json).run()
}
