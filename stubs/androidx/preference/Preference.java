package androidx.preference;

/**
 * Stand-in for AndroidX's Preference, whose click listener returns a boolean where this code's
 * returns nothing: keeps a click listener and calls it when the preference screen clicks the
 * preference.
 */
public class Preference {
  public interface OnPreferenceClickListener {
    void onPreferenceClick(Preference preference);
  }

  private OnPreferenceClickListener clickListener;

  public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
    clickListener = listener;
  }

  public void performClick() {
    // There is no enabled check, unlike AndroidX, which ignores clicks on a disabled preference.
    if (clickListener != null) {
      clickListener.onPreferenceClick(this);
    }
  }
}
