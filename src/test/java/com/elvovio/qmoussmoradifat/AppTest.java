/*
 * Robolectric tests that drive the app's screens end to end: splash timing, the main screen's
 * colour, drawer and ads, adding words, the options menu and exit dialog, the interstitial
 * counter, the theme, policy and contact screens, and the consent form. Many tests start an
 * activity and then check the next intent it started instead of running the target screen. The
 * main looper is idled wherever the code posts work, runs a delay or animates, so the asserts see
 * the settled state.
 */
package com.elvovio.qmoussmoradifat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.elvovio.qmoussmoradifat.fragments.Favourite;
import com.elvovio.qmoussmoradifat.ui.MainActivity;
import com.elvovio.qmoussmoradifat.ui.Setting_Fragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.consent.DebugConfig;
import app.consent.DebugSettings;
import fragments.HomeFragment;
import mainscreen.InterstitialLoadCallback;
import r3.k0_2;
import r3.p_2;
import r3.q_2;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The store URL expected under the package name the tests run with; every rate action checked
     * here must build exactly this string.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.example.qmoussmoradifat";

    /**
     * setup runs the activity through resume, and idling the looper then runs whatever was posted
     * during startup.
     */
    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Pops the next started intent from the shadow's queue, so each call returns a different
     * intent, and null once the queue is empty.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The home list is found through the fragment container, so the drawer tests can reach its
     * listView and isFavouriteList fields directly.
     */
    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void splashOpensMainAfterItsTime() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(next(splash));
        // 3.5 seconds of looper time passes the splash delay; before that, no intent has been
        // started.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenTakesTheSavedColourAndLoadsItsParts() {
        // The colour is saved before the activity starts, since both the status bar and the
        // toolbar are expected to show it.
        RuntimeEnvironment.getApplication().getSharedPreferences("myprefs", 0).edit().putString("Color", "#77CD20").commit();
        MainActivity main = startMain();
        assertEquals(Color.parseColor("#77CD20"), main.getWindow().getStatusBarColor());
        assertEquals(Color.parseColor("#77CD20"), ((ColorDrawable) main.findViewById(R.id.toolbar).getBackground()).getColor());
        // Seven drawer rows and the six seeded words are expected on a fresh database.
        assertEquals(7, main.leftDrawer.getChildCount());
        assertEquals(6, home(main).listView.getCount());
        assertTrue(main.adView.loaded);
        assertNotNull(main.interstitialAd);
    }

    @Test
    public void drawerRowsShowTheirListsAndCloseTheDrawer() {
        MainActivity main = startMain();
        HomeFragment home = home(main);
        // Opens the second seeded word; pressing unFavouriteButton there makes it the single
        // favourite counted after drawer row 2 is clicked.
        home.listView.performItemClick(null, 1, home.listView.getItemIdAtPosition(1));
        Favourite word = Robolectric.buildActivity(Favourite.class, next(main)).setup().get();
        word.unFavouriteButton.performClick();
        View drawer = main.findViewById(R.id.scrollView);
        MainActivity.drawerLayout.openDrawer(drawer, false);
        main.leftDrawer.getChildAt(2).performClick();
        // let the closing slide run
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // computeScroll drives the drawer one more step so the close finishes and isDrawerOpen
        // turns false.
        MainActivity.drawerLayout.computeScroll();
        ShadowLooper.idleMainLooper();
        assertEquals(1, home.listView.getCount());
        assertTrue(home.isFavouriteList);
        assertFalse(MainActivity.drawerLayout.isDrawerOpen(drawer));
        // A word opened from the favourites list carries isFavouriteList as true.
        home.listView.performItemClick(null, 0, home.listView.getItemIdAtPosition(0));
        assertTrue(next(main).getBooleanExtra("isFavouriteList", false));
        main.leftDrawer.getChildAt(0).performClick();
        // Opening the fifth word, سعيد, puts it in history after the second word, so the history
        // list has two rows with سعيد first, as newest.
        home.listView.performItemClick(null, 4, home.listView.getItemIdAtPosition(4));
        Robolectric.buildActivity(Favourite.class, next(main)).setup();
        main.leftDrawer.getChildAt(1).performClick();
        assertEquals(2, home.listView.getCount());
        assertEquals("سعيد", ((android.database.Cursor) home.listView.getItemAtPosition(0)).getString(1));
        assertFalse(home.isFavouriteList);
        main.leftDrawer.getChildAt(0).performClick();
        assertEquals(6, home.listView.getCount());
        Class<?>[] screens = {Setting_Fragment.class, Contact_Activity.class, SittingActivity.class};
        // Rows 4 to 6 must each start one screen, checked in row order against the screens array.
        for (int row = 4; row < 7; row++) {
            main.leftDrawer.getChildAt(row).performClick();
            assertEquals(screens[row - 4].getName(), next(main).getComponent().getClassName());
        }
    }

    @Test
    public void addRowAddsAWordAndRefusesAnEmptyField() {
        MainActivity main = startMain();
        // The first pass leaves the meaning empty and must be refused with the toast; the second
        // adds the word, giving seven rows.
        for (String[] entry : new String[][]{{"نبيل", ""}, {"نبيل", "كريم، شريف"}}) {
            main.leftDrawer.getChildAt(3).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // AlertDialog places setView content inside its custom frame, so the LinearLayout
            // built by DrawerAdapter is that frame's first child.
            ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
            LinearLayout fields = (LinearLayout) custom.getChildAt(0);
            ((EditText) fields.getChildAt(0)).setText(entry[0]);
            ((EditText) fields.getChildAt(1)).setText(entry[1]);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals("أدخل الكلمة ومعناها", ShadowToast.getTextOfLatestToast());
        ListView list = home(main).listView;
        assertEquals(7, list.getCount());
        // The new word sits at position 6 because the all-words query orders by _id, and its id
        // extra must equal the list's item id.
        list.performItemClick(null, 6, list.getItemIdAtPosition(6));
        Intent opened = next(main);
        assertEquals("نبيل", opened.getStringExtra("word"));
        assertEquals("كريم، شريف", opened.getStringExtra("meaning"));
        // A new word starts unfavourited because the fav column defaults to 0.
        assertEquals("0", opened.getStringExtra("isFav"));
        assertEquals(String.valueOf(list.getItemIdAtPosition(6)), opened.getStringExtra("id"));
    }

    @Test
    public void optionsMenuAndExitDialog() {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_theme);
        assertEquals(Setting_Fragment.class.getName(), next(main).getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.action_policy);
        assertEquals(SittingActivity.class.getName(), next(main).getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.action_rate);
        assertEquals(STORE, next(main).getDataString());
        // Negative, neutral, then positive: each press must close the dialog, and positive
        // finishes the activity, so it has to come last.
        int[] buttons = {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE};
        for (int button : buttons) {
            shadowOf(main).clickMenuItem(R.id.action_close);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(button).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
        }
        // The neutral press's store intent is the one still queued, since the other two buttons
        // start nothing.
        assertEquals(STORE, next(main).getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void everyThirdDrawerOpeningShowsTheInterstitial() {
        MainActivity main = startMain();
        View drawer = main.findViewById(R.id.scrollView);
        // Three open-and-close cycles: no ad dialog is up before each one, one is showing after
        // the third, and adCounter is back at 0.
        for (int opening = 1; opening <= 3; opening++) {
            assertNull(main.interstitialAd.dialog);
            MainActivity.drawerLayout.openDrawer(drawer, false);
            MainActivity.drawerLayout.closeDrawer(drawer, false);
        }
        assertTrue(main.interstitialAd.dialog.isShowing());
        assertEquals(0, main.adCounter);
        // With the ad cleared and a load for an empty unit id leaving it null, three more calls
        // still bring adCounter back to 0.
        main.interstitialAd = null;
        InterstitialAd.load(main, "", new AdRequest.Builder().build(), new InterstitialLoadCallback(main));
        ShadowLooper.idleMainLooper();
        assertNull(main.interstitialAd);
        main.showInterstitialAd();
        main.showInterstitialAd();
        main.showInterstitialAd();
        assertEquals(0, main.adCounter);
    }

    @Test
    public void themeButtonSavesItsColourAndReopensMain() {
        Setting_Fragment theme = Robolectric.buildActivity(Setting_Fragment.class).setup().get();
        ViewGroup content = theme.findViewById(android.R.id.content);
        assertTrue(((AdView) content.getChildAt(1)).loaded);
        // The light blue button saves its hex string under Color in myprefs, restarts main with
        // CLEAR_TOP and finishes the theme screen.
        theme.lightBlueButton.performClick();
        assertEquals("#5FB3FF", theme.getSharedPreferences("myprefs", 0).getString("Color", null));
        Intent main = next(theme);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(theme.isFinishing());
        // Back from a fresh theme screen also starts MainActivity.
        theme = Robolectric.buildActivity(Setting_Fragment.class).setup().get();
        theme.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(theme).getComponent().getClassName());
    }

    @Test
    public void policyShowsItsPageAndBanner() {
        SittingActivity policy = Robolectric.buildActivity(SittingActivity.class).setup().get();
        // The policy page is a bundled asset loaded into the WebView; the banner is the content
        // root's second child.
        assertEquals("file:///android_asset/gd0.html", shadowOf((android.webkit.WebView) policy.findViewById(R.id.kwebView)).getLastLoadedUrl());
        View content = policy.findViewById(android.R.id.content);
        View banner = ((ViewGroup) content).getChildAt(1);
        assertTrue(((AdView) banner).loaded);
        policy.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(policy).getComponent().getClassName());
    }

    @Test
    public void contactSendsTheMailThroughTheChooser() {
        ActivityController<Contact_Activity> controller = Robolectric.buildActivity(Contact_Activity.class);
        // The translucent status flag is added before setup so the test can see the screen clear
        // it.
        controller.get().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Contact_Activity contact = controller.setup().get();
        assertEquals(0, contact.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        contact.Subject.setText("سؤال");
        contact.Message.setText("مرحبا");
        contact.send.performClick();
        Intent chooser = next(contact);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject is the app name in parentheses, two spaces, then the typed subject.
        assertEquals("(" + contact.getString(R.string.app_name) + ")  سؤال", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("مرحبا", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Returns the latest dialog only while it is showing and its content root's first child is a
     * q_2; any other dialog counts as no form.
     */
    static Dialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(android.R.id.content) != null
                && ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof q_2 ? dialog : null;
    }

    @Test
    public void consentFormShowsUntilAnswered() {
        MainActivity main = startMain();
        Dialog form = consentDialog();
        assertNotNull(form);
        q_2 page = (q_2) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        // a second show of the same form is refused with code 3, and that dismissal reloads a new form
        page.form.i.get().a.onFormReady(page.form);
        ShadowLooper.idleMainLooper();
        Dialog reloaded = consentDialog();
        // The reloaded form is a new dialog, and the first one is still showing.
        assertTrue(reloaded != form && form.isShowing());
        q_2 second = (q_2) ((ViewGroup) reloaded.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((p_2) shadowOf(second).getWebViewClient()).shouldOverrideUrlLoading(second, "consent://yes"));
        ShadowLooper.idleMainLooper();
        assertFalse(reloaded.isShowing());
        assertEquals(3, main.getSharedPreferences("consent", 0).getInt("consent_status", 0));
        assertEquals(reloaded, ShadowDialog.getLatestDialog());
        // Starting main again shows no new dialog, so the stored status keeps the form from coming
        // back.
        main.finish();
        startMain();
        assertEquals(reloaded, ShadowDialog.getLatestDialog());
    }

    @Test
    public void noConsentFormOutsideTheEeaOnADebugDevice() {
        // An emulator fingerprint turns debug on, and the debug config's geography is set to 2.
        org.robolectric.shadows.ShadowBuild.setFingerprint("generic/sdk/emulator");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DebugConfig.Builder config = new DebugConfig.Builder(activity);
        config.debugGeography = 2;
        DebugSettings.Builder settings = new DebugSettings.Builder();
        settings.debugConfig = config.build();
        boolean[] done = new boolean[1];
        // The update completes synchronously: the success callback has run before the next line,
        // c().b holds nothing, and consent_status is 1.
        k0_2.a(activity).b().requestConsentInfoUpdate(activity, new DebugSettings(settings), () -> done[0] = true, error -> { });
        assertTrue(done[0]);
        assertNull(k0_2.a(activity).c().b.get());
        assertEquals(1, activity.getSharedPreferences("consent", 0).getInt("consent_status", 0));
    }
}
