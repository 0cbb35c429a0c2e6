package app.ime;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.preference.Preference;

import app.backup.BackupHelper;

import i0.a0_2;
import i0.c_2;

import app.ime.e_2;
import app.ime.f_2;

/**
 * Serves two callbacks. target must be a View for a() and a BackupHelper for b(), or the cast
 * fails.
 */
public final class CommitContentListener implements e_2, Preference.e_2 {
  public final Object target;

  public final boolean a(f_2 inputContentInfo, int flags, Bundle opts) {
    View view = (View)target;
    int sdkInt = Build.VERSION.SDK_INT;

    // Flag bit 1 asks for permission on the content before handing it on.
    if (sdkInt >= 25 && (flags & 1) != 0) {
      // A failed permission request aborts without inserting anything.
      try {
        (inputContentInfo).a.a();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return false;
      }

      InputContentInfo inputContentInfoApi = (InputContentInfo) inputContentInfo.a.d();
      // Copy the caller's Bundle instead of adding to it, so its extras stay untouched.
      if (opts == null) {
        opts = new Bundle();
      } else {
        opts = new Bundle(opts);
      }

      opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoApi);
    }

    ClipData cData = new ClipData(inputContentInfo.a.c(), new ClipData.Item(inputContentInfo.a.e()));

    c_2.b_2 builder;
    if (sdkInt >= 31) {
      builder = new c_2.a_2(cData, 2);
    } else {
      builder = new c_2.c_3(cData, 2);
    }

    builder.c(inputContentInfo.a.b());
    builder.b(opts);

    // Reports success only when the call returns null.
    return a0_2.q(view, builder.a()) == null;
  }

  @Override
  public final void b(Preference preference) {
    BackupHelper backupHelper = (BackupHelper)this.target;

    // Lets the user choose where to create a new plain-text document.
    Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
    intent.addCategory("android.intent.category.OPENABLE");
    intent.setType("text/plain");
    backupHelper.launcher.P(intent, null);
  }

  public CommitContentListener(Object target) {
    this.target = target;
  }
}
