package app.consent;

public interface ConsentForm {

  interface OnConsentFormDismissedListener {

    /**
     * Called once the form is dismissed; formError is null unless showing it failed.
     */
    void onConsentFormDismissed(FormError formError);
  }
}
