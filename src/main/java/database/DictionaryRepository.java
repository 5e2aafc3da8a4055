/*
 * Wraps one writable SQLite database with two tables: words, holding each word, its meaning and a
 * 0/1 fav flag, and history, holding opened words with a unique word column. Favourite changes
 * update the flag in place, and history inserts replace any row for the same word. The three
 * queries return open cursors with _id, word, meaning and fav columns, which the caller must close
 * or hand to an adapter. The schema and six seed words are created only when the database file is
 * first made.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Reads and writes the words, favourites and history kept in the local SQLite database.
 */
public class DictionaryRepository {

    /**
     * Kept open for the repository's lifetime.
     */
    public SQLiteDatabase db;

    /**
     * getWritableDatabase creates the file and runs Helper.onCreate on first use, so the first
     * repository built does the seeding.
     */
    public DictionaryRepository(Context context) {
        db = new Helper(context).getWritableDatabase();
    }

    public void addFavouriteWord(String id) {
        setFavourite(id, 1);
    }

    public void removeFavouriteWord(String id) {
        setFavourite(id, 0);
    }

    /**
     * id is words._id as text; an id that matches no row updates nothing.
     */
    private void setFavourite(String id, int fav) {
        ContentValues values = new ContentValues();
        values.put("fav", fav);
        db.update("words", values, "_id = ?", new String[]{id});
    }

    // Replacing deletes the old row, so a word opened again gets the newest rowid.
    public void insertHistoryWord(String word, String meaning) {
        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("meaning", meaning);
        // The UNIQUE constraint on history.word is what triggers the replace.
        db.insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void insertWord(String word, String meaning) {
        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("meaning", meaning);
        // The words table has no uniqueness rule, so the same word can sit in several rows with
        // different ids.
        db.insert("words", null, values);
    }

    public Cursor getAllWords() {
        return db.rawQuery("SELECT _id, word, meaning, fav FROM words ORDER BY _id", null);
    }

    public Cursor getFavouriteWords() {
        return db.rawQuery("SELECT _id, word, meaning, fav FROM words WHERE fav = 1 ORDER BY _id", null);
    }

    public Cursor getHistoryWords() {
        // Joins on the word text, so one history entry lists every words row with that word,
        // newest opened first by history rowid; the aliases keep the _id column name that cursor
        // adapters need.
        return db.rawQuery("SELECT w._id AS _id, w.word AS word, w.meaning AS meaning, w.fav AS fav"
                + " FROM words w JOIN history h ON w.word = h.word ORDER BY h.rowid DESC", null);
    }

    private static class Helper extends SQLiteOpenHelper {

        // Word and synonyms pairs inserted when the database is first created.
        private static final String[] SEED = {
                "جميل", "حسن، وسيم، بديع",
                "كبير", "عظيم، ضخم، جسيم",
                "سريع", "عاجل، خاطف، مسرع",
                "شجاع", "جريء، مقدام، باسل",
                "سعيد", "مسرور، فرح، مبتهج",
                "ذكي", "فطن، نبيه، لبيب"
        };

        Helper(Context context) {
            super(context, "dictionary.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE words (_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT,"
                    + " meaning TEXT, fav INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE history (word TEXT UNIQUE, meaning TEXT)");
            // Steps by two through the flat array, where SEED[i] is a word and SEED[i + 1] its
            // synonyms, so the array must have even length; the six pairs get ids 1 to 6.
            for (int i = 0; i < SEED.length; i += 2) {
                db.execSQL("INSERT INTO words (word, meaning) VALUES (?, ?)",
                        new Object[]{SEED[i], SEED[i + 1]});
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
