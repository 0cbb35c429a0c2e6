/*
 * Keeps a HashMap from key to list node beside the inherited linked list, so lookups skip the list
 * walk; putIfAbsent indexes each node it appends, and remove unlinks from the list, notifying
 * iterators, before dropping the index entry.
 */
package app.collections;

import java.util.HashMap;

public final class IterableHashMap<K,V> extends LinkedMap<K,V> {
  public HashMap<K,Node<K,V>> map;

  public IterableHashMap() {
      this.map = new HashMap<>();
  }

  @Override
  public final Node<K, V> findEntry(K key) {
    return map.get(key);
  }

  public final boolean contains(K key) {
    return map.containsKey(key);
  }

  @Override
  public final V putIfAbsent(K key, V value) {
    Node<K,V> entry = findEntry(key);
    if (entry != null) {
      return entry.value;
    } else {
      map.put(key, append(key, value));
      return null;
  }
  }

  @Override
  public final V remove(K key) {
    final var removed = super.remove(key);
    map.remove(key);
    return removed;
  }
}
