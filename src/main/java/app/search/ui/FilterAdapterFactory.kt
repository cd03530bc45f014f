/*
 * Returns a new, empty CheckableListAdapter on every create call; the object keeps no state.
 */
package app.search.ui

import app.brand.list.CheckableListAdapter

object FilterAdapterFactory {
    fun create(): CheckableListAdapter = CheckableListAdapter()
}
