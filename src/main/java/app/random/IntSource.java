/*
 * Abstract int supplier with two shared instances: source, taken from Kotlin's default platform
 * random, and defaultSource, which forwards each nextInt to it.
 */
package app.random;

import java.io.Serializable;

import kotlin.internal.PlatformImplementationsKt;

public abstract class IntSource {
  /**
   * defaultSource is built before source, but it reads IntSource.source only when nextInt runs, so
   * this order is harmless.
   */
  public static final DefaultIntSource defaultSource = new DefaultIntSource();
  public static final IntSource source =
      PlatformImplementationsKt.IMPLEMENTATIONS.defaultPlatformRandom();

  public abstract int nextInt();

  public static final class DefaultIntSource extends IntSource implements Serializable {
    // Delegates to the shared platform source.
    @Override
    public final int nextInt() {
      return IntSource.source.nextInt();
    }
  }

}
