package com.melroto.mro.app.base

import androidx.lifecycle.MutableLiveData

/**
 * App-wide event that screens observe to refresh themselves.
 */
object GlobalEvents {
    @JvmField
    val event = MutableLiveData<Any>()
}
