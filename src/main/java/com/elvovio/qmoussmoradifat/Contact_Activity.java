/*
 * Screen where the user types a subject and a message and hands them to an email app. The toolbar
 * and status bar are colored from the "Color" preference. Both back paths open MainActivity and
 * finish this activity.
 */
package com.elvovio.qmoussmoradifat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.elvovio.qmoussmoradifat.ui.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

public class Contact_Activity extends AppCompatActivity {
    public Toolbar toolbar;
    public Button send;

    public EditText Subject = null;
    public EditText Message = null;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item is reported as handled without doing anything.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back starts MainActivity and finishes this screen instead of just popping the stack, and
        // the transition animation is turned off.
        Intent i = new Intent(Contact_Activity.this,MainActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_nous);
          toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.app_contact));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        send=(Button)findViewById(R.id.btnSend);
        Subject = (EditText) findViewById(R.id.subject);
        Message = (EditText) findViewById(R.id.emailBody);
        // Reads "Color" from the "myprefs" file, with "#3124E3" as the fallback. Color.parseColor
        // throws IllegalArgumentException if the stored string is not a valid color.
        SharedPreferences bg_color = getSharedPreferences("myprefs", MODE_PRIVATE);
        String color = bg_color.getString("Color", "#3124E3");
        // Runs after the earlier setTitle, so the app name is the title that stays shown.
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
        // The action bar gets this color on every API level, while the status bar is colored only
        // from Lollipop on.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
        //send email

            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    String to = "contact@app.example";
                    // The subject becomes "(" + app name + ")  " + the typed subject; an app name
                    // Foo with typed text Hi gives "(Foo)  Hi".
                    String subject="(";
                    subject+=getResources().getString(R.string.app_name);
                    subject+=")  ";
                    subject+= Subject.getText().toString();

                    String message = Message.getText().toString();

                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                    email.putExtra(Intent.EXTRA_SUBJECT, subject);
                    email.putExtra(Intent.EXTRA_TEXT, message);

                    // The message/rfc822 type limits the offered apps to ones that handle email.
                    email.setType("message/rfc822");

                    // createChooser shows the app picker every time rather than using a default
                    // handler.
                    startActivity(Intent.createChooser(email, "Choose an Email client"));
                }
            });
        }

        @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.contact_main, menu);
        // Returning true makes the inflated contact_main menu visible.
        return true;
    }

}
