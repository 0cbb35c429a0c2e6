package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Bundles references to a list screen's floating action button, title and subtitle text views and
 * list view, each passed to the constructor and kept in a final field.
 */
public final class FabListBinding {
  public final FloatingActionButton fab;

  public final TextView title;

  public final ListView listView;

  public final TextView subtitle;

  public FabListBinding(FrameLayout rootView, FloatingActionButton fab,
      TextView title, ListView listView, TextView subtitle) {
    this.fab = fab;
    this.title = title;
    this.listView = listView;
    this.subtitle = subtitle;
  }
}
