/*
 * Turns a list of drawer items into clickable text rows and maps each row's position to an action.
 * Positions 0 to 2 reload the home list with all, history or favourite words, 3 opens a dialog
 * that inserts a new word, and 4 to 6 start other screens. Rows are built once in the constructor
 * and handed to the caller through ViewContainer, so the adapter keeps no list of its own views.
 * Every click, whatever its position, ends by closing the drawer, and the add-word dialog
 * refreshes the home list itself after inserting.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elvovio.qmoussmoradifat.Contact_Activity;
import com.elvovio.qmoussmoradifat.SittingActivity;
import com.elvovio.qmoussmoradifat.ui.Setting_Fragment;

import java.util.List;

import fragments.HomeFragment;
import database.DictionaryRepository;
import model.DrawerItem;

/**
 * Builds one drawer row per item and runs the row's action, chosen by its position, on a click.
 */
public class DrawerAdapter<T extends DrawerItem> {

    /**
     * Receives each row the constructor builds, in item order; the caller decides where the rows
     * go.
     */
    public interface ViewContainer {
        void addViewToContainer(View view);
    }

    public Activity activity;
    public HomeFragment homeFragment;
    public DrawerLayout drawerLayout;
    public DictionaryRepository dictionaryRepository;

    public DrawerAdapter(Activity activity, List<T> items, HomeFragment homeFragment,
                         DrawerLayout drawerLayout, ViewContainer container) {
        this.activity = activity;
        this.homeFragment = homeFragment;
        this.drawerLayout = drawerLayout;
        // Each adapter opens its own repository, and HomeFragment opens another, so both reach the
        // same dictionary.db through separate helpers.
        dictionaryRepository = new DictionaryRepository(activity);
        // Converts 16 dp to pixels, e.g. 16 × density 2.0 = 32 px, used for the icon gap and all
        // four paddings.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            TextView row = new TextView(activity);
            row.setText(item.title);
            row.setTextColor(Color.WHITE);
            // The icon goes on the start edge, which is the right side under a right-to-left
            // layout; an icon of 0 shows no drawable.
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
            row.setCompoundDrawablePadding(padding);
            row.setPadding(padding, padding, padding, padding);
            // Copies the index into a final local so each row's lambda keeps its own position
            // rather than the loop counter.
            final int position = i;
            row.setOnClickListener(view -> onItemClick(position));
            container.addViewToContainer(row);
        }
    }

    /**
     * The position is the row's index in the item list, so reordering the items changes which
     * action a row runs; positions outside 0 to 6 only close the drawer.
     */
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                homeFragment.showWords(dictionaryRepository.getAllWords(), false);
                break;
            case 1:
                homeFragment.showWords(dictionaryRepository.getHistoryWords(), false);
                break;
            case 2:
                // Only the favourites view passes true, which HomeFragment stores so a word opened
                // from it is sent with isFavouriteList set.
                homeFragment.showWords(dictionaryRepository.getFavouriteWords(), true);
                break;
            case 3:
                showAddWordDialog();
                break;
            case 4:
                activity.startActivity(new Intent(activity, Setting_Fragment.class));
                break;
            case 5:
                activity.startActivity(new Intent(activity, Contact_Activity.class));
                break;
            case 6:
                activity.startActivity(new Intent(activity, SittingActivity.class));
                break;
        }
        drawerLayout.closeDrawers();
    }

    /**
     * Builds the two stacked inputs in code and shows them in an AlertDialog; onItemClick closes
     * the drawer right after this returns, while the dialog stays up.
     */
    private void showAddWordDialog() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText wordInput = new EditText(activity);
        wordInput.setHint("الكلمة");
        final EditText meaningInput = new EditText(activity);
        meaningInput.setHint("المعنى");
        layout.addView(wordInput);
        layout.addView(meaningInput);
        new AlertDialog.Builder(activity)
                .setTitle("إضافة كلمة")
                .setView(layout)
                .setPositiveButton("إضافة", (dialog, which) -> {
                    // Both fields are trimmed, so input of only spaces counts as empty and is
                    // refused with a toast; the positive button still dismisses the dialog either
                    // way.
                    String word = wordInput.getText().toString().trim();
                    String meaning = meaningInput.getText().toString().trim();
                    if (word.isEmpty() || meaning.isEmpty()) {
                        Toast.makeText(activity, "أدخل الكلمة ومعناها", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // After inserting, the home list is switched back to all words whatever list
                    // was showing, with the new word last because that query orders by _id.
                    dictionaryRepository.insertWord(word, meaning);
                    homeFragment.showWords(dictionaryRepository.getAllWords(), false);
                })
                .show();
    }
}
