/*
 * Lets IndexedHeap record on each node its owning heap and array slot.
 */
package app.threadcontext

interface HeapNode {
	var heap: IndexedHeap<*>?
	var index: Int
}
