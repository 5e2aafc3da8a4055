/*
 * Builds the app's main screen: a toolbar, a navigation drawer and a status bar tinted with the
 * color stored under "Color" in the "myprefs" preferences, a home fragment, a banner ad, an
 * interstitial ad request and an options menu. onCreate creates the drawer toggle and
 * DrawerAdapter, which onPostCreate and onConfigurationChanged keep in sync. onCreate also sends
 * two consent information requests. When the second succeeds and its result holds a form,
 * showConsentForm loads that form's HTML into a web view and, once it is ready and the stored
 * status is 2, shows it in a full-screen dialog. showInterstitialAd shows the interstitial on
 * every third call.
 */
package com.elvovio.qmoussmoradifat.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.m_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.elvovio.qmoussmoradifat.R;
import com.elvovio.qmoussmoradifat.SittingActivity;

import androidx.appcompat.app.AppCompatActivity;

import fragments.HomeFragment;

import mainscreen.DrawerToggle;
import mainscreen.InterstitialLoadCallback;
import mainscreen.NegativeButtonListener;
import mainscreen.NeutralButtonListener;
import mainscreen.PositiveButtonListener;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Preconditions;

import m3.u90;
import m3.y40;

import model.DrawerItem;

import adapter.DrawerAdapter;

import app.consent.ConsentCallbacks;
import app.consent.ConsentFormListener;
import app.consent.ConsentInfoErrorListener;
import app.consent.ConsentForm;
import app.consent.DebugConfig;
import app.consent.DebugSettings;
import app.consent.FormError;

import r3.e0_2;
import r3.j0_2;
import r3.k0_2;
import r3.k_2;
import r3.l_2;
import r3.n0_2;
import r3.n_2;
import r3.o0_2;
import r3.o_2;
import r3.p_2;
import r3.q_2;
import r3.r_2;

/**
 * Also acts as the drawer adapter's view container, so views handed to addViewToContainer are
 * appended to leftDrawer.
 */
public class MainActivity extends AppCompatActivity implements DrawerAdapter.ViewContainer {

    /**
     * Static, so each new instance's onCreate overwrites it and every holder of the class sees the
     * latest layout.
     */
    public static DrawerLayout drawerLayout;

    public LinearLayout leftDrawer;
    public ActionBarDrawerToggle drawerToggle;
    public DrawerAdapter drawerAdapter;
    public List<DrawerItem> drawerItems = new ArrayList<>();
    /**
     * Reassigned by each consent request in onCreate, and the success callbacks and
     * showConsentForm cast whatever object it holds when they run.
     */
    public ConsentCallbacks consentForm;
    public TextView titleView;
    public View headerView;
    public AdView adView;
    /**
     * This class never assigns it, so showInterstitialAd must handle null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Counts showInterstitialAd calls since the last reset, starting at 0.
     */
    public int adCounter;


