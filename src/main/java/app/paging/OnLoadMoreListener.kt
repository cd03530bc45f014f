package app.paging

/**
 * Asked for the next page when a list has been scrolled to its end.
 */
fun interface OnLoadMoreListener {
    fun onLoadMore()
}
