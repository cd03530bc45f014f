/*
 * Holds a user's account profile, with every field a mutable var that has a default, so an
 * instance can be built with no arguments and filled in later. Status and identity are stored as
 * codes: authenticatedStatus and userIdentity as strings, isCompletedAuthentication as an Int,
 * each named by a companion constant. A second group of fields carries the primary account's
 * details alongside the current user's.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class UserAccountInfo(
    var userCode: String = "",
    var image: String = "",
    var mobile: String = "",
    var nickname: String = "",
    var authenticatedStatus: String = "0",// 是否认证， 0：未认证，1：认证成功， 2：认证中， 3：认证失败, 4：认证无效
    var userIdentity: String = DIRECT_CUSTOMER,// '用户身份 1 为直接客户，2 为实名制客户',
    var isNewCustomer: Int = 0, // 新客户注册
    var isCompletedAuthentication: Int = NOT_COMPLETE_AUTH,
    var customerCode: String = "",

    // 是否主子账号：否
    var currentUserIsPrimary:Boolean = false,
    // 企业名称
    var primaryEnterpriseName:String = "",
    var primaryEntityCode:String = "",
    // 主账号的手机号
    var primaryMobile:String = "",
    var primaryNickname:String = "",
    var primaryTaxNumber:String = "",
    var primaryUserCode:String = "" // 主账号的编码
)
{
    companion object {
        // 是否认证， 0：未认证，1：认证成功， 2：认证中， 3：认证失败, 4：认证无效
        const val NOT_AUTHENTICATED = "0"
        const val COMPLETE_AUTHENTICATED = "1"
        const val AUTHENTICATING = "2"
        const val FAILED_AUTHENTICATED = "3"
        const val INVALID_AUTHENTICATED = "4"

        /**
         * Int pair for isCompletedAuthentication, kept apart from the string status codes above.
         */
        const val COMPLETE_AUTH = 1
        const val NOT_COMPLETE_AUTH = 0

        // userIdentity 1 为直接客户，2 为实名制客户
        const val DIRECT_CUSTOMER = "1"
        const val HARDWARE_CUSTOMER = "2"
    }
}
