package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Application-wide coroutine scopes, for work that outlives a screen: [scope] runs on the main
 * thread with a supervisor job, [ioScope] on the IO dispatcher. All the other names are [scope].
 */
object AppScope : CoroutineScope {
    @JvmField val scope: CoroutineScope = MainScope()
    @JvmField val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField val instance: CoroutineScope = scope
    @JvmField val global: CoroutineScope = scope
    @JvmField val globalScope: CoroutineScope = scope
    @JvmField val defaultScope: CoroutineScope = scope
    @JvmField val pushScope: CoroutineScope = scope
    @JvmField val mainScope: CoroutineScope = scope

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    @JvmStatic fun scope(): CoroutineScope = scope
    @JvmStatic fun getScope(): CoroutineScope = scope
    @JvmStatic fun get(): CoroutineScope = scope
    @JvmStatic fun obtain(): CoroutineScope = scope
    @JvmStatic fun obtainScope(): CoroutineScope = scope
    @JvmStatic fun mainScope(): CoroutineScope = scope

    /** A new main-thread scope of its own, for an owner that cancels it when done. */
    @JvmStatic fun create(): CoroutineScope = MainScope()
}
