package app.base

/**
 * One page-load outcome posted by a list view model: [type] is [COMPLETE], [END], [LOADING] or
 * [ERROR]; [pageType] names the list it belongs to, for screens that show several.
 */
class BrowseRecordItem(@JvmField val type: Int, @JvmField val pageType: String = "") {
    @JvmField val status: Int = type
    @JvmField val state: Int = type
    @JvmField val key: String = pageType
    @JvmField val code: String = pageType

    companion object {
        const val COMPLETE = 0
        const val END = 1
        const val LOADING = 2
        const val ERROR = 3
    }
}
