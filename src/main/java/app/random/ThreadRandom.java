package app.random;

import java.util.Random;

/**
 * Hands out the Random kept in storage; the cast assumes storage holds one.
 */
public final class ThreadRandom extends RandomSource {
  public final RandomStorage storage = new RandomStorage();

  @Override
  public final Random random() {
    Random random = (Random) storage.get();
    return random;
  }
}
