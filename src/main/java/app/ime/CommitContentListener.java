/*
 * Turns content committed by an input method into a receive-content call on the target view, and
 * separately opens a create-document picker for a backup. For a commit that asks to grant read
 * access on N_MR1 or later, it first requests the permission and puts the platform
 * InputContentInfo into a copy of the extras. It then wraps the content URI and description in
 * ClipData, builds a ContentInfo tagged with the input-method source, link URI and extras, and
 * hands it to ViewCompat.performReceiveContent.
 */
package app.ime;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.preference.Preference;

import app.backup.BackupHelper;

/**
 * Serves two callbacks. target must be a View for onCommitContent() and a BackupHelper for
 * onPreferenceClick(), or the cast fails.
 */
public final class CommitContentListener
    implements OnCommitContentListener, Preference.OnPreferenceClickListener {
  public final Object target;

  @Override
  public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
    View view = (View)target;
    int sdkInt = Build.VERSION.SDK_INT;

    // The read-permission flag asks for permission on the content before handing it on.
    if (sdkInt >= Build.VERSION_CODES.N_MR1
        && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
      try {
        inputContentInfo.impl.requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        // A failed permission request delivers nothing and reports the commit as not handled.
        return false;
      }

      InputContentInfo inputContentInfoApi =
          (InputContentInfo) inputContentInfo.impl.getInputContentInfo();
      if (opts == null) {
        opts = new Bundle();
      } else {
        // The extras are copied so the caller's Bundle is not changed by the added entry.
        opts = new Bundle(opts);
      }

      opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoApi);
    }

    ClipData clipData = new ClipData(inputContentInfo.impl.getDescription(),
        new ClipData.Item(inputContentInfo.impl.getContentUri()));

    ContentInfoCompat.BuilderCompat builder;
    // From S on the platform ContentInfo builder is used; earlier releases get the compat builder.
    if (sdkInt >= Build.VERSION_CODES.S) {
      builder = new ContentInfoCompat.BuilderCompat31Impl(clipData, ContentInfo.SOURCE_INPUT_METHOD);
    } else {
      builder = new ContentInfoCompat.BuilderCompatImpl(clipData, ContentInfo.SOURCE_INPUT_METHOD);
    }

    builder.setLinkUri(inputContentInfo.impl.getLinkUri());
    builder.setExtras(opts);

    // performReceiveContent returns whatever part went unconsumed, so null means the view took
    // everything and the commit counts as handled.
    return ViewCompat.performReceiveContent(view, builder.build()) == null;
  }

  @Override
  public final void onPreferenceClick(Preference preference) {
    BackupHelper backupHelper = (BackupHelper)this.target;

    // Asks for a new openable plain-text document, launched through the helper's launcher.
    Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    intent.setType("text/plain");
    backupHelper.launcher.launch(intent, null);
  }

  public CommitContentListener(Object target) {
    this.target = target;
  }
}
