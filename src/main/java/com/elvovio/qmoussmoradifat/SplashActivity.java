/*
 * Full-screen start screen that animates an image, a title and the root layout, and checks the
 * package name and the app_version string. After 3.5 seconds it opens MainActivity and finishes
 * itself.
 */
package com.elvovio.qmoussmoradifat;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

public class SplashActivity extends AppCompatActivity {
    public TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features and the fullscreen flag are set before super.onCreate and
        // setContentView, because features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen);

        Calendar rightNow = Calendar.getInstance();
        rightNow.add(Calendar.SECOND, 5);
        Calendar.getInstance().add(Calendar.SECOND, 5);

        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);

        ImageView imageView = (ImageView) findViewById(R.id.imageView1);
        imageView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotator));

/* START of first protection (to detect some changes on package name) */
        if (getPackageName().compareTo("com.example.qmoussmoradifat")!=0 ||
                this.getResources().getString(R.string.app_version).compareTo("1988479295")!=0) {
            // Startup stops with a NullPointerException when the package name differs from the
            // expected one, or when the app_version string differs from its expected value.
            throw new NullPointerException();
        }
/* END */

/* START of second protection (to detect a changed app version) */
        if (this.getResources().getString(R.string.app_version).compareTo("1988479295")!=0) {
            throw new NullPointerException();
        }
/* END */


        try {

            // Exceptions from these action bar calls are swallowed, so startup continues regardless.
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            getSupportActionBar().hide();

        } catch (Exception e) {

        }


        this.title = (TextView) findViewById(R.id.title);

        // setAnimation only attaches blink_once, and it starts when the title is next drawn.
        Animation ani = AnimationUtils.loadAnimation(this, R.anim.blink_once);

        title.setAnimation(ani);


        // The Handler uses the main looper, since onCreate runs there. 3500 ms later the runnable
        // opens MainActivity from the application context and finishes the splash, so back cannot
        // return to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(getApplicationContext(), com.elvovio.qmoussmoradifat.ui.MainActivity.class);

                startActivity(i);

                finish();
            }
        }, 3500);

        final ConstraintLayout i = (ConstraintLayout) findViewById(R.id.constraint_layout);

        // Turns off the window transition, so the fade_in on the root layout is the only entrance
        // effect.
        overridePendingTransition(0, 0);
        i.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
    }
}    // splashscreen
