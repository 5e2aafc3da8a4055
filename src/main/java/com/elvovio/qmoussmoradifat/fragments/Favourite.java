/*
 * Shows one dictionary entry passed in through Intent extras and lets the user mark or unmark it
 * as a favourite, share it, copy it, and change the display font. onCreate reads the extras and
 * the saved colours and font from the "myprefs" preferences. It styles the toolbar, table, card
 * and status bar, then connects the buttons to a DictionaryRepository that stores favourites and
 * history. Banner and interstitial ads are requested during creation, but the interstitial reaches
 * interstitialAdManager only later, so the share and copy handlers check it for null. A sliding
 * menu panel starts visible; toggleMenu opens and closes it, and its state is saved under
 * "show_menu".
 */
package com.elvovio.qmoussmoradifat.fragments;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.elvovio.qmoussmoradifat.R;
import com.elvovio.qmoussmoradifat.utils.SlidingPanel;

import wordscreen.AppRateListener;
import wordscreen.AppShareListener;
import wordscreen.Font1Listener;
import wordscreen.Font2Listener;
import wordscreen.Font3Listener;
import wordscreen.Font4Listener;
import wordscreen.Font5Listener;
import wordscreen.Font6Listener;
import wordscreen.FontDefaultListener;
import wordscreen.FontSizeListener;
import wordscreen.InterstitialLoadListener;

import com.elvovio.qmoussmoradifat.utils.ContextHolder;
import com.elvovio.qmoussmoradifat.utils.AppSettings;
import database.DictionaryRepository;

public class Favourite extends AppCompatActivity {

    /**
     * Created in onCreate and used by the favourite buttons and the history insert, so it is null
     * before onCreate runs.
     */
    public DictionaryRepository dictionaryRepository;
    public Button favouriteButton;
    public Button unFavouriteButton;
    /**
     * Filled from extras in onCreate. words is what the word view shows and what goes to history;
     * word and meaning together are what share and copy send; wordId keys the favourite add and
     * remove calls.
     */
    public String meaning, words,word,wordId;
    public SlidingPanel menuPanel;
    /**
     * Raw "isFav" extra. Only "1" and "0" are compared, and any other value keeps the
     * not-favourite button layout.
     */
    public String favouriteFlag;
    // assigned by InterstitialLoadListener once the interstitial ad has loaded
    public InterstitialAd interstitialAdManager;

    @Override
    public void onBackPressed() {
        // Hands the back press to the dispatcher, so registered back callbacks get their turn
        // before the default finish; toolbar navigation and the home menu item both route through
        // here.
        getOnBackPressedDispatcher().onBackPressed();
    }



    /**
     * Activity Called first Time
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fav);
        // getting passed extras of previous activity
        Intent i = getIntent();

        word = i.getStringExtra("word");
        words = i.getStringExtra("words");
        meaning = i.getStringExtra("meaning");
        wordId=i.getStringExtra("id");
        favouriteFlag=i.getStringExtra("isFav");



        // Color String, Background Color and Font Type from SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        // These defaults apply until a colour or font has been saved; a missing "Colorback" is white.
        String listColor = sharedPreferences.getString("Color", "#3124E3");
        int colorBack=sharedPreferences.getInt("Colorback", Color.WHITE);
        String fonttype = sharedPreferences.getString("typeFont", "arabic4");



        // The stored font name becomes an asset path, so the default "arabic4" resolves to
        // fonts/arabic4.ttf, which createFromAsset loads from the app assets.
        String fontPath = "fonts/" + fonttype + ".ttf";

        Typeface   typeface = Typeface.createFromAsset(getAssets(), fontPath);
        TableLayout tableMenu = (TableLayout) findViewById(R.id.tablemenu2);
        CardView cardViewdet=findViewById(R.id.cardViewdet);

        // listColor must be a string Color.parseColor accepts, such as the default "#3124E3". The
        // same value colours the action bar and, on Lollipop and later, the status bar.
        tableMenu.setBackgroundColor(Color.parseColor(listColor));
        cardViewdet.setCardBackgroundColor(colorBack);

// back button
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // The action bar comes from the toolbar just set, so enabling the up arrow here is what
        // gives the navigation listener below something to react to.
        ab.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(listColor)));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Below Android O the screen is held in portrait; from O on no orientation is requested
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {//Only Portrait for Lower APIs
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The unit id passed to the loader is the intertistial_ad_unit_id string with the
        // app_version string appended; the listener receives this activity so it can store the
        // loaded ad.
        InterstitialAd.load(this, getString(R.string.intertistial_ad_unit_id)+getString(R.string.app_version), adRequest1, new InterstitialLoadListener(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clearing translucency and drawing the system bar background are both needed for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(listColor));

        }
        /**
         * Textview to show translation data
         */
        ImageView btnshare = (ImageView) findViewById(R.id.btnShare);
        TextView wordText = (TextView) findViewById(R.id.txtWord);
        TextView meaningText = (TextView) findViewById(R.id.txtMeaning);


