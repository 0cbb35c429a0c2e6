/*
 * Checks LinkedMap and its subclass IterableHashMap against the same expectations: first-wins
 * putIfAbsent, insertion order, equality and removal. Iterators must stay valid while entries are
 * removed under them. IterableHashMap's hash index must follow every remove and re-add.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.Test;

public class LinkedMapTest {
  /**
   * Most tests loop over both suppliers, so every ordering rule is checked on the base list and on
   * the hash-indexed subclass alike.
   */
  private static final List<Supplier<LinkedMap<String, Integer>>> MAPS =
      List.of(LinkedMap::new, IterableHashMap::new);

  /**
   * Each value is its key's 1-based position: "a", "b" gives a=1, b=2. A repeated key keeps its
   * first value.
   */
  private static LinkedMap<String, Integer> filled(Supplier<LinkedMap<String, Integer>> maps,
      String... keys) {
    LinkedMap<String, Integer> map = maps.get();
    for (int i = 0; i < keys.length; i++) {
      map.putIfAbsent(keys[i], i + 1);
    }
    return map;
  }

  /**
   * Walks the iterator and collects its keys. After the first key it removes removeAfterFirst, and
   * after the second it removes removeAfterSecond. Null means no removal, and nothing is removed
   * after the second step.
   */
  private static List<String> keys(Iterator<? extends Map.Entry<String, Integer>> iterator,
      LinkedMap<String, Integer> map, String removeAfterFirst, String removeAfterSecond) {
    List<String> seen = new ArrayList<>();
    String[] removals = {removeAfterFirst, removeAfterSecond};
    while (iterator.hasNext()) {
      seen.add(iterator.next().getKey());
      // seen.size() - 1 is 0 after the first key and 1 after the second, which picks the removal
      // for that step.
      if (seen.size() <= 2 && removals[seen.size() - 1] != null) {
        map.remove(removals[seen.size() - 1]);
      }
    }
    return seen;
  }

  @Test
  public void putIfAbsentKeepsTheFirstValueInInsertionOrder() {
    for (Supplier<LinkedMap<String, Integer>> maps : MAPS) {
      LinkedMap<String, Integer> map = maps.get();
      assertNull(map.putIfAbsent("a", 1));
      assertNull(map.putIfAbsent("b", 2));
      // A present key returns its old value and keeps it, so a stays 1 and not 9.
      assertEquals(Integer.valueOf(1), map.putIfAbsent("a", 9));
      assertEquals("[a=1, b=2]", map.toString());
      assertEquals(2, map.size);
      assertEquals(Integer.valueOf(2), map.findEntry("b").getValue());
    }
  }

  @Test
  public void equalsAndHashCodeCompareEntriesInOrder() {
    LinkedMap<String, Integer> map = filled(LinkedMap::new, "a", "b");
    LinkedMap<String, Integer> same = filled(IterableHashMap::new, "a", "b");
    assertEquals(map, same);
    assertEquals(map.hashCode(), same.hashCode());

    // Same entries in the other order: b, then a.
    LinkedMap<String, Integer> reordered = new LinkedMap<>();
    reordered.putIfAbsent("b", 2);
    reordered.putIfAbsent("a", 1);
    assertNotEquals(map, reordered);
    // The hash here does not depend on entry order, even though equality does.
    assertEquals(map.hashCode(), reordered.hashCode());

    // The key order is a, b again, but b now holds 3, so the value alone breaks equality.
    same.remove("b");
    same.putIfAbsent("b", 3);
    assertNotEquals(map, same);
    // A map holding only a prefix of the entries is not equal either.
    assertNotEquals(map, filled(LinkedMap::new, "a"));
  }

  @Test
  public void removeRelinksHeadMiddleAndTail() {
    for (Supplier<LinkedMap<String, Integer>> maps : MAPS) {
      LinkedMap<String, Integer> map = filled(maps, "a", "b", "c", "d");
      assertEquals(Integer.valueOf(2), map.remove("b"));
      // Removing the middle entry relinks a directly to c.
      assertEquals("[a=1, c=3, d=4]", map.toString());
      assertEquals(Integer.valueOf(1), map.remove("a"));
      assertEquals(Integer.valueOf(4), map.remove("d"));
      assertNull(map.remove("x"));
      // After a and d go, only c is left, and the new key e is appended behind it.
      assertNull(map.putIfAbsent("e", 5));
      assertEquals("[c=3, e=5]", map.toString());
      assertEquals(2, map.size);
      assertNull(map.findEntry("a"));
    }
  }

  @Test
  public void iteratorsStepPastEntriesRemovedWhileLive() {
    for (Supplier<LinkedMap<String, Integer>> maps : MAPS) {
      LinkedMap<String, Integer> map = filled(maps, "a", "b", "c", "d");
      // The next entry, then the last one, go while iterator() is live.
      assertEquals(List.of("a", "c"), keys(map.iterator(), map, "b", "d"));
      map = filled(maps, "a", "b", "c");
      // After a, the tail c is removed while b is still pending, so the walk ends after b.
      assertEquals(List.of("a", "b"), keys(map.iterator(), map, "c", null));

      map = filled(maps, "a", "b", "c", "d");
      // The current entry goes: the head, then one in the middle.
      assertEquals(List.of("a", "b", "c", "d"), keys(map.iteratorWithAdditions(), map, "a", "b"));
      map = filled(maps, "a", "b", "c");
      // Nothing is removed after a. After b, the pending tail c goes, so it is never yielded.
      assertEquals(List.of("a", "b"), keys(map.iteratorWithAdditions(), map, null, "c"));
    }
  }

  @Test
  public void hashIndexFollowsRemoveAndPutIfAbsent() {
    IterableHashMap<String, Integer> map = new IterableHashMap<>();
    map.putIfAbsent("a", 1);
    map.putIfAbsent("b", 2);
    assertTrue(map.contains("b"));
    map.remove("b");
    assertFalse(map.contains("b"));
    // map.map is the subclass's hash index; it must shrink with the list, not only the list
    // itself.
    assertEquals(1, map.map.size());
    assertNull(map.putIfAbsent("b", 3));
    assertTrue(map.contains("b"));
    // The re-added b takes the tail position with its new value.
    assertEquals("[a=1, b=3]", map.toString());
  }
}
