/*
 * Holds a second- or third-level category node and serializes it to a Parcel, nesting child nodes
 * through thirdItems. isParent decides which fields the derived currentCode, currentName,
 * currentId and parentId expose: the item code and name fields for a parent, the third-level
 * fields otherwise. writeToParcel and CREATOR walk the fields in one fixed order, so any change
 * must be made in both.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CategoryBeanSecondOrThree(
    var categoryFrontendItemCode: String = "",
    var categoryFrontendItemName: String = "",
    var sort: String = "",
    val thirdItems: MutableList<CategoryBeanSecondOrThree> = arrayListOf(),
    var isParent: Boolean = false,
    val categoryItemThirdFrontendCode: String = "",
    val thirdItemName: String = "",
    val iconPath: String = "",
    var categoryBackendIds: MutableList<String> = arrayListOf(),
    var categoryBackendIdsParent: MutableList<String> = arrayListOf(),
    var modulePosition: Int = 0,
    var isBackCategoryId: Boolean = false,
    var bannerList: ArrayList<AdInfo>? = null
) : Parcelable {
    val currentCode: String
        get() {
            return if (isParent) categoryFrontendItemCode else categoryItemThirdFrontendCode
        }

    val currentName: String
        get() {
            return if (isParent) categoryFrontendItemName else thirdItemName
        }

    /**
     * A parent returns categoryBackendIdsParent; otherwise categoryBackendIds is returned unless
     * it is empty, in which case categoryBackendIdsParent is used. Example: isParent false,
     * categoryBackendIds [] and categoryBackendIdsParent ["7"] gives ["7"]. The property's own
     * list is returned, so changing it changes this object.
     */
    val currentId: MutableList<String>
        get() {
            return if (this.isParent) categoryBackendIdsParent else if (categoryBackendIds.isNotEmpty()) categoryBackendIds else categoryBackendIdsParent
        }

    /**
     * Picks the opposite list from currentId for a parent, and has no fallback when the chosen
     * list is empty.
     */
    val parentId: MutableList<String>
        get() {
            return if (this.isParent) categoryBackendIds else categoryBackendIdsParent
        }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        this.writeString(categoryFrontendItemCode)
        this.writeString(categoryFrontendItemName)
        this.writeString(sort)
        // Size followed by each item, without per-item presence flags
        this.writeInt(thirdItems.size)
        // Each child writes its whole field sequence, including its own thirdItems, so the tree
        // goes out depth-first.
        thirdItems.forEach { it.writeToParcel(this, flags) }
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        this.writeInt((if (isParent) 1 else 0))
        this.writeString(categoryItemThirdFrontendCode)
        this.writeString(thirdItemName)
        this.writeString(iconPath)
        this.writeStringList(categoryBackendIds)
        this.writeStringList(categoryBackendIdsParent)
        this.writeInt(modulePosition)
        this.writeInt((if (isBackCategoryId) 1 else 0))
        val banners = bannerList
        // bannerList can be null, so it gets a presence flag before its count; null writes only 0,
        // while an empty list writes 1 and then 0.
        if (banners == null) {
            this.writeInt(0)
        } else {
            this.writeInt(1)
            this.writeInt(banners.size)
            banners.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryBeanSecondOrThree> =
            object : Parcelable.Creator<CategoryBeanSecondOrThree> {
                override fun createFromParcel(source: Parcel): CategoryBeanSecondOrThree =
                    CategoryBeanSecondOrThree(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        run {
                            // Reads the count that was written before the children, then calls
                            // CREATOR once for each child; the recursion stops at nodes whose
                            // count is 0.
                            val size = source.readInt()
                            ArrayList<CategoryBeanSecondOrThree>(size).apply {
                                repeat(size) { add(CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt() != 0,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.createStringArrayList()!!,
                        source.createStringArrayList()!!,
                        source.readInt(),
                        source.readInt() != 0,
                        if (source.readInt() == 0) null else {
                            val size = source.readInt()
                            ArrayList<AdInfo>(size).apply {
                                // Each banner is read by AdInfo.CREATOR, which must match the
                                // order of AdInfo's writeToParcel.
                                repeat(size) { add(AdInfo.CREATOR.createFromParcel(source)) }
                            }
                        }
                    )

                override fun newArray(size: Int): Array<CategoryBeanSecondOrThree?> =
                    arrayOfNulls(size)
            }
    }
}
