package app.consent;

import androidx.annotation.RecentlyNonNull;

public interface ConsentInfoErrorListener {
  /**
   * Called on failure with a non-null FormError value.
   */
  void onFailure(@RecentlyNonNull FormError formError);
}
