package app.ime;

import android.os.Bundle;

/**
 * Called when an input method commits content.
 */
public interface e_2 {
  boolean a(f_2 inputContentInfo, int flags, Bundle opts);
}
