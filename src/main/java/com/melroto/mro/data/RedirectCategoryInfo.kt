/*
 * Carries page-jump parameters between Android components, by Java serialization or by Parcel,
 * with writing and reading kept in the same field order.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

/**
 * 自定义页面--->二级页面跳转参数
 *
 * */
@Keep
data class RedirectCategoryInfo(
    val categoryBackendIds: List<String>, //二级页面 参数
    val categoryFrontendItemCode: String, //二级页面 参数
    val categoryFrontendItemName: String, //二级页面 参数

    val categoryFrontendTemplateCode: String, //自定义页面 参数
) : Serializable, Parcelable {
    /**
     * Field order here must match createFromParcel exactly, because a Parcel is read back
     * positionally.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeStringList(categoryBackendIds)
        out.writeString(categoryFrontendItemCode)
        out.writeString(categoryFrontendItemName)

        out.writeString(categoryFrontendTemplateCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<RedirectCategoryInfo> {
        /**
         * Each read uses !!, so a null in any slot throws rather than building a partial object.
         */
        override fun createFromParcel(parcel: Parcel): RedirectCategoryInfo {
            return RedirectCategoryInfo(
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,

                    parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<RedirectCategoryInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RedirectCategoryInfo> = ParcelCreator()
    }
}
