package app.consent;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

import app.consent.e_2;

public interface ConsentCallbacks {

  /**
   * Asks for the consent information with the given debug settings; onSuccess runs once it is
   * up to date, onFailure with the error otherwise.
   */
  void requestConsentInfoUpdate(Activity activity, DebugSettings params, OnDismissListener onSuccess, OnFormLoadedListener onFailure);

  interface OnFormLoadedListener {

    void onLoaded(@RecentlyNonNull e_2 formError);
  }

  interface OnDismissListener {

    /**
     * Takes no arguments; a dismissal carries no result or error.
     */
    void onDismissed();
  }
}
