/*
 * Holds four refund amounts as strings, all defaulting to empty; extending BaseObservable lets
 * data binding observe it, and Serializable lets it be put into a Bundle or Intent.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import java.io.Serializable

@Keep
data class CalculateInfo(
    var couponRefund: String = "",
    var freightRefund: String = "",
    var maxRefund: String = "",
    var refund: String = ""
) : BaseObservable(), Serializable