        wordText.setText(words);
        meaningText.setText(meaning);
        meaningText.setTypeface(typeface);
        // The size comes from the static AppSettings.fontSize, the same value the font dialog's
        // seek bar starts from.
        meaningText.setTextSize(AppSettings.fontSize);


        favouriteButton = (Button) findViewById(R.id.btnFavourite);
        unFavouriteButton = (Button) findViewById(R.id.btnUnFavourite);
        /**
         * Creating Repository Class instance
         */
        dictionaryRepository = new DictionaryRepository(this);
        // The not-favourite layout is set first, so it stays in place when favouriteFlag is
        // neither "1" nor "0".
        favouriteButton.setVisibility(View.INVISIBLE);
        unFavouriteButton.setVisibility(View.VISIBLE);
        // A visible favouriteButton means the word is already a favourite; pressing it removes the
        // favourite, and unFavouriteButton does the opposite. After this block exactly one of the
        // two buttons is visible.
        if (favouriteFlag.equals("1")) {
            favouriteButton.setVisibility(View.VISIBLE);
            unFavouriteButton.setVisibility(View.INVISIBLE);

        } else if (favouriteFlag.equals("0")) {
            favouriteButton.setVisibility(View.INVISIBLE);
            unFavouriteButton.setVisibility(View.VISIBLE);


        }
        favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swapping visibility first keeps the pair in step with the new state, then the
                // repository is asked to remove wordId from favourites.
                favouriteButton.setVisibility(View.INVISIBLE);
                unFavouriteButton.setVisibility(View.VISIBLE);
                dictionaryRepository.removeFavouriteWord(wordId);
            }
        });

        unFavouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                favouriteButton.setVisibility(View.VISIBLE);
                unFavouriteButton.setVisibility(View.INVISIBLE);
                // Mirror of the handler above: the buttons swap back and wordId is added to
                // favourites.
                dictionaryRepository.addFavouriteWord(wordId);
            }
        });

        Bundle bundle = getIntent().getExtras();
        // getBoolean gives false when "isFavouriteList" is absent, so opening the entry from
        // anywhere but the favourites list records words and meaning in history each time onCreate
        // runs.
        boolean isFavourite = bundle.getBoolean("isFavouriteList");
        if (!isFavourite) {
            /**
             * Add word to History
             */

            this.dictionaryRepository.insertHistoryWord(this.words, this.meaning);

        }
        /**
         * To Share the word and translation
         * To another account or through another application
         */


        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial is shown only once it has loaded, and the share chooser is
                // started right after without waiting for the ad to close.
                if (interstitialAdManager != null) {
                    interstitialAdManager.show(Favourite.this);
                }
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");

                // The subject carries the word alone and the body the word and meaning joined by "
                // : ", so word "a" with meaning "b" gives the text "a : b".
                share.putExtra(android.content.Intent.EXTRA_SUBJECT, word);
                share.putExtra(android.content.Intent.EXTRA_TEXT, word + " : " + meaning);
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });


        ImageView btnCopy = findViewById(R.id.btnCopy);
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAdManager != null) {
                    interstitialAdManager.show(Favourite.this);
                }
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", word + " : " + meaning);

                // When getSystemService returns null nothing is copied, yet the confirmation toast
                // below is still shown.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);  //To copy
                }
                Toast.makeText(Favourite.this, "تم النسخ بنجاح", Toast.LENGTH_LONG).show();
            }
        });
