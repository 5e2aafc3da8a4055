package app.consent;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

public interface ConsentCallbacks {

  /**
   * Asks for the consent information with the given debug settings; onSuccess runs once it is
   * up to date, onFailure with the error otherwise.
   */
  void requestConsentInfoUpdate(Activity activity, DebugSettings params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

  interface OnConsentInfoUpdateFailureListener {

    void onConsentInfoUpdateFailure(@RecentlyNonNull FormError formError);
  }

  interface OnConsentInfoUpdateSuccessListener {

    /**
     * Takes no arguments; a successful update carries no result or error.
     */
    void onConsentInfoUpdateSuccess();
  }
}
