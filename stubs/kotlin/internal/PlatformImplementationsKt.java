package kotlin.internal;

/**
 * Stand-in for the Kotlin runtime's holder of the platform in use.
 */
public final class PlatformImplementationsKt {
  /**
   * Always the base class, unlike Kotlin, which picks a JDK-specific subclass when the class
   * loads.
   */
  public static final PlatformImplementations IMPLEMENTATIONS = new PlatformImplementations();
}
