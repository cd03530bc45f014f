/*
 * Holds payment fields: both amounts are strings defaulting to "0", and payStatus is an Int
 * defaulting to 0.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class OrderDetailPayStatusInfo(
    var orderDetailId: String = "",
    var amount: String = "0",
    var shouldAmount: String = "0",
    var transactionNo: String = "",
    var transactionTime: String = "",
    var payStatus: Int = 0
)
