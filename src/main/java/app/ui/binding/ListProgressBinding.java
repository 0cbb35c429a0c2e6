/*
 * Groups a FrameLayout root with a list view and a progress bar, all set once in the constructor
 * and read through final fields.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

public final class ListProgressBinding {
  public final FrameLayout rootView;

  public final ListView listView;

  public final ProgressBar progressBar;

  public ListProgressBinding(FrameLayout rootView, ListView listView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.progressBar = progressBar;
  }

}
