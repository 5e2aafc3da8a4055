package app.consent;

import androidx.annotation.RecentlyNonNull;

public interface ConsentFormListener {
  /**
   * Called with a non-null ConsentForm once the form is ready.
   */
  void onFormReady(@RecentlyNonNull ConsentForm consentForm);
}
