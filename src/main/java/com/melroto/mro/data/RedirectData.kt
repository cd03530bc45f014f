/*
 * Holds a set of string and integer values and passes them between Android components as a
 * Parcelable implemented by hand. writeToParcel writes the sixteen constructor values in a fixed
 * order, and createFromParcel reads them back in that same order, so the two must always change
 * together. qrCode is declared outside the constructor, so it is never parcelled.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RedirectData(
    var id: String = "",
    var path: String = "",
    var name: String = "",
    var display: String = "",
    var status: String = "",
    var product_location_id: Int = -1,
    var element_content: String = "",
    var title: String = "",
    var desc: String = "",
    var link: String = "",
    var image: String = "",
    var shareMinProgram: String = "",
    var menuIndex: String = "",
    var code: String = "",
    var num: Int = 0,
    var activityCode: String = "" //Pass activity code
) : Parcelable {
    /** Share QR code of an H5 topic, set while the page is open; not parcelled. */
    var qrCode: SceneInfo? = null

    /**
     * Field order here is the wire format: values are written by position with no tags, so adding
     * or reordering a write without mirroring it in createFromParcel shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(path)
        dest.writeString(name)
        dest.writeString(display)
        dest.writeString(status)
        dest.writeInt(product_location_id)
        dest.writeString(element_content)
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(link)
        dest.writeString(image)
        dest.writeString(shareMinProgram)
        dest.writeString(menuIndex)
        dest.writeString(code)
        dest.writeInt(num)
        dest.writeString(activityCode)
    }

    /**
     * Zero means no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when unparcelling; each readString is
     * asserted non-null, which holds because writeToParcel only writes non-null String properties.
     */
    companion object CREATOR : Parcelable.Creator<RedirectData> {
        override fun createFromParcel(parcel: Parcel): RedirectData {
            return RedirectData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RedirectData?> {
            return arrayOfNulls(size)
        }
    }

}
