package i0;

import android.view.ContentInfo;
import android.view.View;

/**
 * Stand-in for AndroidX's view helper (obfuscated as i0.a0_2).
 */
public final class a0_2 {
  /** Hands the payload to the view's receive-content listeners; returns what they leave, or null. */
  public static c_2 q(View view, c_2 payload) {
    ContentInfo remaining = view.performReceiveContent(payload.a);
    return remaining == null ? null : new c_2(remaining);
  }
}
