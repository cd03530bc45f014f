/*
 * Holds one checkout settlement result: the goods lists, address, coupons, wallet and gold fields
 * and the price totals. It is Serializable so it can be handed around whole, and curWalletCount
 * derives the wallet amount to apply from its price fields.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keeps the class and its field names through code shrinking.
 */
@Keep
data class SettlementResultData(
    val isAllowCreditPay: Boolean = false,
    val isAllowReplacePay: Boolean = false,
    val preOrderComposeGoodsVOS: MutableList<PreOrderVO> = mutableListOf(),//组合商品
    val preOrderVOList: MutableList<PreOrderVO> = mutableListOf(),//可用商品
    val ucCustomerAddressDTO: AddressDetailInfo? = null, //收货地址
    var userPayPrice: Float = 0.0000f, //订单总价
    var newCouponList: MutableList<CouponInfo> = mutableListOf(),//可用优惠券
    var notSaleSkuList: MutableList<NoSaleSkuVO> = mutableListOf(),//不可销售商品
    var productTotalPrice: Float = 0.0000f, //商品总价
    var freightPrice: Float = 0.0000f, //运费
    var errorMessage: String? = "",
    var couponDescription: String = "", //折扣描述
    var expectRebateTotalGold: Float = 0.0000f, //可获赠总金红币
    var expectRebateTotalRedPacket: Float = 0.0000f, //可获赠总红包奖励
    var rebateDirections: String = "",
    var redPacketPrice: Float = 0.0000f, // 钱包使用金额
    var balance: Float = 0.0000f, //钱包可用余额
    var accountAvailableGold: Float = 0.0000f, //可用金红币
    var currentAvailableGold: Float = 0.0000f, //当前可用金红币
    var goldDeduction: Float = 0.0000f, //金红币
    var maxRedPacket: Float = 0.0000f, //红包用率
    var originalUserPayPrice: Float = 0.0000f, //商品原价
    var couponPrice: Float = 0.0000f, //优惠券
    var couponInstanceCode: String = "0", //优惠券id
    var hadUsableCoupon: Boolean = false,
    var usableCouponNum: Int = 0,
    var hadUsableWallet: Boolean = false,
    var hasUsableGold: Boolean = false
) : Serializable {

    /**
     * Recomputed on every read from the current fields. For example, productTotalPrice 100,
     * couponPrice 10 and maxRedPacket 0.2 give 18; with balance 15 the result is 15.
     */
    val curWalletCount: Float get() {
        var curWalletCount = 0.0000f
        // A zero or negative balance yields 0 whatever the prices are.
        if (balance > 0) {
            //红包用率
            val redPacketUsed = maxRedPacket
            val redPacketTotal = (productTotalPrice -
                    couponPrice) * redPacketUsed
            //可用钱包
            val redPacketAvailable = balance
            // Caps the amount at the balance; when the two are equal, the balance is used.
            if (redPacketTotal < redPacketAvailable) {
                curWalletCount = redPacketTotal
            } else {
                curWalletCount = redPacketAvailable
            }
        }
        return curWalletCount
    }
}
