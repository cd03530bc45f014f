/*
 * Receives filter panel events: a filter id with its new state, a search request and a reset
 * request.
 */
package app.brand.list

interface SearchActionListener {
    fun onFilterChanged(id: String, action: Boolean)

    fun onSearch()
    fun onReset()
}
