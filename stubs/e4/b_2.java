package e4;

import app.random.IntSource;
import app.random.ThreadRandom;

/**
 * Stand-in for the runtime's platform hook (obfuscated as e4.b_2): a holds the platform, whose b()
 * gives the platform random source.
 */
public final class b_2 {
  public static final b_2 a = new b_2();

  public IntSource b() {
    return new ThreadRandom();
  }
}
