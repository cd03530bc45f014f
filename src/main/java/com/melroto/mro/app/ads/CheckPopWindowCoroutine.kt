package com.melroto.mro.app.ads

import app.ads.TimeFormatter
import kotlinx.coroutines.CoroutineScope
import storage.SpUtils
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The once-a-day check of the update pop-window (HomeUpdateObserver runs it blocking): [shown] is
 * set when the day stored under [key] is today, so the dialog was already shown; otherwise today
 * is stored and the dialog is shown now.
 */
class CheckPopWindowCoroutine(private val key: Int, private val shown: Ref.BooleanRef) :
    suspend (CoroutineScope) -> Unit {
    constructor(key: Int, shown: Ref.BooleanRef, completion: Continuation<*>?) : this(key, shown)

    override suspend fun invoke(scope: CoroutineScope) {
        val today = TimeFormatter.dateFormat.format(Date())
        shown.element = SpUtils.readValue(key, "") == today
        if (!shown.element) SpUtils.saveValue(key, today)
    }
}
