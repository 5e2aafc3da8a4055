package app.consent;

import app.consent.e_2;

public interface ConsentInfoListener {

  interface OnSuccessListener {

    /**
     * Called with an e_2 value, named formError here.
     */
    void onSuccess(e_2 formError);
  }
}
