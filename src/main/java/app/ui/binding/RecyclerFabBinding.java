/*
 * Holds a RecyclerView, two floating action buttons and a LinearLayout bottom bar, each given to
 * the constructor and kept in a final field, so callers reach these views directly.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RecyclerFabBinding {
  public final FloatingActionButton addButton;

  public final FloatingActionButton secondaryFab;

  public final LinearLayout bottomBar;

  public final RecyclerView recyclerView;

  public RecyclerFabBinding(FrameLayout rootView,
      FloatingActionButton addButton, FloatingActionButton secondaryFab,
      LinearLayout bottomBar, RecyclerView recyclerView) {
    this.addButton = addButton;
    this.secondaryFab = secondaryFab;
    this.bottomBar = bottomBar;
    this.recyclerView = recyclerView;
  }

}
