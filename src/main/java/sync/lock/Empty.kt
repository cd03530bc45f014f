/*
 * Holds a single value and prints it as Empty[value].
 */
package sync.lock

internal class Empty(val value: Any?) {
    override fun toString(): String = "Empty[$value]"
}
