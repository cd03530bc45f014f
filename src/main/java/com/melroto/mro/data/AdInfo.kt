package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 广告信息: one ad of an ad position, with the picture and where a tap leads.
 */
@Keep
data class AdInfo(
    var adsPositionCode: String = "",
    var adsPositionName: String = "",
    var adsContentCode: String = "",
    var adsContentName: String = "",
    var pictureUrl: String = "",
    var appRedirectValue: String = ""
) : Parcelable, java.io.Serializable {
    /** Colour behind the home banner while this ad shows ("#rrggbb"); read by the home page. */
    var backgroundColor: String? = null

    /** JSON of the bottom bar copy (BottomAdCopyWritingInfo): login rule, second request, default hint. */
    var copywriting: String? = null

    /** Category banners travel inside CategoryBeanSecondOrThree's parcel: six strings in order. */
    companion object CREATOR : Parcelable.Creator<AdInfo> {
        override fun createFromParcel(parcel: Parcel) = AdInfo(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AdInfo?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adsPositionCode)
        parcel.writeString(adsPositionName)
        parcel.writeString(adsContentCode)
        parcel.writeString(adsContentName)
        parcel.writeString(pictureUrl)
        parcel.writeString(appRedirectValue)
    }

    override fun describeContents() = 0
}
