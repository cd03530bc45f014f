/*
 * Holds one privacy dictionary entry with label, sort and flag values, where only labelRelValue
 * may be omitted. @Keep protects it from shrinking.
 */
package com.melroto.mro.base.appupdater

import androidx.annotation.Keep

@Keep
data class AppPrivacyBean(
    val id: String,
    val active: Long,
    val dictName: String,
    val tableName: String,
    val fieldName: String,
    val labelName: String,
    val labelValue: String,
    val labelRelValue: Any? = null,
    val sort: Long,
    val isDefault: Long,
    val enabled: Long,
)
