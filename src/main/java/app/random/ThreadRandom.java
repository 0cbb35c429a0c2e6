package app.random;

import java.util.Random;

/**
 * Hands out the calling thread's Random kept in storage.
 */
public final class ThreadRandom extends RandomSource {
  public final RandomStorage storage = new RandomStorage();

  @Override
  public final Random random() {
    return storage.get();
  }
}
