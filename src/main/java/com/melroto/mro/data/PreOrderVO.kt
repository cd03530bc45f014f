/*
 * Holds one shop's pre-order summary (items, coupons, freight, address, payment options and
 * prices) as a serializable value, with a single check that classifies the shop by its business
 * type; the var fields can be changed after creation.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PreOrderVO(
    val allowInvoice: Boolean,
    val allowInvoiceTips: String = "",
    val buyItemSkuList: Any,
    val buyItemSkuVOList: List<BuyItemSkuVO>,
    val preComposeDetailVOS: List<BuyItemSkuVO> ,
    val cashOnDeliveryTips: String = "",
    val couponDiscountPrice: Float,
    val couponList: List<CouponInfo>,
    val freightPrice: Float,
    val isAllowCreditPay: Boolean, // 订单是否可以货到付款
    val isAllowReplacePay: Boolean, // 订单是否可以账期代付
    val orderCumulativePrice: Float,
    val productTotalPrice: String,
    val secActivityId: String,
    var selfRun: Int,
    val shopCode: String,
    val shopName: String,
    val taxedProductCount: Int,
    val ucCustomerAddressDTO: AddressDetailInfo,
    val untaxedProductCount: Int,
    var userPayPrice: Float, //支付价
    val vipTotalPrice: String,
    var shopType: String,
    var freightReminder: String?,
    var shopBusinessType: String?,
    var preOrderFreightVOS: ArrayList<PreOrderFreightVOS> = arrayListOf(),
    var buyNum: Int,
    var isNeedInsteadDelivery: Boolean,
    var transportType: Int = 1, // 1 普通配送 2店铺自提
    var collection: Int = 1,
    var originalUserPayPrice: Float,
    var shopText: String = "", //商家广告
    var buyerRemark: String = "", //买家备注
    var activityPrice: String = "", //活动价
    var skuNums: Int = 1,
):Serializable {

    /**
     * 是否是大贸仓
     */
    fun isDaMaoStore():Boolean{
        // Returns true only for an exact, case-sensitive match on "MRO-BIGTRADE"; null, an empty
        // string or "mro-bigtrade" all give false.
        return if(null != shopBusinessType && shopBusinessType!!.isNotEmpty()){
            shopBusinessType == "MRO-BIGTRADE"
        }else false
    }
}
