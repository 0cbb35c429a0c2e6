package app.ime;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content that an input method commits; a reads each part from the platform InputContentInfo.
 */
public final class f_2 {
  public final Impl a;

  public f_2(InputContentInfo info) {
    this.a = new Impl(info);
  }

  public static final class Impl {
    public final InputContentInfo info;

    public Impl(InputContentInfo info) {
      this.info = info;
    }

    public void a() {
      info.requestPermission();
    }

    public Uri b() {
      return info.getLinkUri();
    }

    public ClipDescription c() {
      return info.getDescription();
    }

    public Object d() {
      return info;
    }

    public Uri e() {
      return info.getContentUri();
    }
  }
}
