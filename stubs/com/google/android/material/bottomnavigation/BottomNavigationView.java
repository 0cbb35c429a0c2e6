/*
 * A FrameLayout with no menu or item selection, unlike Material's BottomNavigationView.
 */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Material's BottomNavigationView, served only as an AAR: a plain FrameLayout.
 */
public class BottomNavigationView extends FrameLayout {
  public BottomNavigationView(Context context) {
    super(context);
  }
}
