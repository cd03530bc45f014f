/*
 * Holds a positioned node with a name, parent code and name, and enable and selection flags, and
 * implements Parcelable so it can be carried in a Parcel. writeToParcel writes the seven fields in
 * a fixed order, and the creator exposed as CREATOR rebuilds an instance by reading them back in
 * that same order.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 作品部位节点
 */
@Keep
data class AssemblyAttrData constructor(
    var positionX: Int = 0,// 位置 x
    var positionY: Int = 0,// 位置 y
    var name: String = "",// 节点名称
    var parentCode: String,
    var parentName: String,
    var isEnable: Boolean = true,
    var isSelected: Boolean = false // 是否被点选
) : Parcelable {

    /**
     * Write order must match createFromParcel; swapping two writes shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.positionX)
        dest.writeInt(this.positionY)
        dest.writeString(this.name)
        dest.writeString(this.parentCode)
        dest.writeString(this.parentName)
        // Booleans are written as 1 or 0; the reader turns any nonzero int into true.
        dest.writeInt(if (this.isEnable) 1 else 0)
        dest.writeInt(if (this.isSelected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        //Parcelable.Creator<>对象只能声明在静态伴生对应中
        @JvmField
        val CREATOR: Parcelable.Creator<AssemblyAttrData> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AssemblyAttrData> {
        // 按 writeToParcel 的顺序读取
        override fun createFromParcel(parcel: Parcel): AssemblyAttrData =
            AssemblyAttrData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<AssemblyAttrData?> {
            return arrayOfNulls(size)
        }
    }

}
