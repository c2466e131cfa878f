/*
 * Tests the crossword list of book one and the rules of CrosswordDatabase, each in a new process.
 * One test opens book one from the menu and checks its three rows, both before and after the list
 * activity is recreated. The others check that vppcw.db is copied from assets on first open,
 * replaced when a stored copy has version 1, and kept at version 2. The last checks range queries,
 * solved-cell counting and progress writing.
 */
package com.talrinor.crosswordsbg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

import app.crossword.Crossword;
import app.crossword.CrosswordDatabase;

@RunWith(RobolectricTestRunner.class)
public class CrosswordListTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() throws Exception {
        Launcher.newProcess();
    }

    /**
     * Joins each row's texts with newlines turned into spaces and ends each row with '|',
     * producing strings in the form of BOOK_1.
     */
    private static String list(Activity activity) {
        RecyclerView crosswords = activity.findViewById(R.id.recycler_viewTwo);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < crosswords.getAdapter().getItemCount(); i++) {
            shown.append(Launcher.texts(Launcher.row(crosswords, i)).replace('\n', ' ')).append('|');
        }
        return shown.toString();
    }

    /**
     * Each row reads number, size, then progress. A row's texts end in a newline, which becomes
     * the space before '|'.
     */
    private static final String BOOK_1 = "№ 1 3 x 3 0% |№ 2 3 x 3 0% |№ 3 4 x 3 0% |";

    @Test
    public void bookOneListsItsCrosswordsAndKeepsThemWhenRecreated() throws Exception {
        Activity menu = Launcher.start().get();
        Launcher.row((RecyclerView) menu.findViewById(R.id.recycler_view), 0).performClick();
        ActivityController<? extends Activity> books = Launcher.follow(menu);
        assertEquals(CrosswordActTwo.class, books.get().getClass());
        assertEquals(BOOK_1, list(books.get()));

        // Recreating the activity must rebuild the same rows.
        books.recreate();
        assertEquals(BOOK_1, list(books.get()));
    }

    private File storeDatabase(int version) {
        // This is the file the database class opens, so a copy placed here is what it finds.
        File file = app.getDatabasePath("vppcw.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase stored = SQLiteDatabase.openOrCreateDatabase(file, null);
        stored.execSQL("create table crosswords (id integer, cw_id integer, title text, cw_rows integer, "
                + "cw_columns integer, cw_ready integer, cw_extra integer)");
        // Its crossword id 7 differs from the asset's 1001, so the first id read back shows which
        // copy is in use.
        stored.execSQL("insert into crosswords values (1, 7, '', 2, 2, 50, 0)");
        stored.setVersion(version);
        stored.close();
        return file;
    }

    private List<Crossword> bookOne() {
        CrosswordDatabase db = CrosswordDatabase.getInstance(app);
        db.open();
        // 1 to 11 is half-open, so it covers ids 1 to 10, book one's range; the asset holds three
        // of them.
        List<Crossword> crosswords = db.getCrosswordsInRange(1, 11);
        db.close();
        return crosswords;
    }

    @Test
    public void firstOpenCopiesTheAssetDatabase() {
        assertFalse(app.getDatabasePath("vppcw.db").exists());
        assertEquals(3, bookOne().size());
    }

    @Test
    public void storedDatabaseBelowTheUpgradeVersionIsReplaced() {
        storeDatabase(1);
        // Reading 1001, the asset's id, shows the version-1 copy was replaced.
        assertEquals(1001, bookOne().get(0).getCrosswordId());
    }

    @Test
    public void storedDatabaseAtTheUpgradeVersionIsKept() {
        storeDatabase(2);
        // Reading 7 shows the version-2 copy was kept.
        assertEquals(7, bookOne().get(0).getCrosswordId());
    }

    @Test
    public void databaseRules() {
        CrosswordDatabase db = CrosswordDatabase.getInstance(app);
        db.open();
        // half-open: 1 and 2, not 3
        List<Crossword> range = db.getCrosswordsInRange(1, 3);
        assertEquals(2, range.size());
        assertEquals(1002, range.get(1).getCrosswordId());
        // The asset has one crossword between 11 and 60.
        assertEquals(1, db.getCrosswordsInRange(11, 61).size());

        assertEquals(0, (int) db.countCells(1001));
        db.setCellType(1001, 1);
        db.setCellType(1001, 2);
        // Two setCellType calls on 1001 raise the count from 0 to 2; crossword 1002 is untouched.
        assertEquals(2, (int) db.countCells(1001));
        assertEquals(0, (int) db.countCells(1002));
        // a cell of type 4 counts as solved beside those of type 1
        SQLiteDatabase stored = SQLiteDatabase.openDatabase(app.getDatabasePath("vppcw.db").getPath(), null, 0);
        stored.execSQL("update cells set cell_type = 4 where cw_id = 1001 and cell_id = 3");
        stored.close();
        // The type-4 cell raises the count to 3.
        assertEquals(3, (int) db.countCells(1001));

        db.setCrosswordReady(1001, "25");
        // Progress is written as text and read back as the int 25; the other crossword keeps 0.
        assertEquals(25, db.getCrossword(1001).getProgress());
        assertEquals(0, db.getCrossword(1002).getProgress());
        db.close();
    }
}
