/*
 * Holds attribute items, SKU spec entries and a nested grid of AssemblyAttrData, and passes them
 * through a Parcel. writeToParcel emits each list as a count followed by its elements, and
 * SpecificationDataCreator reads them back in exactly that order, so both methods must change
 * together. Each element type writes itself with its own writeToParcel and is rebuilt by its own
 * CREATOR.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 规格数据类
 * @property attrList ArrayList<AttrItemData>
 * @property skuSpecList ArrayList<SkuSpecData>
 * @property attrPosition ArrayList<ArrayList<AssemblyAttrData>>
 */
@Keep
data class SpecificationData(
    val attrList: ArrayList<AttrItemData> = ArrayList(),
    val skuSpecList: ArrayList<SkuSpecData> = ArrayList(),
    var attrPosition: ArrayList<ArrayList<AssemblyAttrData>> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 将对象的数据域（成员变量）写入给定的Parcel类型中
     * 参数：
     * out:存放数据的Parcel对象
     * flags:表示如何对待这个对象
     * 返回值：无
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each list is prefixed with its size so the creator knows how many elements to read. The
        // order attrList, skuSpecList, attrPosition must match createFromParcel.
        out.writeInt(attrList.size)
        for (i in attrList) {
            i.writeToParcel(out, flags)
        }
        out.writeInt(skuSpecList.size)
        for (i in skuSpecList) {
            i.writeToParcel(out, flags)
        }
        // attrPosition is written as an outer count, then each inner list's count and elements.
        // For example, [[a,b],[c]] writes 2, 2, a, b, 1, c.
        out.writeInt(attrPosition.size)
        for (i in attrPosition) {
            out.writeInt(i.size)
            for (j in i) {
                j.writeToParcel(out, flags)
            }
        }
    }

    class SpecificationDataCreator : Parcelable.Creator<SpecificationData> {
        override fun createFromParcel(parcel: Parcel): SpecificationData {
            val size = parcel.readInt()
            val attrList = ArrayList<AttrItemData>(size)
            for (i in 0 until size) {
                attrList.add(AttrItemData.CREATOR.createFromParcel(parcel)!!)
            }
            val size2 = parcel.readInt()
            val skuSpecList = ArrayList<SkuSpecData>(size2)
            for (i in 0 until size2) {
                skuSpecList.add(SkuSpecData.CREATOR.createFromParcel(parcel))
            }
            val size3 = parcel.readInt()
            val attrPosition = ArrayList<ArrayList<AssemblyAttrData>>(size3)
            for (i in 0 until size3) {
                val size4 = parcel.readInt()
                // This inner attrList hides the outer one only inside the loop. The constructor
                // call below gets the outer attribute list.
                val attrList = ArrayList<AssemblyAttrData>(size4)
                for (j in 0 until size4) {
                    attrList.add(AssemblyAttrData.CREATOR.createFromParcel(parcel))
                }
                attrPosition.add(attrList)
            }
            return SpecificationData(attrList, skuSpecList, attrPosition)
        }

        override fun newArray(size: Int): Array<SpecificationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = SpecificationDataCreator()
    }
}
