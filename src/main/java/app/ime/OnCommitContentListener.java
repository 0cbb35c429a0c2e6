/*
 * Callback for content that an input method commits; the boolean reports whether the content was
 * taken.
 */
package app.ime;

import android.os.Bundle;

/**
 * Called when an input method commits content.
 */
public interface OnCommitContentListener {
  boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);
}
