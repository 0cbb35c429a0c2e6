/*
 * Inflates the stats layout through its binding and sets the binding's root as the content view,
 * then wires the backup click handling onto backupPreference. This code never adds the preference
 * to a shown screen.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.Preference;

import app.backup.BackupHelper;
import app.ui.binding.StatsFragmentBinding;

/**
 * The start: shows the stats screen and joins the backup preference to the backup.
 */
public final class MainActivity extends Activity {
  public final Preference backupPreference = new Preference();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding throws a NullPointerException that names the missing view when the layout lacks
    // a required id.
    setContentView(StatsFragmentBinding.inflate(getLayoutInflater()).rootView);
    // The helper is not stored; it stays reachable through the click listener it registers on the
    // preference.
    new BackupHelper(this, backupPreference);
  }
}