    /**
     * Forwards the change so the toggle can refresh its icon, then resyncs the indicator with the
     * drawer's open or closed state.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggle
        drawerToggle.onConfigurationChanged(newConfig);
        drawerToggle.syncState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Get SharedPreferences object
        SharedPreferences sh = getSharedPreferences("myprefs", MODE_PRIVATE);
        // Get stored color value or use the default value
        String storedColor = sh.getString("Color", "#3124E3");

        // The status bar color only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // the translucent flag cleared, and the API exists only from Lollipop on. Color.parseColor
        // throws IllegalArgumentException if the stored string is not a valid color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.parseColor(storedColor));
        }
                // Create a color drawable with the stored color
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(storedColor));

        // Set the color drawable as the background of the action bar
        getSupportActionBar().setBackgroundDrawable(colorDrawable);


        drawerLayout = findViewById(R.id.drawerLayout);
        // A transparent scrim leaves the content undimmed while the drawer is open.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        leftDrawer = findViewById(R.id.left_drawer);
        ScrollView scrollView = findViewById(R.id.scrollView);
        scrollView.setBackgroundColor(Color.parseColor(storedColor));
        // Setting any click listener makes the drawer clickable, so touches on its empty areas are
        // consumed instead of reaching the content behind it.
        leftDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The toggle needs both the activity and the toolbar, and it is registered as the drawer
        // listener so open and close events update the hamburger icon.
        drawerToggle = new DrawerToggle(this, this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer);
        drawerLayout.setDrawerListener(drawerToggle);

        // Seven entries, each a label and an icon; their order here is the order the list has when
        // passed to DrawerAdapter.
        drawerItems.add(new DrawerItem("Home", R.drawable.ic_baseline_home));
        drawerItems.add(new DrawerItem("Cards", R.drawable.ic_baseline_favorite));
        drawerItems.add(new DrawerItem("Favorites", R.drawable.ic_baseline_featured));
        drawerItems.add(new DrawerItem("Add", R.drawable.ic_baseline_add_circle_24));
        drawerItems.add(new DrawerItem("theme", R.drawable.ic_baseline_color_lens_24));
        drawerItems.add(new DrawerItem("mail", R.drawable.ic_baseline_contact_mail_24));
        drawerItems.add(new DrawerItem("policy", R.drawable.ic_baseline_policy_24));


        // Below API 26 the orientation is locked to whatever it is when the activity is created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
        // The same AdRequest is reused for the banner and the interstitial load below.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

                // The ad unit id is the concatenation of two string resources, and the result is
                // delivered to an InterstitialLoadCallback holding this activity.
                InterstitialAd.load(this,
                        getString(R.string.intertistial_ad_unit_id) + getString(R.string.app_version),
                        adRequest,
                        new InterstitialLoadCallback(this));

        titleView = findViewById(R.id.titleApp);

        // The fragment is added in a committed transaction before the adapter is built, and the
        // adapter receives the same fragment instance.
        HomeFragment firstFragment = new HomeFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, firstFragment);
         fragmentTransaction.commit();

        drawerAdapter = new DrawerAdapter<>(this, drawerItems, firstFragment, drawerLayout , this);

        // The first consent request sets debugGeography to 1 on a debug config builder; its success and
        // failure callbacks do nothing.
        DebugConfig.Builder debugSettingsBuilder = new DebugConfig.Builder(this);
        debugSettingsBuilder.debugGeography = 1;
        DebugConfig requestConfiguration = debugSettingsBuilder.build();
        DebugSettings.Builder paramsBuilder = new DebugSettings.Builder();
        paramsBuilder.debugConfig = requestConfiguration;
        DebugSettings params = new DebugSettings(paramsBuilder);
        // The result is stored in the consentForm field, so the second request below replaces it.
        consentForm = k0_2.a(this).b();
        consentForm.requestConsentInfoUpdate(this, params,
                new ConsentCallbacks.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                    }
                },
                new ConsentCallbacks.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError requestConsentError) {
                        // Consent gathering failed.
                    }
                });




        // This request only turns debugMode off. Its success callback checks whether the object
        // now in consentForm holds a form before calling showConsentForm.
        DebugSettings.Builder secondParamsBuilder = new DebugSettings.Builder();
        secondParamsBuilder.debugMode = false;
        DebugSettings secondParams = new DebugSettings(secondParamsBuilder);
        consentForm = k0_2.a(this).b();
        consentForm.requestConsentInfoUpdate(this, secondParams,
                new ConsentCallbacks.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // Consent has been gathered; show the form if one is available.
                        if (((o0_2) consentForm).c.b.get() != null) {
                            showConsentForm();

                        }
                    }
                },
                new ConsentCallbacks.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError requestConsentError) {
                        // Consent gathering failed.
                    }
                });
    }

    /**
     * Resource ids are compared in a switch, hence the lint suppression. Each handled item returns
     * true to mark the selection consumed.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_theme:
                Intent intent = new Intent(MainActivity.this, Setting_Fragment.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

            case R.id.action_policy:
                Intent intent2 = new Intent(MainActivity.this, SittingActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                return true;
            // Closes any open drawer first, then builds a three-button dialog whose listeners each
            // receive this activity.
            case R.id.action_close:
                drawerLayout.closeDrawers();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("خروج!");
                builder.setMessage("هل تريد الخروج من التطبيق؟");
                PositiveButtonListener onPositiveButtonClick = new PositiveButtonListener(this);
                builder.setPositiveButton("نعم", onPositiveButtonClick);
                final NeutralButtonListener onNeutralButtonClick = new NeutralButtonListener(this);
                builder.setNeutralButton("تقييم التطبيق", onNeutralButtonClick);
                final NegativeButtonListener onNegativeButtonClick = new NegativeButtonListener(this);
                builder.setNegativeButton("لا", onNegativeButtonClick);
                AlertDialog alert11 = builder.create();
                alert11.show();
                return true;
            // Opens the store page for this package. startActivity throws
            // ActivityNotFoundException if no app handles the VIEW intent.
            case R.id.action_rate:
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myAppLinkToMarket);
                return true;


            // Unhandled ids, including the home button, fall through to super, which lets the
            // drawer toggle react to them.
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Appends each view at the end of the drawer, so the order of calls sets the order on screen.
     */
    @Override
    public void addViewToContainer(View view) {
        leftDrawer.addView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs after any saved state is restored, so syncing here shows the icon for the restored
     * drawer state.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the drawer toggle state
        drawerToggle.syncState();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Must run on the main thread. It builds a form from the loader's stored data, loads its HTML
     * into a web view, and when the form reports ready, shows it if the stored consent status is
     * 2.
     */
    public void showConsentForm() {
        ConsentFormListener loadListener = new ConsentFormListener(){
            @Override
            public void onFormReady(ConsentForm consentForm) {
                // Reads "consent_status" with 0 as the fallback when the key is absent; any value
                // other than 2 leaves the form unshown.
                if (((o0_2) MainActivity.this.consentForm).a.b.getInt("consent_status", 0) == 2) {
                    MainActivity activity = MainActivity.this;
                    ConsentForm.OnConsentFormDismissedListener dismissListener = new ConsentForm.OnConsentFormDismissedListener() {
                        @Override
                        public void onConsentFormDismissed(FormError dismissError) {
                            ((o0_2) MainActivity.this.consentForm).a.b.getInt("consent_status", 0);

                            // Handle dismissal by reloading form.
                            showConsentForm();
                        }
                    };
                    // Show the loaded form in a full-screen dialog
                    l_2 form = (l_2) consentForm;
                    // The dialog must be created on the main thread, so any other thread gets an
                    // IllegalStateException.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Method must be call on main thread.");
                    }
                    n0_2 error;
                    // The compareAndSet lets one form be shown once; a second call gets error code
                    // 3 instead of a new dialog.
                    if (!form.h.compareAndSet(false, true)) {
                        error = new n0_2(3, "ConsentForm#show can only be invoked once.");
                    } else {
                        r3.j_2 lifecycleCallbacks = new r3.j_2(form, activity);
                        form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        form.k.set(lifecycleCallbacks);
                        form.b.a = activity;
                        // Shows the form's web view in a translucent dialog without a title.
                        // Because it is not cancelable, back presses do not dismiss it.
                        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setContentView(form.g);
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A full-screen dialog over a transparent background.
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            form.j.set(dismissListener);
                            dialog.show();
                            form.f = dialog;
                            form.g.a("UMP_messagePresented", "");
                            return;
                        }
                        error = new n0_2(3, "Activity with null windows is passed in.");
                    }
                    // Both error paths report through the dismiss listener, which in turn calls
                    // showConsentForm and builds a new form.
                    dismissListener.onConsentFormDismissed(error.a());
                }
            }
        };

