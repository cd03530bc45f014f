/*
 * Keeps its parent's linked insertion order while indexing each node by key in a HashMap, so
 * lookup, contains and putIfAbsent skip the list walk; insertions and removals update the list and
 * the index together.
 */
package app.collections;

import java.util.HashMap;

public class HashLinkedMap<K, V> extends LinkedEntryMap<K, V> {
    public HashMap<K, Node<K, V>> cache = new HashMap<>();

    @Override
    public Node<K, V> findNode(K key) {
        return cache.get(key);
    }

    public boolean contains(K key) {
        return cache.containsKey(key);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        Node<K, V> existing = cache.get(key);
        if (existing != null) {
            return existing.getValue();
        }

        Node<K, V> node = appendNode(key, value);
        cache.put(key, node);
        return null;
    }

    @Override
    public V remove(K key) {
        // super.remove finds the node through the overridden findNode, that is through cache, so
        // the cache entry may only be dropped afterwards.
        V value = super.remove(key);
        cache.remove(key);
        return value;
    }
}
