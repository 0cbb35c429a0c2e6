/*
 * A plain FrameLayout that ignores constraints, unlike AndroidX's ConstraintLayout, which
 * positions its children by them.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's ConstraintLayout, served only as an AAR: a plain FrameLayout.
 */
public class ConstraintLayout extends FrameLayout {
  public ConstraintLayout(Context context) {
    super(context);
  }
}
