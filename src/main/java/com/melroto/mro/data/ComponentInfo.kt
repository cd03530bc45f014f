/*
 * Holds a component's image, title and redirect strings, each defaulting to empty so no arguments
 * are needed.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class ComponentInfo(
    var appRedirectValue: String = "",
    var businessParams: String = "",
    var componentCode: String = "",
    var image: String = "",
    var stampImage: String = "",
    var title: String = "",
    var wxUrl: String = ""
)
