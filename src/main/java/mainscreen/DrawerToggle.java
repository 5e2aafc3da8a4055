/*
 * Extends the toolbar drawer toggle so that each drawer opening, after the base class has updated
 * the toggle, also calls MainActivity.showInterstitialAd. Whether an ad appears is decided there.
 * The activity goes to the base toggle and mainActivity receives the ad call.
 */
package mainscreen;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elvovio.qmoussmoradifat.ui.MainActivity;

/**
 * Drawer toggle that gives MainActivity a chance to show an interstitial each time the drawer opens.
 */
public class DrawerToggle extends ActionBarDrawerToggle {

    public MainActivity mainActivity;

    public DrawerToggle(Activity activity, MainActivity mainActivity, DrawerLayout drawerLayout,
                        Toolbar toolbar, int openRes, int closeRes) {
        super(activity, drawerLayout, toolbar, openRes, closeRes);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        mainActivity.showInterstitialAd();
    }
}
