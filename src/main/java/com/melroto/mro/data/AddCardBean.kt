package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Answer to adding goods to the cart; a toastMsg from the server replaces the default toast.
 */
@Keep
data class AddCardBean(
    var toastMsg: String? = null
) : Serializable
