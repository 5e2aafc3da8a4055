package app.consent;

import androidx.annotation.RecentlyNonNull;

import app.consent.e_2;

public interface ConsentInfoErrorListener {
  /**
   * Called on failure with a non-null e_2 value.
   */
  void onFailure(@RecentlyNonNull e_2 formError);
}
