/*
 * Stores entries in a doubly linked list in insertion order, without duplicate keys, and lets
 * iterators keep going while entries are removed. Insertion appends at tail. Removal first
 * notifies every live iterator, each registered in a WeakHashMap when created, and only then
 * unlinks the node, so iterators can still follow its links. equals, hashCode and toString are all
 * built on iterator(), which walks head to tail.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 每个 Entry 拥有后驱和前驱的链式 Map
 */
public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Immutable entry: setValue throws, and equals and hashCode dereference key and value, so
     * entries are expected to hold non-null keys and values.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;
        public Node<K ,V> prev;
        public Node<K ,V> next;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @SuppressWarnings("rawtype")
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Node)) {
                return false;
            }

            Node another = (Node) other;
            return this.key.equals(another.key) && this.value.equals(another.value);
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            // XOR as in the Map.Entry contract; summed over a map in hashCode, it gives a result
            // that does not depend on entry order.
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public String toString() {
            return key + "=" + value;
        }
    }

    public interface NodeRemovalListener<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    /**
     * Starts at head and, on a removal notice, steps back to the removed node's predecessor, so
     * the following next() returns the node after the removed one.
     */
    public class SnapshotIterator implements Iterator<Node<K, V>>, NodeRemovalListener<K,V> {
        public Node<K, V> current;
        public boolean atStart;

        public SnapshotIterator() {
            super();
            atStart = true;
        }

        @Override
        public boolean hasNext() {
            if (atStart) {
                return head != null;
            }
            return current != null && current.next != null;
        }

        @Override
        public Node<K, V> next() {
            if (atStart) {
                atStart = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }

            return current;
        }

        @Override
        public void onNodeRemoved(Node<K, V> node) {
            // Runs before the node is unlinked, so current.prev is still valid; if it is null, the
            // iterator returns to the start and next() yields head, which by then is the removed
            // node's successor.
            if (node == current) {
                current = current.prev;
                atStart = current == null;
            }
        }
    }

    /**
     * Walks from start to end, stepping with retreat and using advance to pull end back when end
     * is removed; subclasses only choose which link each of these follows.
     */
    public static abstract class LinkedIterator<K, V> implements Iterator<Map.Entry<K, V>>, NodeRemovalListener<K, V> {

        public Node<K, V> cursor;
        public Node<K, V> end;


        public LinkedIterator(Node<K, V> start, Node<K, V> end) {
            super();
            this.end = end;
            this.cursor = start;
        }

        public abstract Node<K, V> advance(Node<K, V> node);

        public abstract Node<K, V> retreat(Node<K, V> node);

        @Override
        public boolean hasNext() {
            return cursor != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> result = cursor;
            // The walk stops after returning end, or after one node when end is null. For a, b, c
            // in a BackwardIterator from head to tail, retreat follows next, so a, b, c come out
            // and cursor becomes null after c.
            cursor = cursor != end && end != null ? retreat(cursor) : null;
            return result;
        }

        @Override
        public void onNodeRemoved(Node<K, V> node) {
            // A removed node that is both cursor and end finishes the walk; with both set to null,
            // the checks below no longer match.
            if (end == node && node == cursor) {
                cursor = end = null;
            }
            // end moves to its neighbour on the start side, so the walk still stops at the last
            // surviving node.
            if (end == node) {
                end = advance(end);
            }

            // A cursor on the removed node moves on to the following node while the links are
            // still intact.
            if (cursor == node) {
                cursor = cursor != end && end != null ? retreat(cursor) : null;
            }
        }
    }

    public static class ForwardIterator<K, V> extends LinkedIterator<K, V> {
        public ForwardIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> advance(Node<K, V> node) {
            return node.next;
        }

        @Override
        public Node<K, V> retreat(Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * iterator() builds this with head and tail; because retreat follows next, it yields entries
     * from head to tail.
     */
    public static class BackwardIterator<K, V> extends LinkedIterator<K, V> {
        public BackwardIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> advance(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public Node<K, V> retreat(Node<K, V> node) {
            return node.next;
        }
    }


    public Node<K, V> head;
    public Node<K, V> tail;
    public WeakHashMap<NodeRemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    public int size;

    public LinkedEntryMap() {
        super();
        size = 0;
    }

    public Node<K, V> findNode(K key) {
        Node<K, V> p = head;
        while (p != null && !p.key.equals(key)) {
            p = p.next;
        }
        return p;
    }

    public SnapshotIterator createIterator() {
        SnapshotIterator iterator = new SnapshotIterator();
        listeners.put(iterator, false);
        return iterator;
    }

    /**
     * Appends without checking for an existing key; putIfAbsent does that check first.
     */
    public Node<K, V> appendNode(K key, V value) {
        Node<K, V> node = new Node<>(key, value);
        ++size;

        if (tail == null) {
            head = tail = node;
        } else {
            tail.next = node;
            node.prev = tail;
            tail = node;
        }
        return node;
    }

    /**
     * Keeps the first value for a key: a duplicate put returns the stored value and changes
     * nothing, while a new key is appended and null is returned.
     */
    public V putIfAbsent(K key, V value) {
        Node<K, V> existing = findNode(key);
        if (existing != null) {
            return existing.getValue();
        }

        appendNode(key, value);
        return null;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LinkedEntryMap)) {
            return false;
        }

        LinkedEntryMap another = (LinkedEntryMap) other;

        // The size check rejects mismatches cheaply; otherwise entries are compared pairwise in
        // list order, so the same entries in a different order are not equal.
        if (size != another.size) {
            return false;
        }

        Iterator o1 = iterator();
        Iterator o2 = another.iterator();
        while (o1.hasNext() && o2.hasNext()) {
            Object e1 = o1.next();
            Object e2 = o2.next();
            if ((e1 == null && e2 != null) || (e1 != null && !e1.equals(e2))) {
                return false;
            }
        }
        return !(o1.hasNext() || o2.hasNext());
    }

    /**
     * 移除 key 对应的节点
     * @param key 要移除的 key
     * @return 移除节点行对应的值(V)
     */
    public V remove(K key) {
        // step 1. lookup the indicating node
        Node<K, V> node = findNode(key);
        if (node == null) {
            return null;
        }
        // size drops only when a node was found, so removing an absent key leaves the map
        // unchanged and returns null.
        --size;

        // step 2. fire removal notification
        if (!listeners.isEmpty()) {
            // Notification must come before the relinking below, because iterators move by
            // following the removed node's prev and next links, which are cleared at the end.
            for (NodeRemovalListener<K, V> l : listeners.keySet()) {
                l.onNodeRemoved(node);
            }
        }

        // step 3. cut connections of the removed node
        Node<K, V> front = node.prev;
        if (front != null) {
            front.next = node.next;
        } else {
            head = node.next;
        }

        Node<K, V> rear = node.next;
        if (rear != null) {
            rear.prev = front;
        } else {
            tail = front;
        }

        node.prev = node.next = null;
        return node.value;
    }

    @Override
    public int hashCode() {
        int hash = 0;

        for (Iterator i = iterator(); i.hasNext(); ) {
            Map.Entry<K, V> entry = (Map.Entry<K, V>) i.next();

            hash += entry.hashCode();
        }

        return hash;
    }

    @Override
    public Iterator<Map.Entry<K ,V>> iterator() {
        BackwardIterator<K, V> iterator = new BackwardIterator<>(head, tail);
        listeners.put(iterator, false);
        // returns forward iterator here
        return iterator;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");

        // Two entries give "[a=1, b=2]" and an empty map gives "[]"; the separator is added only
        // while another entry follows.
        for (Iterator<Map.Entry<K, V>> i = iterator(); i.hasNext();) {
            Map.Entry<K, V> entry = i.next();

            sb.append(entry.toString());

            if (i.hasNext()) {
                sb.append(", ");
            }
        }

        sb.append("]");
        return sb.toString();
    }
}
