package i0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Stand-in for AndroidX's content payload (obfuscated as i0.c_2): wraps the platform ContentInfo.
 */
public final class c_2 {
  public final ContentInfo a;

  public c_2(ContentInfo a) {
    this.a = a;
  }

  public interface b_2 {
    c_2 a();

    void b(Bundle extras);

    void c(Uri linkUri);
  }

  /** Builder for SDK 31 and later. */
  public static class a_2 implements b_2 {
    public final ContentInfo.Builder builder;

    public a_2(ClipData clip, int source) {
      builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public c_2 a() {
      return new c_2(builder.build());
    }

    @Override
    public void b(Bundle extras) {
      builder.setExtras(extras);
    }

    @Override
    public void c(Uri linkUri) {
      builder.setLinkUri(linkUri);
    }
  }

  /** Builder for older SDKs; this stand-in shares the SDK 31 builder. */
  public static final class c_3 extends a_2 {
    public c_3(ClipData clip, int source) {
      super(clip, source);
    }
  }
}
