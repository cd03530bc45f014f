package app.detail

import com.melroto.mro.data.SkuSpecData

/**
 * 规格选择
 */
data class SpecSelectData(@JvmField val type: Int, @JvmField val skuSpecData: SkuSpecData?)
