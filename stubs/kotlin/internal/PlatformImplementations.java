package kotlin.internal;

import app.random.IntSource;
import app.random.ThreadRandom;

/**
 * Stand-in for the Kotlin runtime's platform, whose real random source is a kotlin.random type:
 * defaultPlatformRandom() gives the platform random source.
 */
public class PlatformImplementations {
  public IntSource defaultPlatformRandom() {
    // Returns a new app ThreadRandom on every call, unlike Kotlin, whose version returns a
    // kotlin.random.Random.
    return new ThreadRandom();
  }
}
