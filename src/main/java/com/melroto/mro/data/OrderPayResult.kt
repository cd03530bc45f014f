/*
 * Holds the outcome of an order payment as an immutable, Java-serializable value; every property
 * has a default, so the no-argument constructor yields an empty result.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Java serialization fails unless PayParams, PaymentRecordResponse and any non-null
 * CustomerPaymentRecord are Serializable too.
 */
@Keep
data class OrderPayResult(
    val chnltrxid: String = "",
    val creditPay: Boolean = false,
    val errorMessage: String = "",
    val fintime: String = "",
    val payAddress: String = "",
    val payParams: PayParams = PayParams(),
    val payinfo: String = "",
    val paymentAccount: String = "",
    val customerPaymentRecord: CustomerPaymentRecord? = null,
    val paymentAccountName: String = "",
    val paymentAccountBranchName: String = "",
    val paymentDeadline: String = "",
    val reqsn: String = "",
    val trxid: String = "",
    val shouldAmount: String = "",
    val payStatus: String = "",
    val payStatusDesc: String = "",
    val paymentRecordResponse: PaymentRecordResponse = PaymentRecordResponse()
): Serializable
