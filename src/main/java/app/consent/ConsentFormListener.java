package app.consent;

import androidx.annotation.RecentlyNonNull;

public interface ConsentFormListener {
  /**
   * Called with a non-null ConsentInfoListener once the form is ready.
   */
  void onFormReady(@RecentlyNonNull ConsentInfoListener consentInfoModel);
}
