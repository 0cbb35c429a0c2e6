/*
 * Holds the bottom navigation bar and the toolbar of a screen with a ConstraintLayout root; both
 * references are final and set once at construction.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationBarBinding {
  public final BottomNavigationView navigationBar;

  public final MaterialToolbar toolbar;

  public NavigationBarBinding(ConstraintLayout rootView, BottomNavigationView navigationBar, MaterialToolbar toolbar) {
    this.navigationBar = navigationBar;
    this.toolbar = toolbar;
  }

}
