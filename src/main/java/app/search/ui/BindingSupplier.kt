/*
 * Inflates a ListHeaderBinding from the popup's context, attached to no parent.
 */
package app.search.ui

import android.view.LayoutInflater
import app.databinding.ListHeaderBinding

internal fun BrandFilterPopup.inflateHeaderBinding(): ListHeaderBinding {
    return ListHeaderBinding.inflate(LayoutInflater.from(context))
}
