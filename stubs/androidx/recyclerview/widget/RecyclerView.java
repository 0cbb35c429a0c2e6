/*
 * A FrameLayout with no adapter, layout manager or recycling, unlike AndroidX's RecyclerView.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's RecyclerView, served only as an AAR: a plain FrameLayout.
 */
public class RecyclerView extends FrameLayout {
  public RecyclerView(Context context) {
    super(context);
  }
}