// font behavior

        RelativeLayout btnMFontSetting = findViewById(R.id.btn_m_font_settings);
        btnMFontSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap; each of the seven font rows gets a preview
                // typeface and a listener that receives both this activity and the dialog.
                final Dialog dialog = new Dialog(Favourite.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.font_list);


                // The first row previews fonts/arabic04.ttf while the others use arabic1 to
                // arabic6; all seven files are loaded from assets each time the dialog opens.
                Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/arabic04.ttf");
                final Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/arabic1.ttf");
                final Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/arabic2.ttf");
                final Typeface tf3 = Typeface.createFromAsset(getAssets(), "fonts/arabic3.ttf");
                final Typeface tf4 = Typeface.createFromAsset(getAssets(), "fonts/arabic4.ttf");
                final Typeface tf5 = Typeface.createFromAsset(getAssets(), "fonts/arabic5.ttf");
                final Typeface tf6 = Typeface.createFromAsset(getAssets(), "fonts/arabic6.ttf");

                ((TextView) dialog.findViewById(R.id.ry_font_s)).setTypeface(tf);
                ((TextView) dialog.findViewById(R.id.ry_font_1s)).setTypeface(tf1);
                ((TextView) dialog.findViewById(R.id.ry_font_2s)).setTypeface(tf2);
                ((TextView) dialog.findViewById(R.id.ry_font_3s)).setTypeface(tf3);
                ((TextView) dialog.findViewById(R.id.ry_font_4s)).setTypeface(tf4);
                ((TextView) dialog.findViewById(R.id.ry_font_5s)).setTypeface(tf5);
                    ((TextView) dialog.findViewById(R.id.ry_font_6s)).setTypeface(tf6);

                ((RelativeLayout) dialog.findViewById(R.id.ly_font_))
                        .setOnClickListener(new FontDefaultListener(Favourite.this,
                                dialog));
                ((RelativeLayout) dialog.findViewById(R.id.ly_font_1))
                        .setOnClickListener(new Font1Listener(Favourite.this,
                                dialog));
                ((RelativeLayout) dialog.findViewById(R.id.ly_font_2))
                        .setOnClickListener(new Font2Listener(Favourite.this,
                                dialog));
                ((RelativeLayout) dialog.findViewById(R.id.ly_font_3))
                        .setOnClickListener(new Font3Listener(Favourite.this,
                                dialog));
                ((RelativeLayout) dialog.findViewById(R.id.ly_font_4))
                        .setOnClickListener(new Font4Listener(Favourite.this,
                                dialog));
                ((RelativeLayout) dialog.findViewById(R.id.ly_font_5))
                        .setOnClickListener(new Font5Listener(Favourite.this,
                                dialog));
                ((RelativeLayout) dialog.findViewById(R.id.ly_font_6))
                        .setOnClickListener(new Font6Listener(Favourite.this,
                                dialog));

                SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.sb_font_size);
                // The seek bar is offset by 9 from the font size, so a fontSize of 18 starts the
                // bar at progress 9 and a fontSize of 9 starts it at zero.
                seekBar.setProgress(AppSettings.fontSize - 9);
                seekBar.setOnSeekBarChangeListener(new FontSizeListener(Favourite.this,
                        dialog));

                // The share-app and rate-app rows sit in the same font_list layout and are wired
                // after show(); findViewById on the dialog already works once setContentView has
                // been called.
                dialog.show();
                    ((RelativeLayout) dialog.findViewById(R.id.ly_app))
                    .setOnClickListener(new AppShareListener(Favourite.this));
                    ((RelativeLayout) dialog.findViewById(R.id.ly_app2))
                    .setOnClickListener(new AppRateListener(Favourite.this));
            }
        });

        // The panel starts visible with the close icon, matching the state the false branch of
        // toggleMenu produces.
        menuPanel = findViewById(R.id.menu_slider);
        menuPanel.setVisibility(View.VISIBLE);
        ImageView showSlider = findViewById(R.id.showSlider);
        showSlider.setImageResource(R.drawable.ic_more_close);

        RelativeLayout slideOpenClose = findViewById(R.id.ry_show);
        slideOpenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ContextHolder singleton is pointed at this activity on every tap, so the
                // context read back below is this activity unless other code changes it in
                // between.
                ContextHolder contextHolder = ContextHolder.getInstance();
                contextHolder.setContext(Favourite.this);
                // A visible panel is hidden and "show_menu" saved as false, while a hidden one is
                // shown and saved as true. The flag goes to the default shared preferences, not to
                // "myprefs".
                if (menuPanel.getVisibility() == View.VISIBLE) {
                    toggleMenu(true, v);
                    Context context = contextHolder.getContext();
                    if (context != null) {
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        editor.putBoolean("show_menu", false);
                        editor.apply();
                    }

                } else {
                    toggleMenu(false, v);
                    Context context = contextHolder.getContext();
                    if (context != null) {
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        editor.putBoolean("show_menu", true);
                        editor.apply();
                    }

                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no inflated items means the toolbar shows no option entries, only
        // the up arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only the home item is handled, yet the method reports every item as consumed.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
        }

        return true;
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * visible says whether the panel is showing now. true hides it with popup_hide and sets the
     * ic_more_open icon; false shows it with popup_show and sets ic_more_close. showSlider is
     * looked up inside view, the clicked ry_show layout, so that layout has to contain it.
     */
    public void toggleMenu(Boolean visible, View view) {
        ImageView showSlider = view.findViewById(R.id.showSlider);
        if (visible) {
            Animation hide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
            menuPanel.startAnimation(hide);
            // GONE is set right after the hide animation starts, so the panel also stops taking
            // layout space.
            menuPanel.setVisibility(View.GONE);
            showSlider.setImageResource(R.drawable.ic_more_open);
        } else {
            Animation show = AnimationUtils.loadAnimation(this, R.anim.popup_show);
            // The panel is made visible before the show animation starts, so the animation plays
            // on a view that is on screen.
            menuPanel.setVisibility(View.VISIBLE);
            menuPanel.startAnimation(show);
            showSlider.setImageResource(R.drawable.ic_more_close);
        }
    }
}
