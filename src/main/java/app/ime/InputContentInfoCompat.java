/*
 * Wraps a platform InputContentInfo so that callers reach it through impl. Each Impl method
 * forwards one call to the wrapped info and adds no logic or checks of its own.
 */
package app.ime;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content that an input method commits; impl reads each part from the platform InputContentInfo.
 */
public final class InputContentInfoCompat {
  public final Impl impl;

  public InputContentInfoCompat(InputContentInfo info) {
    this.impl = new Impl(info);
  }

  public static final class Impl {
    public final InputContentInfo info;

    public Impl(InputContentInfo info) {
      this.info = info;
    }

    /**
     * There is no catch here, so a failure of the platform permission request reaches the caller,
     * such as the SecurityException that the tests provoke.
     */
    public void requestPermission() {
      info.requestPermission();
    }

    public Uri getLinkUri() {
      return info.getLinkUri();
    }

    public ClipDescription getDescription() {
      return info.getDescription();
    }

    /**
     * Gives back the wrapped instance itself, typed as Object, so callers must cast it.
     */
    public Object getInputContentInfo() {
      return info;
    }

    public Uri getContentUri() {
      return info.getContentUri();
    }
  }
}
