/*
 * Int property delegate that shows the scan_order_error toast only when an assignment moves the
 * value from at or below the SkuSpecInfo's limitNumber to above it; with limit 3, going from 3 to
 * 4 toasts, but 4 to 5 does not.
 */
package com.melroto.mro.data

import app.ui.ToastUtils
import com.melroto.mro.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class LimitCrossObserver(
    initialValue: Int,
    private val info: SkuSpecInfo
) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        val limitNumber = info.limitNumber
        if (oldValue <= limitNumber && limitNumber < newValue) {
            ToastUtils.show(R.string.scan_order_error)
        }
    }
}
