package androidx.preference;

/**
 * Stand-in for AndroidX's Preference, which is served only as an AAR and has no member e_2: keeps
 * a click listener and calls it when the preference screen clicks the preference.
 */
public class Preference {
  public interface e_2 {
    void b(Preference preference);
  }

  private e_2 clickListener;

  public void setOnPreferenceClickListener(e_2 listener) {
    clickListener = listener;
  }

  public void performClick() {
    if (clickListener != null) {
      clickListener.b(this);
    }
  }
}
