/*
 * Inflates the stats fragment layout, finds its list view and progress bar, and returns them bound
 * together, throwing when either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.bnyro.trivia.R;

public final class StatsFragmentBinding {
  public final FrameLayout rootView;

  public final ListView apiStats;

  public final ProgressBar progressBar;

  public StatsFragmentBinding(FrameLayout rootView, ListView apiStats,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.apiStats = apiStats;
    this.progressBar = progressBar;
  }

  public static StatsFragmentBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // container itself.
    View root = inflater.inflate(R.layout.fragment_stats, null, false);
    // id holds the view being looked up, for the error message.
    int id = R.id.apiStats;
    ListView apiStats = ViewBindings.findChildViewById(root, R.id.apiStats);
    if (apiStats != null) {
      // id moves to the next view before its lookup, so on failure the message names the first
      // view found missing.
      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progress);
      if (progressBar != null) {
        // The cast relies on the layout root being a FrameLayout.
        return new StatsFragmentBinding((FrameLayout) root, apiStats, progressBar);
      }
    }
    String missingId = root.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
