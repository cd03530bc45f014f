/*
 * Callback that receives a chosen keyword together with the keyword list it came from.
 */
package app.brand.list

interface OnTextSelectListener {
    fun onTextSelected(keywords: List<String>, keyword: String)
}
