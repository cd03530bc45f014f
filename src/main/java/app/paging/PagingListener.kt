/*
 * Callbacks that mark the start, completion and failure of a paging load.
 */
package app.paging

interface PagingListener {
    fun onLoadStart()
    fun onLoadComplete()
    fun onLoadError()
}
