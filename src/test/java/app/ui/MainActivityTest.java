/*
 * Starts MainActivity under Robolectric and checks three things: the shown layout, the intent that
 * a backup click starts, and the binding's error when a required view is missing.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import app.ui.binding.StatsFragmentBinding;

import com.bnyro.trivia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * setup() takes the activity through create, start and resume, and each test gets a fresh
   * instance.
   */
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  @Test
  public void startShowsTheStatsScreen() {
    // The first child of the content frame is the root of the inflated binding.
    View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(root instanceof FrameLayout);
    assertTrue(root.findViewById(R.id.apiStats) instanceof ListView);
    assertTrue(root.findViewById(R.id.progress) instanceof ProgressBar);
  }

  @Test
  public void backupPreferenceOpensTheDocumentPicker() {
    // With the stub Preference, performClick calls the registered listener directly.
    activity.backupPreference.performClick();

    // The shadow records the intent that was started instead of opening a picker.
    Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, intent.getAction());
    assertTrue(intent.hasCategory(Intent.CATEGORY_OPENABLE));
    assertEquals("text/plain", intent.getType());
  }

  @Test
  public void missingViewIsNamed() {
    LayoutInflater listOnly = new LayoutInflater(activity) {
      @Override
      public LayoutInflater cloneInContext(Context context) {
        return this;
      }

      @Override
      public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
        FrameLayout frame = new FrameLayout(activity);
        ListView list = new ListView(activity);
        list.setId(R.id.apiStats);
        frame.addView(list);
        return frame;
      }
    };
    NullPointerException missing =
        assertThrows(NullPointerException.class, () -> StatsFragmentBinding.inflate(listOnly));
    // The message gives the missing id's full resource name.
    assertEquals("Missing required view with ID: com.bnyro.trivia:id/progress", missing.getMessage());
  }
}
