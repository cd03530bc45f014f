package app.loadmore

/**
 * State of LoadMoreAdapter's footer: IDLE lets the next bind near the bottom ask for a page,
 * LOADING waits for it, END and ERROR show their footer, DISABLE turns paging off.
 */
enum class LoadMoreState {
    IDLE,
    LOADING,
    END,
    ERROR,
    DISABLE
}
