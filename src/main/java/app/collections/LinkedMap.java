/*
 * Keeps key/value nodes in a doubly linked list in insertion order, with head, tail and size
 * maintained by append and remove. Every iterator it hands out registers in a weak map, and remove
 * calls each registered one with the node before unlinking it, so an iterator positioned on that
 * node moves past it instead of breaking. Lookup is a linear walk that subclasses may replace.
 * equals, hashCode and toString all run through the ordered iterator, so order counts for
 * equality.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {

  public Node<K, V> head;
  public Node<K, V> tail;
  // Live iterators, notified when an entry is removed.
  public WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
  public int size = 0;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LinkedMap)) {
      return false;
    }
    LinkedMap other = (LinkedMap) o;
    if (this.size != other.size) {
      return false;
    }
    // Each iterator() call also registers the iterator in iterators, where it stays until
    // collected.
    Iterator<Map.Entry<K, V>> iterator = this.iterator();
    Iterator otherIterator = other.iterator();
    while (iterator.hasNext() && otherIterator.hasNext()) {
      Map.Entry<K, V> entry = iterator.next();
      Object otherEntry = otherIterator.next();
      if ((entry == null && otherEntry != null) || (entry != null && !entry.equals(otherEntry))) {
        return false;
      }
    }
    // The loop stops when either side runs out; this is true only if both ran out together.
    return !iterator.hasNext() && !otherIterator.hasNext();
  }

  @Override
  public final int hashCode() {
    int hash = 0;
    // Summing entry hashes ignores order, so maps that equals accepts, having the same entries,
    // hash alike.
    for (Map.Entry<K, V> entry : this) {
      hash += entry.hashCode();
    }

    return hash;
  }

  @Override
  public final String toString() {
    // Produces text like [a=1, b=2].
    StringBuilder builder = (new StringBuilder()).append("[");
    Iterator iterator = this.iterator();

    while(iterator.hasNext()) {
      builder.append(((Map.Entry)iterator.next()).toString());
      if (iterator.hasNext()) {
        builder.append(", ");
      }
    }

    builder.append("]");
    return builder.toString();
  }

  public Node<K, V> findEntry(K key) {
    // Linear walk from head using the stored key's equals; the first match in insertion order
    // wins.
    for (Node<K,V> ptr = head; ptr != null; ptr = ptr.next) {
      if (ptr.key.equals(key)) {
        return ptr;
      }
    }
    return null;
  }

  public final ForwardIterator iteratorWithAdditions() {
    // ForwardIterator reads current.next at each step, so it also reaches nodes appended after it
    // was made.
    ForwardIterator iterator = new ForwardIterator();
    iterators.put(iterator, false);
    return iterator;
  }

  public final Node<K, V> append(K key, V value) {
    // No duplicate check here; callers such as putIfAbsent search before appending.
    Node<K,V> node = new Node<K,V>(key, value);
    ++size;
    if (tail == null) {
      head = node;
    } else {
      tail.next = node;
      node.prev = tail;
    }
    tail = node;
    return node;
  }

  public V putIfAbsent(K key, V value) {
    Node<K,V> node = findEntry(key);
    // An existing key keeps its old value, which is returned; null reports that a new node was
    // appended.
    if (node != null) {
      return node.value;
    } else {
      append(key, value);
      return null;
    }
  }

  public V remove(K key) {
    Node<K,V> node = findEntry(key);
    if (node == null) {
      return null;
    }

    --size;
    // Listeners are told before unlinking, while removed.prev and removed.next still point into
    // the list, so an iterator can step past the node.
    if (!iterators.isEmpty()) {
      for (RemovalListener<K, V> listener : iterators.keySet()) {
        listener.onEntryRemoved(node);
      }
    }

    Node<K,V> prev = node.prev;
    Node<K,V> next = node.next;

    if (prev != null) {
      prev.next = next;
    } else {
      head = next;
    }

    if (node.next != null) {
      node.next.prev = prev;
    } else {
      tail = prev;
    }

    node.next = null;
    node.prev = null;

    return node.value;
  }

  @Override
  public final Iterator<Map.Entry<K, V>> iterator() {
    // Bounded by the current head and tail, so nodes appended afterwards lie past end and are not
    // returned; an empty list gives a null cursor.
    AscendingIterator<K, V> iter = new AscendingIterator<>(head, tail);
    iterators.put(iter, false);
    return iter;
  }

  public interface RemovalListener<E, W> {
    void onEntryRemoved(Node<E, W> removed);
  }

  public final class ForwardIterator implements Iterator<Node<K, V>>, RemovalListener<K, V> {
    public Node<K, V> current;
    public boolean beforeStart;

    public ForwardIterator() {
      beforeStart = true;
    }

    @Override
    public void onEntryRemoved(Node<K, V> removed) {
      // Stepping back to the predecessor makes next() yield the successor: with a, b, c and
      // current b, removing b sets current to a, whose next is c after unlinking. With no
      // predecessor it returns to the before-start state, so next() gives the new head.
      if (removed == current) {
        current = current.prev;
        beforeStart = current == null;
      }
    }

    @Override
    public boolean hasNext() {
      if (beforeStart) {
        return head != null;
      }
      return current != null && current.next != null;
    }

    @Override
    public Node<K, V> next() {
      Node<K, V> node = null;
      // The first call returns head; later calls follow current.next, and once current is null
      // they keep returning null.
      if (beforeStart) {
        beforeStart = false;
        node = head;
      } else {
        if (current != null) {
          node = current.next;
        }
      }
      current = node;
      return current;
    }
  }

  public abstract static class NodeIterator<K, V> implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {
    public Node<K,V> cursor;
    public Node<K,V> end;

    @Override
    public final void onEntryRemoved(Node<K, V> removed) {
      // Removing the single node that is both cursor and end empties the range.
      if (end == removed && removed == cursor) {
        cursor = end = null;
      }
      if (end == removed) {
        // A removed end moves back one node in walk order, shrinking the range but keeping its
        // other nodes.
        end = backward(end);
      }
      if (cursor == removed) {
        // A removed cursor advances through links remove has not yet cleared, unless it was end or
        // end is null, which ends the walk.
        cursor = cursor == end || end == null ? null : forward(cursor);
      }
    }

    @Override
    public final boolean hasNext() {
      return cursor != null;
    }

    @Override
    public final Node<K, V> next() {
      Node<K,V> current = cursor;
      // Returning end, or working with a null end, sets cursor to null and finishes the walk.
      cursor = cursor == end || end == null ? null : forward(cursor);
      return current;
    }

    /**
     * @param start Node to start iterator from.
     * @param end The last Node iterator will include in it.
     */
    public NodeIterator(Node<K, V> start, Node<K, V> end) {
      this.end = end;
      this.cursor = start;
    }

    public abstract Node<K, V> backward(Node<K, V> node);
    public abstract Node<K, V> forward(Node<K, V> node);
  }
  /**
   * backward steps toward head and forward toward tail, so starting at head walks the list in
   * order.
   */
  public static final class AscendingIterator<K, V> extends NodeIterator<K, V> {
    public AscendingIterator(Node<K, V> start, Node<K, V> end) {
      super(start, end);
    }

    @Override
    public final Node<K, V> backward(Node<K, V> node) {
      return node.prev;
    }

    @Override
    public final Node<K, V> forward(Node<K, V> node) {
      return node.next;
    }
  }

  /**
   * Mirror of AscendingIterator; starting at tail walks the list backwards.
   */
  public static final class DescendingIterator<K,V> extends NodeIterator<K, V> {
    public DescendingIterator(Node<K, V> start, Node<K, V> end) {
      super(start, end);
    }

    @Override
    public final Node<K, V> backward(Node<K, V> node) {
      return node.next;
    }

    @Override
    public final Node<K, V> forward(Node<K, V> node) {
      return node.prev;
    }
  }

  public static final class Node<K,V> implements Map.Entry<K, V> {
    /**
     * Key and value are final and setValue throws, so an entry never changes after append.
     */
    public final K key;
    public final V value;
    public Node<K,V> next;
    public Node<K,V> prev;

    public Node(K key, V value) {
      this.key = key;
      this.value = value;
    }
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (!(o instanceof Node)) {
          return false;
        } else {
          Node other = (Node) o;
          return key.equals(other.key) && value.equals(other.value);
        }
      }
    }

    @Override
    public final K getKey() {
      return key;
    }

    @Override
    public final V getValue() {
      return value;
    }

    @Override
    public final int hashCode() {
      return key.hashCode() ^ value.hashCode();
    }

    @Override
    public final V setValue(V newValue) {
      throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
      return key + "=" + value;
    }
  }
}
