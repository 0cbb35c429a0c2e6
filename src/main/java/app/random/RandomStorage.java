package app.random;

import java.util.Random;

/**
 * Holds one Random for each thread, created on the thread's first get.
 */
public final class RandomStorage extends ThreadLocal<Object> {
  @Override
  protected Object initialValue() {
    return new Random();
  }
}
