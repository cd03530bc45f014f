/*
 * Carries analytics values as one Parcelable object and can also copy them into a property map.
 * writeToParcel writes the eleven fields in declaration order. ParcelCreator rebuilds the object
 * by passing the values it reads, in that same order, to the constructor, so the two lists must
 * stay aligned. putStatParams works apart from parceling and just overwrites map entries with
 * matching keys.
 */
package com.melroto.mro.app.detail

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Every property has a default, so callers can name only the values they know; unset strings stay
 * empty and unset ints stay 0.
 */
@Keep
data class DetailStatParams(
    /**
     *搜索关键词	search_keyword
     */
    var search_keyword: String = "",

    /**
     *商品所在位置	product_location_id
     */
    var product_location_id: Int = 0,

    /**
     *该元素的内容	element_content
     */
    var element_content: String = "",

    /**
     *店铺所在元素内容	shop_element_content
     */
    var shop_element_content: String = "",

    /**
     *店铺所在位置	shop_location_id
     */
    var shop_location_id: Int = 0,
    var recommend_product_type:Int = 0,

    /**
     * 分类ID	category_four
     */
    var category_four: String = "",

    /**
     * 优惠券Name（详情页传参）	use_coupon_name
     */
    var use_coupon_name: String = "",

    /**
     * 最后一个商品SKUID（详情页传参）last_sku_id
     */
    var last_sku_id: String = "",

    /**
    首个浏览商品SKU_TYPE（详情页传参）	input_type
     */
    var input_type: String = "",

    /**
     * 首个浏览商品SKU（详情页传参）	first_sku
     */
    var first_sku: String = "",
    ) :
    Parcelable {

    /**
     * Copies every field into an analytics property map under its own (Sensors) name.
     */
    fun putStatParams(map: MutableMap<String, Any?>) {
        // Entries already in the map under these keys are replaced, and ints go in as boxed Int
        // values rather than strings.
        map["search_keyword"] = search_keyword
        map["product_location_id"] = product_location_id
        map["element_content"] = element_content
        map["shop_element_content"] = shop_element_content
        map["shop_location_id"] = shop_location_id
        map["recommend_product_type"] = recommend_product_type
        map["category_four"] = category_four
        map["use_coupon_name"] = use_coupon_name
        map["last_sku_id"] = last_sku_id
        map["input_type"] = input_type
        map["first_sku"] = first_sku
    }

    override fun describeContents() = 0
    /**
     * Writes eight strings and three ints in declaration order; every field is a non-null type, so
     * no null string is written, which the !! reads in createFromParcel depend on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(search_keyword)
        dest.writeInt(product_location_id)
        dest.writeString(element_content)
        dest.writeString(shop_element_content)
        dest.writeInt(shop_location_id)
        dest.writeInt(recommend_product_type)
        dest.writeString(category_four)
        dest.writeString(use_coupon_name)
        dest.writeString(last_sku_id)
        dest.writeString(input_type)
        dest.writeString(first_sku)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailStatParams> = ParcelCreator()
    }

    private class ParcelCreator : Parcelable.Creator<DetailStatParams> {
        override fun createFromParcel(parcel: Parcel): DetailStatParams {
            // Arguments are positional: the third readString fills element_content only because
            // writeToParcel wrote it third, so adding a field in one place but not the other
            // shifts every later value.
            return DetailStatParams(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<DetailStatParams?> {
            return arrayOfNulls(size)
        }
    }
}
