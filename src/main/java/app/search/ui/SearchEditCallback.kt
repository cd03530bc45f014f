/*
 * Declares a SearchEditView clean listener constructed from a SearchActivity. The activity
 * argument is not stored.
 */
package app.search.ui

import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.base.widget.SearchEditView

class SearchEditCallback(activity: SearchActivity) : SearchEditView.CleanListener
