package com.melroto.mro.app.pay.topublic

import com.melroto.mro.data.OrderPayResult

/**
 * The transfer detail reads the bank-remittance reply (OrderPayResult) under these names:
 * payee (收款) from customerPaymentRecord (a new payment) or paymentRecordResponse (a looked-up
 * one), payer (付款) from the top level.
 */
internal val OrderPayResult.orderNo get() = reqsn
internal val OrderPayResult.orderExpireTime get() = paymentDeadline
internal val OrderPayResult.bankCard
    get() = customerPaymentRecord?.receiptAccount ?: paymentRecordResponse.receiptAccount
internal val OrderPayResult.bankCardAccountName
    get() = customerPaymentRecord?.receiptAccountName ?: paymentRecordResponse.receiptAccountName
internal val OrderPayResult.payeeAccountMsg
    get() = customerPaymentRecord?.receiptAccountBranchName ?: paymentRecordResponse.receiptAccountBranchName
internal val OrderPayResult.paymentandCode get() = paymentAccount
internal val OrderPayResult.paymentAccountMsg get() = paymentAccountBranchName
