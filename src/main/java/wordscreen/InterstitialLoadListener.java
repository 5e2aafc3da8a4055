/*
 * Stores a loaded interstitial in Favourite's public interstitialAdManager field. Only onAdLoaded
 * is overridden, so only a successful load changes that field.
 */
package wordscreen;

import com.elvovio.qmoussmoradifat.fragments.Favourite;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the loaded interstitial in Favourite.interstitialAdManager.
 */
public class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public Favourite favourite;

    public InterstitialLoadListener(Favourite favourite) {
        this.favourite = favourite;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        favourite.interstitialAdManager = ad;
    }
}
