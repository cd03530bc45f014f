/*
 * Adds no behavior to CleanListener beyond the interface's defaults, and the activity argument is
 * not stored.
 */
package app.search.ui

import com.melroto.mro.app.search.SearchCouponProductActivity
import com.melroto.mro.base.widget.SearchEditView

class SearchEditNoopListener(activity: SearchCouponProductActivity) : SearchEditView.CleanListener
