/*
 * Binary min-heap in a growable array, where each node stores its own slot so it can be removed
 * from the middle by offset. add appends and sifts up; removeAt fills the hole with the last node;
 * swap keeps every node's index equal to its slot. poll removes the root under the heap's monitor.
 */
package app.threadcontext

open class IndexedHeap<T> where T : HeapNode, T : Comparable<T> {
	@Volatile
	private var _size = 0
	var items: Array<T?>? = null
	fun add(
		node: T
	) {
		node.heap = this
		var array = items
		if (array == null) {
			// Starts with four slots and doubles when full, e.g. the fifth add grows the array to
			// 8.
			val newArray = arrayOfNulls<HeapNode>(4) as Array<T?>
			items = newArray
			array = newArray
		}
		else if (_size >= array.size) {
			array = array.copyOf(_size * 2)
			items = array
		}
		array!![_size++] = node
		node.index = _size - 1
		siftUp(_size - 1)
	}

	fun peek(): T? {
		return if (items == null) null else items!![0]
	}

	fun isEmpty(): Boolean {
		return _size == 0
	}

	fun removeAt(
		offset: Int
	): T {
		val items = items!!
		_size--
		if (offset < _size) {
			swap(offset, _size)
			val i = (offset - 1) / 2
			// The moved node goes up if smaller than its parent, otherwise down toward its smaller
			// child.
			if (offset > 0 && items[offset]!! < items[i]!!) {
				swap(offset, i)
				siftUp(i)
			}
			else {
				var siftOffset = offset
				while (2 * siftOffset + 1 < _size) {
					val closestChildOffset = if (2 * siftOffset + 2 < _size && items!![2 * siftOffset + 2]!! < items!![2 * siftOffset + 1]!!) 2 * siftOffset + 2 else 2 * siftOffset + 1
					if (items!![siftOffset]!! > items!![closestChildOffset]!!) {
						swap(siftOffset, closestChildOffset)
						siftOffset = closestChildOffset
					}
					else {
						break
					}
				}
			}
		}
		val toReturn = items[_size]!!
		// The detached node gets no heap and index -1.
		toReturn.heap = null
		toReturn.index = -1
		// Clearing the freed slot makes peek return null once the heap is empty.
		items[_size] = null
		return toReturn
	}

	@Synchronized
	fun poll(): T? {
		return if (_size > 0) {
			removeAt(0)
		}
		else {
			null
		}
	}

	fun siftUp(
		startingOffset: Int
	) {
		var offset = startingOffset
		val items = items!!
		while (offset > 0) {
			val i = (offset - 1) / 2
			if (items[i]!! > items[offset]!!) {
				swap(offset, i)
				offset = i
			}
			else {
				break
			}
		}
	}

	fun swap(
		ix: Int,
		iy: Int
	) {
		val items = items!!
		val toY = items[iy]!!
		val toX = items[ix]!!
		items[ix] = toY
		items[iy] = toX
		toY.index = ix
		toX.index = iy
	}
}
