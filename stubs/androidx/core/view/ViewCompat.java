package androidx.core.view;

import android.view.ContentInfo;
import android.view.View;

/**
 * Stand-in for AndroidX's ViewCompat, only performReceiveContent: it takes the stand-in
 * ContentInfoCompat.
 */
public final class ViewCompat {
  /** Hands the payload to the view's receive-content listeners; returns what they leave, or null. */
  public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
    // Always calls the platform method, unlike AndroidX, which dispatches to its own listeners
    // below SDK 31.
    ContentInfo remaining = view.performReceiveContent(payload.contentInfo);
    return remaining == null ? null : new ContentInfoCompat(remaining);
  }
}
