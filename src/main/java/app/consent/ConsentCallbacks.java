package app.consent;

import androidx.annotation.RecentlyNonNull;

import app.consent.e_2;

public interface ConsentCallbacks {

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
