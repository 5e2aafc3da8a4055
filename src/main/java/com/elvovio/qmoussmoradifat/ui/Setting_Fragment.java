package com.elvovio.qmoussmoradifat.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.elvovio.qmoussmoradifat.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import f2.f_2;

/**
 * Colour picker screen: each button stores a colour under "Color" in "myprefs" and reopens
 * MainActivity so it reads the new value.
 */
public class Setting_Fragment extends AppCompatActivity {

   public Toolbar toolbar;
 public  Button darkBlueButton;
    public   Button pinkButton;

   public Button blueButton;
   public Button purpleButton;
   public Button magentaButton;
   public Button coralButton;
    public Button greenButton;
   public Button lightBlueButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_fragment);

        // Get SharedPreferences object
        SharedPreferences sh = getSharedPreferences("myprefs", MODE_PRIVATE);
        // Get stored color value or use the default value
        String storedColor = sh.getString("Color", "#3124E3");


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("لون الواجهة");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow runs the same path as the back key, reopening
                // MainActivity.
                onBackPressed();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Same default as MainActivity, so a fresh install shows the same colour on both
            // screens.
            window.setStatusBarColor(Color.parseColor(storedColor));
        }

        // Create a color drawable with the stored color
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(storedColor));

        // Set the color drawable as the background of the action bar
        getSupportActionBar().setBackgroundDrawable(colorDrawable);


        // The banner is added only with an active connection; offline, no ad view is created at
        // all.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        if(activeNetwork!=null && activeNetwork.isConnected()) {
            FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Placed at the bottom over the existing content rather than inside the layout.
            adParams.gravity=Gravity.BOTTOM;
            AdView adView = new AdView(this);
            this.addContentView(adView,adParams);
            adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
            adView.setAdSize(f_2.n);
            adView.loadAd(new AdRequest.Builder().build());
        }
        // The button fields do not all match their ids: darkBlueButton stores "#FA2A65" and
        // blueButton stores the default "#3124E3".
        darkBlueButton=findViewById(R.id.btnDarkBLue);
        pinkButton =findViewById(R.id.btnBg1);
        magentaButton =findViewById(R.id.btnBg3);
        greenButton =findViewById(R.id.btnBg4);
        lightBlueButton =findViewById(R.id.btnBg5);
        purpleButton =findViewById(R.id.btnBg7);
        blueButton =findViewById(R.id.btnBg8);
       coralButton =findViewById(R.id.btnBg9);

        darkBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get the SharedPreferences.Editor object
                SharedPreferences.Editor editor = getSharedPreferences("myprefs", MODE_PRIVATE).edit();
                // Store the selected color value
                editor.putString("Color", "#FA2A65");
                // Apply the changes
                editor.apply();
                // Create intent to go back to MainActivity
                Intent intent = new Intent(Setting_Fragment.this, MainActivity.class);
                // Set flags to clear previous activities
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Start MainActivity
                startActivity(intent);
                // Finish current activity
                finish();
            }
        });
        pinkButton .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get the SharedPreferences.Editor object
                SharedPreferences.Editor editor = getSharedPreferences("myprefs", MODE_PRIVATE).edit();
                // Store the selected color value
                editor.putString("Color", "#FF85E5");
                // Apply the changes
                editor.apply();
                // Create intent to go back to MainActivity
                Intent intent = new Intent(Setting_Fragment.this, MainActivity.class);
                // Set flags to clear previous activities
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Start MainActivity
                startActivity(intent);
                // Finish current activity
                finish();
            }
        });
        magentaButton .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get the SharedPreferences.Editor object
                SharedPreferences.Editor editor = getSharedPreferences("myprefs", MODE_PRIVATE).edit();
                // Store the selected color value
                editor.putString("Color", "#E82C9C");
                // Apply the changes
                editor.apply();
                // Create intent to go back to MainActivity
                Intent intent = new Intent(Setting_Fragment.this, MainActivity.class);
                // Set flags to clear previous activities
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Start MainActivity
                startActivity(intent);
                // Finish current activity
                finish();
            }
        });

        greenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get the SharedPreferences.Editor object
                SharedPreferences.Editor editor = getSharedPreferences("myprefs", MODE_PRIVATE).edit();
                // Store the selected color value
                editor.putString("Color", "#77CD20");
                // Apply the changes
                editor.apply();
                // Create intent to go back to MainActivity
                Intent intent = new Intent(Setting_Fragment.this, MainActivity.class);
                // Set flags to clear previous activities
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Start MainActivity
                startActivity(intent);
                // Finish current activity
                finish();
            }
        });
        lightBlueButton .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get the SharedPreferences.Editor object
                SharedPreferences.Editor editor = getSharedPreferences("myprefs", MODE_PRIVATE).edit();
                // Store the selected color value
                editor.putString("Color", "#5FB3FF");
                // Apply the changes
                editor.apply();
                // Create intent to go back to MainActivity
                Intent intent = new Intent(Setting_Fragment.this, MainActivity.class);
                // Set flags to clear previous activities
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Start MainActivity
                startActivity(intent);
                // Finish current activity
                finish();
            }
        });
        purpleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get the SharedPreferences.Editor object
                SharedPreferences.Editor editor = getSharedPreferences("myprefs", MODE_PRIVATE).edit();
                // Store the selected color value
                editor.putString("Color", "#9C3BCF");
                // Apply the changes
                editor.apply();
                // Create intent to go back to MainActivity
                Intent intent = new Intent(Setting_Fragment.this, MainActivity.class);
                // Set flags to clear previous activities
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Start MainActivity
                startActivity(intent);
                // Finish current activity
                finish();
            }
        });
        blueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get the SharedPreferences.Editor object
                SharedPreferences.Editor editor = getSharedPreferences("myprefs", MODE_PRIVATE).edit();
                // Store the selected color value
                editor.putString("Color", "#3124E3");
                // Apply the changes
                editor.apply();
                // Create intent to go back to MainActivity
                Intent intent = new Intent(Setting_Fragment.this, MainActivity.class);
                // Set flags to clear previous activities
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Start MainActivity
                startActivity(intent);
                // Finish current activity
                finish();
            }
        });
        coralButton .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get the SharedPreferences.Editor object
                SharedPreferences.Editor editor = getSharedPreferences("myprefs", MODE_PRIVATE).edit();
                // Store the selected color value
                editor.putString("Color", "#FF8585");
                // Apply the changes
                editor.apply();
                // Create intent to go back to MainActivity
                Intent intent = new Intent(Setting_Fragment.this, MainActivity.class);
                // Set flags to clear previous activities
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Start MainActivity
                startActivity(intent);
                // Finish current activity
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
            // Back always starts MainActivity instead of returning to the previous screen, so the
            // chosen colour is picked up.
            Intent intent = new Intent(this,MainActivity.class);
                  startActivity(intent);
            finish();
            // Zero for both animations removes the transition when leaving this screen.
            overridePendingTransition(0, 0);
    }
}
