/*
 * Holds a first-level category and its optional list of child items, and flattens it into an
 * Android Parcel field by field. CREATOR reads the fields back in the same order, so writeToParcel
 * and createFromParcel must always change together. The child list is written as a presence flag,
 * a count and each child's own writeToParcel output, and is read back through
 * CategoryBeanSecondOrThree.CREATOR.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CategoryBeanOne(
    val categoryFrontendCode: String = "",
    val categoryFrontendName: String = "",
    val categoryFrontendTemplateCode: String = "",
    val sort: String = "",
    val iconPath: String = "",
    var categoryFrontendItems: MutableList<CategoryBeanSecondOrThree>? = arrayListOf()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        this.writeString(categoryFrontendCode)
        this.writeString(categoryFrontendName)
        this.writeString(categoryFrontendTemplateCode)
        this.writeString(sort)
        this.writeString(iconPath)
        val items = categoryFrontendItems
        // A null list writes only the flag 0, which the reader turns back into null; an empty list
        // writes 1 and then size 0, so null and empty stay distinct.
        if (items == null) {
            this.writeInt(0)
        } else {
            this.writeInt(1)
            // Size followed by each item, without per-item presence flags
            this.writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryBeanOne> =
            object : Parcelable.Creator<CategoryBeanOne> {
                // The five readString calls match the five writeString calls in order; the !!
                // relies on every string having been written from a non-null String property.
                override fun createFromParcel(source: Parcel): CategoryBeanOne =
                    CategoryBeanOne(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        if (source.readInt() == 0) null else {
                            val size = source.readInt()
                            ArrayList<CategoryBeanSecondOrThree>(size).apply {
                                repeat(size) {
                                    add(CategoryBeanSecondOrThree.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                    )

                override fun newArray(size: Int): Array<CategoryBeanOne?> = arrayOfNulls(size)
            }
    }

}
