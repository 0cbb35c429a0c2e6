package c;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's view-binding helper (obfuscated as c.e_2).
 */
public final class e_2 {
  /** The view with that id among root's children, or null. */
  public static View e(View root, int id) {
    if (!(root instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) root;
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
