/*
 * Gives direct access to a RecyclerView, passed in with its FrameLayout root when the binding is
 * built.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
  public final RecyclerView recyclerView;

  public RecyclerBinding(FrameLayout rootView, RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
}
