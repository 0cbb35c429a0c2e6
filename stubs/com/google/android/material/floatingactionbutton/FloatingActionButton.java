/*
 * A plain ImageButton, lacking FloatingActionButton's show, hide, sizing and elevation behaviour.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

/**
 * Stand-in for Material's FloatingActionButton, served only as an AAR: a plain ImageButton.
 */
public class FloatingActionButton extends ImageButton {
  public FloatingActionButton(Context context) {
    super(context);
  }
}