        ConsentInfoErrorListener failureListener = new ConsentInfoErrorListener(){
            @Override
            public void onFailure(FormError loadError) {
            }
        };
        // Build the consent form in a web view and load its content
        n_2 formLoader = k0_2.a(this).c();
        // Form building touches views, so it must happen on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        o_2 formData = formLoader.b.get();
        // With no stored form data, an error object is made and the method ends without loading
        // anything.
        if (formData == null) {
            new n0_2(3, "No available form can be built.").a();
        } else {
            m_2 formBuilder = formLoader.a.c();
            formBuilder.h = formData;
            Preconditions.checkBuilderRequirement(formData, o_2.class);
            // Takes a builder from the loader, gives it the form data, checks that the data is
            // set, and builds the form from the builder's parts.
            l_2 form = (l_2) ((j0_2) new y40((r3.d_2) formBuilder.g, (o_2) formBuilder.h, null).k).c();
            q_2 formWebView = ((r_2) form.e).c();
            form.g = formWebView;
            formWebView.setBackgroundColor(Color.TRANSPARENT);
            // JavaScript is enabled because the form is an HTML page, and the web view is
            // transparent so only the page's own content shows.
            formWebView.getSettings().setJavaScriptEnabled(true);
            formWebView.setWebViewClient(new p_2(formWebView));
            // Keeps the ready and failure listeners on the form so the loading result can reach
            // onFormReady or onFailure.
            form.i.set(new k_2(loadListener, failureListener));
            WebView webView = form.g;
            o_2 content = form.d;
            // Loads the content's second field as HTML in UTF-8, using the first field as the base
            // URL.
            webView.loadDataWithBaseURL(content.a, content.b, "text/html", "UTF-8", null);
            // Schedules a u90 task on the form after 10000 ms, that is ten seconds after loading
            // starts.
            e0_2.a.postDelayed(new u90(form), 10000L);
        }
    }

    /**
     * Called once per qualifying event; only every third call tries to show the ad.
     */
    public void showInterstitialAd(){
        adCounter++;
        // For example, the first two calls raise the counter to 1 and 2 and return; the third
        // makes it 3, 3 % 3 is 0, so it shows the ad or logs that none is ready.
        if (adCounter % 3 ==0) {
            if (interstitialAd != null) {
                interstitialAd.show(this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
            // The reset happens whether or not an ad was shown, so a missing ad still waits three
            // more calls.
            adCounter = 0;
        }
    }
}
