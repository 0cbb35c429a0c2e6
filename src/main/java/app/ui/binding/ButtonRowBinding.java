/*
 * Keeps the root LinearLayout of a button row so callers can reach it.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;

public final class ButtonRowBinding {
  public final LinearLayout rootView;

  public ButtonRowBinding(LinearLayout rootView, ImageButton red) {
    this.rootView = rootView;
  }
}
