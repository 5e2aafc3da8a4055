package com.elvovio.qmoussmoradifat;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.elvovio.qmoussmoradifat.ui.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import f2.f_2;

public class SittingActivity extends AppCompatActivity {
    public Toolbar toolbar;

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sittings);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Policy");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        SharedPreferences bg_color = getSharedPreferences("myprefs", MODE_PRIVATE);
        // The color falls back to #3124E3 when none is stored. Color.parseColor throws
        // IllegalArgumentException on text it cannot parse.
        String color = bg_color.getString("Color", "#3124E3");
        // This replaces the "Policy" title set above with app_name.
        getSupportActionBar().setTitle(getString(R.string.app_name));

        //set status bar color according to app theme
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
            window.setStatusBarColor(Color.parseColor(color));
        }
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
        int titleId;

        // getIdentifier returns 0 when the id does not exist. The title styling is then skipped,
        // as it also is when findViewById finds no view.
        titleId = Resources.getSystem().getIdentifier("action_bar_title", "id", "android");


        if(titleId > 0){

            TextView title = (TextView)findViewById(titleId);
            if(title!=null){
                title.setTextColor(Color.WHITE);
                title.setGravity(Gravity.CENTER); //center the title text
                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                // A 40-pixel right padding, together with a full screen width, shifts the centred
                // title slightly left.
                title.setPadding(0, 0, 40, 0);
                int screenWidth = displaymetrics.widthPixels;
                title.setWidth(screenWidth);
            }
        }



        WebView web= findViewById(R.id.kwebView); // id of webview
        // The page is loaded from the app's own assets folder.
        web.loadUrl("file:///android_asset/gd0.html"); // load page from assets
        web.requestFocus();
        // Enable the zoom
        web.getSettings().setBuiltInZoomControls(true);
        web.getSettings().setSupportZoom(true);

        // A transparent background lets the layout's background show behind the page.
        web.setBackgroundColor(Color.TRANSPARENT);
        //show the banner ad only when connected
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // first.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if(isConnected){


// Define the parameters of the adview
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        params.gravity = Gravity.BOTTOM; // Place at the bottom of the layout


// Instantiate the adview and add it to the app flow
        AdView adView = new AdView(this);
        // The ad view is laid over the existing content and anchored to the bottom. Its unit id
        // and size are set before loadAd(adRequest) is called.
        addContentView(adView, params);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(f_2.n);
        // The request is built from a fresh AdRequest.Builder with no settings changed.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.settings, menu);

        // Returns the superclass result instead of always true.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return true;
    }

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity and finishes this screen. Passing 0 for both transitions
        // turns the animation off.
        Intent i = new Intent(SittingActivity.this,MainActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(0, 0);
    }

}
