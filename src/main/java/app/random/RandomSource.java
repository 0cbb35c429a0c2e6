/*
 * Adapts any Random supplier to IntSource; each draw calls random() again rather than caching it.
 */
package app.random;

import java.util.Random;

/**
 * An IntSource that draws from the java.util.Random that random() hands out.
 */
public abstract class RandomSource extends IntSource {
  public abstract Random random();

  @Override
  public int nextInt() {
    return random().nextInt();
  }
}
