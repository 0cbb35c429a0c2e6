/*
 * Passes a preference click to an activity-result launch. The constructor wraps the activity in a
 * Launcher, then registers a CommitContentListener built from this helper as the preference's
 * click listener. Clicks are handled only once a helper has been constructed.
 */
package app.backup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import app.ime.CommitContentListener;

/**
 * Joins the backup preference to the document picker: a click on it starts the picker through
 * launcher.
 */
public final class BackupHelper {
  /**
   * Every launch sends this request code, so the activity's onActivityResult tells the document
   * result apart by it.
   */
  public static final int REQUEST_CREATE_DOCUMENT = 1;

  public final Launcher launcher;

  public BackupHelper(Activity activity, Preference backupPreference) {
    // The launcher is set before the listener is registered, so a click never reaches a helper
    // whose launcher is still null.
    this.launcher = new Launcher(activity);
    backupPreference.setOnPreferenceClickListener(new CommitContentListener(this));
  }

  public static final class Launcher {
    public final Activity activity;

    public Launcher(Activity activity) {
      this.activity = activity;
    }

    /** Starts the intent for a result from the activity. */
    public void launch(Intent intent, Bundle options) {
      activity.startActivityForResult(intent, REQUEST_CREATE_DOCUMENT, options);
    }
  }
}
