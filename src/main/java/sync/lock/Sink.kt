/*
 * Takes elements either through a suspending send or a non-suspending offer.
 */
package sync.lock

internal interface Sink {
    suspend fun send(element: Any?)
    fun offer(element: Any?)
}
