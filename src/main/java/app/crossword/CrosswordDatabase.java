/*
 * Reads crosswords, cells and words from the SQLite database opened through CrosswordDbHelper, and
 * writes a cell's type and a crossword's ready flag. A single shared instance comes from
 * getInstance. open() must run before any query or update, because db stays null until then, and
 * close() closes it. Each read method runs a query into the shared cursor field, builds objects
 * row by row and closes the cursor before returning. Stored cell letters, words and clues pass
 * through decodeText before callers see them.
 */
package app.crossword;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class CrosswordDatabase {
    private SQLiteOpenHelper helper;
    private SQLiteDatabase db;
    /**
     * Created on the first getInstance call; later calls return the same object.
     */
    private static CrosswordDatabase instance;

    /**
     * Each query assigns a new cursor here and closes it before returning.
     */
    Cursor cursor = null;

    private CrosswordDatabase(Context context) {
        helper = new CrosswordDbHelper(context);
    }

    /**
     * The context from the first call builds the helper, and contexts passed later are ignored.
     */
    public static CrosswordDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new CrosswordDatabase(context);
        }
        return instance;
    }

    // Stored text has every character bitwise inverted.
    private String decodeText(String p1) {
        String result = "";
        // Each char becomes its bitwise complement. For example 'A' (0x41) becomes 0xFFBE, and
        // inverting 0xFFBE again gives back 0x41. Empty input returns "", and null input throws
        // NullPointerException.
        for (int i = 0; i < p1.length(); i++)
            result = result + ((char) (~Character.codePointAt(p1, i)));
        return result;
    }

    public void close() {
        // Does nothing if open() was never called.
        if (db != null)
            db.close();
    }

    // Return a crossword specified by an id.
    public Crossword getCrossword(int id) {
        cursor = db.rawQuery("select * from crosswords where cw_id = '" + Integer.toString(id) + "'", new String[]{});
        Crossword crossword = null;
        // If several rows share the cw_id, the last one wins. If none match, null is returned.
        while (cursor.moveToNext())
            crossword = new Crossword(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getInt(3),
                    cursor.getInt(4),
                    cursor.getInt(5),
                    cursor.getInt(6)
            );
        cursor.close();
        return crossword;
    }

    // Return a list of crossword objects by range of ids.
    public List<Crossword> getCrosswordsInRange(int from, int to) {
        List<Crossword> crosswords = new ArrayList<Crossword>();
        // Filters on the id column, not cw_id, with from inclusive and to exclusive. For example,
        // from 0 and to 10 returns ids 0 to 9.
        cursor = db.rawQuery("select * from crosswords where (id >= '" + Integer.toString(from) + "') and (id < '" + Integer.toString(to) + "')", new String[]{});
        while (cursor.moveToNext())
            crosswords.add(new Crossword(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getInt(3),
                    cursor.getInt(4),
                    cursor.getInt(5),
                    cursor.getInt(6)
            ));
        cursor.close();
        return crosswords;
    }

    // Return a list of cell objects by crossword id.
    public List<Cell> getCells(int id) {
        List<Cell> cells = new ArrayList<Cell>();
        // Rows come sorted by cell_x, then cell_y.
        cursor = db.rawQuery("select * from cells where cw_id = '" + Integer.toString(id) + "' order by cell_x, cell_y asc", new String[]{});
        while (cursor.moveToNext()) {
            // Cell's first argument is not stored, so columns 1 to 4 become crosswordId, cellId,
            // column and row. Columns 6 to 8 become acrossWordId, downWordId and state. The pixel
            // place, size and type start at 0, and the clue and word text starts empty.
            Cell cell = new Cell(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getInt(2),
                    cursor.getInt(3),
                    cursor.getInt(4),
                    0,
                    0,
                    0,
                    cursor.getString(5),
                    0,
                    cursor.getInt(6),
                    cursor.getInt(7),
                    "",
                    "",
                    "",
                    "",
                    0,
                    0,
                    cursor.getInt(8)
            );
            // The letter is decoded after construction, so the Cell first holds the stored text
            // and then its decoded form.
            cell.setLetter(decodeText(cell.getLetter()));
            cells.add(cell);
        }
        cursor.close();
        return cells;
    }

    // Return a count by crossword id.
    public Integer countCells(int id) {
        // count(*) always yields one row, so the loop reads once. The 0 default only stays if no
        // row comes back.
        cursor = db.rawQuery("select count(*) as n from cells where (cell_type = 1 or cell_type = 4) and cw_id = '" + Integer.toString(id) + "'", new String[]{});
        int count = 0;
        while (cursor.moveToNext())
            count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    // Return a list of words by crossword id.
    public List<Word> getWords(int id) {
        List<Word> words = new ArrayList<Word>();
        cursor = db.rawQuery("select * from words where cw_id = '" + Integer.toString(id) + "'", new String[]{});
        while (cursor.moveToNext()) {
            Word word = new Word(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4), cursor.getString(4));
            // The word and the clue are both decoded after the Word is built, through its getters
            // and setters.
            word.setWord(decodeText(word.getWord()));
            word.setClue(decodeText(word.getClue()));
            words.add(word);
        }
        cursor.close();
        return words;
    }

    // Open database.
    public void open() {
        // Other methods use db directly, so this must run first.
        db = helper.getWritableDatabase();
    }

    /**
     * Sets cell_type to 1 for one cell of one crossword.
     */
    public void setCellType(int cw_id, int cell_id) {
        ContentValues args = new ContentValues();
        // Type 1 is one of the two types countCells counts.
        args.put("cell_type", "1");
        // If no cell matches both ids, no row changes, and the returned row count is ignored.
        db.update("cells", args, " cw_id = '" + cw_id + "' and  cell_id = '" + cell_id + "'", null);
    }

    public void setCrosswordReady(int cw_id, String w_ready) {
        ContentValues args = new ContentValues();
        args.put("cw_ready", w_ready);
        // Writes the given string to cw_ready on every crosswords row with this cw_id.
        db.update("crosswords", args, " cw_id = '" + cw_id + "'", null);
    }
}
