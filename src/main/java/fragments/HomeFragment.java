/*
 * Shows dictionary rows in a two-line list and opens Favourite for a tapped row, passing the row's
 * word, meaning, id and favourite flag as intent extras. The list's cursor is swapped through
 * showWords, which DrawerAdapter also calls, and that same call records whether the favourites
 * list is the one on screen. onCreate must run before onCreateView, because the view builds its
 * first list from the repository made there.
 */
package fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.fragment.app.Fragment;

import com.elvovio.qmoussmoradifat.fragments.Favourite;

import database.DictionaryRepository;

/**
 * Lists words with their meanings; a tap opens the word in Favourite.
 */
public class HomeFragment extends Fragment {

    public ListView listView;
    public SimpleCursorAdapter adapter;
    public DictionaryRepository dictionaryRepository;
    // True while the favourites list is shown, so opening a word skips the history.
    public boolean isFavouriteList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dictionaryRepository = new DictionaryRepository(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(requireContext());
        // Starts with no cursor; word and meaning go to text1 and text2 of the built-in two-line
        // row.
        adapter = new SimpleCursorAdapter(requireContext(), android.R.layout.simple_list_item_2, null,
                new String[]{"word", "meaning"}, new int[]{android.R.id.text1, android.R.id.text2}, 0);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The adapter's item is its cursor already moved to this position, so the columns are
            // read straight from it.
            Cursor cursor = (Cursor) parent.getItemAtPosition(position);
            String word = cursor.getString(cursor.getColumnIndexOrThrow("word"));
            Intent intent = new Intent(requireContext(), Favourite.class);
            intent.putExtra("word", word);
            intent.putExtra("words", word);
            intent.putExtra("meaning", cursor.getString(cursor.getColumnIndexOrThrow("meaning")));
            // id is the row's _id as given by the adapter, sent as text to match the repository's
            // string ids.
            intent.putExtra("id", String.valueOf(id));
            // The favourite flag is sent as the string "1" or "0", not as a boolean.
            intent.putExtra("isFav", cursor.getInt(cursor.getColumnIndexOrThrow("fav")) == 1 ? "1" : "0");
            intent.putExtra("isFavouriteList", isFavouriteList);
            startActivity(intent);
        });
        // Each new view starts on all words with the favourites flag off, whatever list was shown
        // before the view was rebuilt.
        showWords(dictionaryRepository.getAllWords(), false);
        return listView;
    }

    public void showWords(Cursor cursor, boolean isFavouriteList) {
        this.isFavouriteList = isFavouriteList;
        // changeCursor closes the previous cursor, so a cursor must not be used again once it has
        // been replaced.
        adapter.changeCursor(cursor);
    }
}
