package com.melroto.mro.data

import androidx.annotation.Keep

/**
 *
 * @desc  供应商列表分组数据类
 *
 */
@Keep
data class StoreListGroup(var shopGroupCode: String,var shopGroupName: String,var isSelect: Boolean)
