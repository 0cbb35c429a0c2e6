/*
 * Checks that IntSource's default draws come from a Random kept per thread, which is reached
 * through the source that PlatformImplementations provides.
 */
package app.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import java.util.Random;

import org.junit.Test;

public class IntSourceTest {
  private static Random threadRandom() {
    // The cast holds only while IntSource.source is a ThreadRandom.
    return ((ThreadRandom) IntSource.source).random();
  }

  @Test
  public void defaultSourceDrawsFromTheCallingThreadsRandom() throws InterruptedException {
    Random random = threadRandom();
    // Seeding the calling thread's Random makes its next draws match new Random(42) exactly.
    random.setSeed(42);
    Random expected = new Random(42);
    for (int i = 0; i < 3; i++) {
      assertEquals(expected.nextInt(), IntSource.defaultSource.nextInt());
    }

    Random[] other = new Random[1];
    Thread thread = new Thread(() -> other[0] = threadRandom());
    // join() ensures the other thread has run, and its write is visible, before the asserts.
    thread.start();
    thread.join();
    assertNotNull(other[0]);
    // A second thread gets its own Random, not the seeded one.
    assertNotSame(random, other[0]);
  }
}
