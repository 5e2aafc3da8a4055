/*
 * Robolectric tests for the word detail screen, the Favourite activity, opened with the extras
 * that HomeFragment's list sends for one seeded dictionary row. Each intent() call reloads a row
 * and overwrites the shared id, word and meaning fields, so isFavourite() and the assertions
 * always refer to the last row opened. The tests check that history is recorded, that favourites
 * can be added and removed, that share and copy work with the interstitial, that the font dialog
 * applies its settings and that the menu panel's state is saved.
 */
package com.elvovio.qmoussmoradifat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.Cursor;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.*;

import com.elvovio.qmoussmoradifat.fragments.Favourite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import com.elvovio.qmoussmoradifat.utils.AppSettings;
import database.DictionaryRepository;

@RunWith(RobolectricTestRunner.class)
public class WordScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by intent(); reopening another row replaces all three.
     */
    private String id, word, meaning;

    /**
     * AppSettings.fontSize is static and two tests change it, so it is put back to 18 after each
     * test.
     */
    @After
    public void resetFontSize() { AppSettings.fontSize = 18; }

    // Seed word `row`, with the extras HomeFragment's list sends.
    private Intent intent(int row, String isFav, boolean favList) {
        // Columns 0, 1 and 2 of the word cursor are read as id, word and meaning.
        Cursor c = new DictionaryRepository(app).getAllWords();
        c.moveToPosition(row);
        id = c.getString(0); word = c.getString(1); meaning = c.getString(2);
        // The same word goes under both "word" and "words".
        return new Intent(app, Favourite.class).putExtra("word", word).putExtra("words", word)
                .putExtra("meaning", meaning).putExtra("id", id).putExtra("isFav", isFav)
                .putExtra("isFavouriteList", favList);
    }

    private Favourite open(int row, String isFav, boolean favList) {
        return Robolectric.buildActivity(Favourite.class, intent(row, isFav, favList)).setup().get();
    }

    /**
     * Gives the word column of the first history row, or null when history is empty, so callers
     * rely on the newest entry coming first.
     */
    private String firstHistoryWord() {
        Cursor c = new DictionaryRepository(app).getHistoryWords();
        return c.moveToFirst() ? c.getString(1) : null;
    }

    private boolean isFavourite() {
        Cursor c = new DictionaryRepository(app).getFavouriteWords();
        while (c.moveToNext()) if (c.getString(0).equals(id)) return true;
        return false;
    }

    /**
     * TextView.getTextSize reports pixels, so expected sizes go through the same sp conversion; at
     * density 1 and font scale 1, 22 sp is 22 px.
     */
    private float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, app.getResources().getDisplayMetrics());
    }

    /**
     * Takes the next started activity off the shadow's queue, which must be a chooser, and returns
     * the text of the share intent it wraps.
     */
    private String sharedText(Favourite a) {
        Intent c = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        return ((Intent) c.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private String font() { return app.getSharedPreferences("myprefs", 0).getString("typeFont", null); }

    /**
     * Hidden only means not VISIBLE, so GONE and INVISIBLE both pass.
     */
    private void assertShown(View shown, View hidden) {
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertNotEquals(View.VISIBLE, hidden.getVisibility());
    }

    @Test
    public void showsWordInSavedSizeAndRecordsHistory() {
        // Set before opening, so the screen reads 22 when it is created.
        AppSettings.fontSize = 22;
        Favourite a = open(1, "0", false);
        String first = word;
        TextView m = a.findViewById(R.id.txtMeaning);
        assertEquals(word, ((TextView) a.findViewById(R.id.txtWord)).getText().toString());
        assertEquals(meaning, m.getText().toString());
        assertEquals(sp(22), m.getTextSize(), 0.01f);
        assertEquals(first, firstHistoryWord());
        // Opening from the favourites list leaves history unchanged; the same row opened from the
        // normal list then becomes the newest entry.
        open(3, "0", true);
        assertEquals(first, firstHistoryWord());
        open(3, "0", false);
        assertEquals(word, firstHistoryWord());
    }

    @Test
    public void favouriteButtonsSaveAndSwap() {
        Favourite a = open(2, "0", false);
        View fav = a.findViewById(R.id.btnFavourite), unfav = a.findViewById(R.id.btnUnFavourite);
        // With isFav "0", only btnUnFavourite is shown, and tapping it stores the row as a
        // favourite.
        assertShown(unfav, fav);
        unfav.performClick();
        assertTrue(isFavourite());
        assertShown(fav, unfav);
        fav.performClick();
        assertFalse(isFavourite());
        assertShown(unfav, fav);
        // The click at 167 removed the favourite, so this open depends on isFav "1" alone to show
        // btnFavourite.
        a = open(2, "1", false);
        assertShown(a.findViewById(R.id.btnFavourite), a.findViewById(R.id.btnUnFavourite));
    }

    @Test
    public void shareAndCopyShowInterstitialOnceLoaded() {
        // Not yet visible: the main looper holds the ad load.
        Favourite a = Robolectric.buildActivity(Favourite.class, intent(0, "0", false)).create().start().resume().get();
        String text = word + " : " + meaning;
        assertNull(a.interstitialAdManager);
        a.findViewById(R.id.btnShare).performClick();
        assertEquals(text, sharedText(a));

        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.btnShare).performClick();
        // Idling ran the posted load, so a share now shows the ad dialog and still sends the same
        // text.
        assertTrue(a.interstitialAdManager.dialog.isShowing());
        assertEquals(text, sharedText(a));

        a.findViewById(R.id.btnCopy).performClick();
        ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals(text, clip.getItemAt(0).getText().toString());
        // Copy puts the same "word : meaning" text on the clipboard and shows this toast.
        assertEquals("تم النسخ بنجاح", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fontDialogSetsFontAndSizeAndSharesApp() {
        Favourite a = open(0, "0", false);
        a.findViewById(R.id.btn_m_font_settings).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        SeekBar sb = d.findViewById(R.id.sb_font_size);
        // Progress is the font size minus 9, so the default 18 gives progress 9, and progress 11
        // gives 20 sp, applied to the open screen at once.
        assertEquals(AppSettings.fontSize - 9, sb.getProgress());
        sb.setProgress(11);
        assertEquals(20, AppSettings.fontSize);
        assertEquals(sp(20), ((TextView) a.findViewById(R.id.txtMeaning)).getTextSize(), 0.01f);

        String link = "https://play.google.com/store/apps/details?id=" + a.getPackageName();
        d.findViewById(R.id.ly_app).performClick();
        assertTrue(sharedText(a).contains(link));
        d.findViewById(R.id.ly_app2).performClick();
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(link, rate.getDataString());

        d.findViewById(R.id.ly_font_).performClick();
        assertEquals("arabic04", font());
        a.findViewById(R.id.btn_m_font_settings).performClick();
        // A new dialog is shown for each tap, so the newest one is fetched again.
        d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.ly_font_3).performClick();
        assertFalse(d.isShowing());
        assertEquals("arabic3", font());
        // A freshly opened screen reads the stored name and loads fonts/<name>.ttf.
        TextView m = open(0, "0", false).findViewById(R.id.txtMeaning);
        assertEquals(Typeface.createFromAsset(app.getAssets(), "fonts/arabic3.ttf"), m.getTypeface());
    }

    @Test
    public void menuPanelTogglesAndSavesState() {
        Favourite a = open(0, "0", false);
        View panel = a.findViewById(R.id.menu_slider), show = a.findViewById(R.id.ry_show);
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(app);
        show.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // Each getBoolean default is the opposite of the expected value, so a key that was never
        // written fails.
        assertFalse(p.getBoolean("show_menu", true));
        show.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(p.getBoolean("show_menu", false));
    }
}
