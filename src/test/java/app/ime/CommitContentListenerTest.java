/*
 * Feeds one committed image through CommitContentListener into a real View under Robolectric. The
 * first test checks how the delivered ContentInfo is built from the commit. The second checks two
 * failures: a view that does not consume the content, and a permission request that fails.
 */
package app.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.android.internal.inputmethod.IInputContentUriToken;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CommitContentListenerTest {
  /**
   * Extras key under which the payload must carry the raw InputContentInfo.
   */
  private static final String INFO_KEY = "androidx.core.view.extra.INPUT_CONTENT_INFO";

  private final Uri content = Uri.parse("content://app.test/image/1");
  private final Uri link = Uri.parse("https://app.test/image/1");
  private final InputContentInfo info =
      new InputContentInfo(content, new ClipDescription("image", new String[] {"image/png"}), link);
  private final InputContentInfoCompat committed = new InputContentInfoCompat(info);
  /**
   * One slot that the receive lambda can write to. It stays null if the view never receives
   * anything.
   */
  private final ContentInfo[] received = new ContentInfo[1];

  private View consumingView() {
    View view = new View(RuntimeEnvironment.getApplication());
    view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> {
      received[0] = payload;
      return null;
    });
    return view;
  }

  @Test
  public void consumedContentReachesTheView() {
    Bundle opts = new Bundle();
    opts.putString("caller", "kept");

    assertTrue(new CommitContentListener(consumingView()).onCommitContent(committed, 1, opts));

    ContentInfo payload = received[0];
    assertEquals(ContentInfo.SOURCE_INPUT_METHOD, payload.getSource());
    assertEquals(content, payload.getClip().getItemAt(0).getUri());
    assertEquals("image/png", payload.getClip().getDescription().getMimeType(0));
    assertEquals(link, payload.getLinkUri());
    // The caller's own extras are copied into the payload extras.
    assertEquals("kept", payload.getExtras().getString("caller"));
    assertSame(info, payload.getExtras().getParcelable(INFO_KEY));
    // The info goes only into the payload's extras; the caller's opts bundle is left unchanged.
    assertFalse(opts.containsKey(INFO_KEY));
  }

  @Test
  public void contentThatIsNotConsumedOrPermittedFails() {
    View plain = new View(RuntimeEnvironment.getApplication());
    // A bare View has no receive listener, so the content is not consumed and the call returns
    // false.
    assertFalse(new CommitContentListener(plain).onCommitContent(committed, 0, null));

    // Swaps the info's private token for a proxy that throws SecurityException on any call, so the
    // permission request fails.
    ReflectionHelpers.setField(info, "mUriToken", Proxy.newProxyInstance(
        IInputContentUriToken.class.getClassLoader(), new Class<?>[] {IInputContentUriToken.class},
        (proxy, method, args) -> {
          throw new SecurityException("no permission");
        }));
    assertFalse(new CommitContentListener(consumingView()).onCommitContent(committed, 1, null));
    // The failure stops the commit before the view's listener runs.
    assertNull(received[0]);
  }
}
