@file:JvmName("Blocking")

package app.click

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx's runBlocking for the decompiled Java listeners: Kotlin callers don't declare its
 * InterruptedException, and a Java listener method can't.
 */
fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.runBlocking(context, block)
