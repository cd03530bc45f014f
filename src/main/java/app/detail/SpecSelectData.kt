package app.detail

import com.melroto.mro.data.SkuSpecData

/**
 * 规格选择
 */
data class SpecSelectData(val type: Int, val skuSpecData: SkuSpecData?)
