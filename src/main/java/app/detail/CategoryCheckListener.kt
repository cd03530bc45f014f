package app.detail

/**
 * Told which chip of ShopCategoryChipAdapter the user checked: a shop category or an activity label.
 */
interface CategoryCheckListener {
    fun onCategoryChecked(categoryCode: String)

    fun onActivityChecked(activityCode: String)
}
