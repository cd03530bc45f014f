package search

/**
 * One voice search outcome for the UI: code 1 final text, 2 sentence text, 0 nothing recognized.
 */
data class SearchEvent(val code: Int, val text: String)
