/*
 * Exposes a sequence as an Iterable, delegating each iterator call.
 */
package sequence

class SequenceIterable(val sequence: Sequence<*>) : Iterable<Any?> {
  override fun iterator()= sequence.iterator()
}
