/*
 * Label data that can be sent through an Android Parcel. writeToParcel writes name, text, type and
 * labelType in that order, and CREATOR rebuilds the object by reading them back in the same order.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LabelBean(var name: String = "",
					 var text: String = "",
					 var type: Int = 0,
					 var labelType: String? = ""): Parcelable {
	companion object CREATOR: Parcelable.Creator<LabelBean> {
		override fun createFromParcel(parcel: Parcel): LabelBean {
			// name and text are non-null, so they are read with !!. labelType is nullable and is
			// passed through as read.
			return LabelBean(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<LabelBean?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * A Parcel is read by position, so this order must match the reads in createFromParcel.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(name)
		out.writeString(text)
		out.writeInt(type)
		out.writeString(labelType)
	}

}
