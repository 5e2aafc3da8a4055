/*
 * Stores a loaded interstitial in MainActivity's public interstitialAd field. Only onAdLoaded is
 * overridden, so only a successful load writes that field.
 */
package mainscreen;

import com.elvovio.qmoussmoradifat.ui.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the loaded interstitial in MainActivity.interstitialAd.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public MainActivity mainActivity;

    public InterstitialLoadCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        mainActivity.interstitialAd = ad;
    }
}
