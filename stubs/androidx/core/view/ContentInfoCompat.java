package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Stand-in for AndroidX's ContentInfoCompat, whose builders, which this code makes itself, are
 * private there: wraps the platform ContentInfo.
 */
public final class ContentInfoCompat {
  public final ContentInfo contentInfo;

  public ContentInfoCompat(ContentInfo contentInfo) {
    this.contentInfo = contentInfo;
  }

  public interface BuilderCompat {
    ContentInfoCompat build();

    void setExtras(Bundle extras);

    void setLinkUri(Uri linkUri);
  }

  /** Builder for SDK 31 and later. */
  public static class BuilderCompat31Impl implements BuilderCompat {
    public final ContentInfo.Builder builder;

    public BuilderCompat31Impl(ClipData clip, int source) {
      builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public ContentInfoCompat build() {
      return new ContentInfoCompat(builder.build());
    }

    @Override
    public void setExtras(Bundle extras) {
      builder.setExtras(extras);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
      builder.setLinkUri(linkUri);
    }
  }

  /** Builder for older SDKs; this stand-in shares the SDK 31 builder. */
  public static final class BuilderCompatImpl extends BuilderCompat31Impl {
    /**
     * Builds through the platform ContentInfo.Builder, unlike AndroidX, whose pre-31 builder
     * stores the fields itself.
     */
    public BuilderCompatImpl(ClipData clip, int source) {
      super(clip, source);
    }
  }
}
