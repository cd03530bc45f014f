/*
 * Holds the data returned from a scanned QR code and is Parcelable so it can be passed between
 * Android components; the value of from, together with shopBusinessType for store codes, decides
 * which kind of code was scanned and which field carries its content.
 */
package com.melroto.mro.data

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * <pre>
 * @description: 扫码返回的二维码数据
 * </pre>
 */
@Keep
@Parcelize
data class QRCodeInfo(
    var channel: String?,
    var from: String?,
    var inviteMobile: String?,
    var shareId: Int,
    var type: Int,
    var url: String?,
    var inviteCode: String?,
    var shopElementContent: String?,
    var userCode: String?,
    var shopBusinessType: String?,
    var shopCode: String?,
    var inviteScene: String?,
    var mobile:String = ""
):Parcelable {


    /**
     * Uses string literals rather than the companion constants, so both must change together; for
     * example, from "4" with any other shopBusinessType falls through to null.
     */
    val qRContentCode: String?
        get() = if (from == "4" && shopBusinessType == "MRO-BIGTRADE") { //"4":商家店铺
            shopCode
        } else if (from == "5") { //"5":新人券码
            inviteCode
        } else if (from == "6") { //"6":BD发货核销码
            inviteCode
        } else {
            null
        }

    /** "4":商家店铺-大猫店铺 */
    fun isDaMaoStore() = from == DA_MAO_STORE && shopBusinessType == MRO_BIGTRADE

    /** "5":新人券码 */
    fun isNewUserCoupon() = from == NEW_USER

    /** "6":BD发货核销码 */
    fun isBD() = from == BD_CODE

    /**
     * The is* checks read these constants, and each compares from by string equality.
     */
    companion object {
        const val MRO_BIGTRADE = "MRO-BIGTRADE"
        const val DA_MAO_STORE = "4"
        const val NEW_USER = "5"
        const val BD_CODE = "6"
    }
}
