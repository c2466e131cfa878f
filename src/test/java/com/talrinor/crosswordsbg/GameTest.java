/*
 * Plays crossword 1001 through real touch events on CrosswordWheelView. It checks the drawn
 * bitmap, the view's fields, the sounds played and the cells saved in the database. Before each
 * test it opens the menu, book one and the first crossword in a new process, then waits for the
 * first frame; after each test it stops the draw thread. Every gesture records the DeviceSurface
 * frame count and settles on a later frame, so asserts read a finished picture. Some tests first
 * call loadSounds, since crosswordActThree counts sounds as loaded only after all five load
 * callbacks.
 */
package com.talrinor.crosswordsbg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;

import app.crossword.Cell;
import app.wheel.CrosswordWheelView;
import app.wheel.LetterTile;

/**
 * Crossword 1 of book 1 (cw_id 1001): ДОМ and РАК across, ДАР and МАК down, the centre blocked.
 * Cells are listed by column, then row: cell 3 * (column - 1) + (row - 1).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = DeviceSurface.class)
public class GameTest {
    /**
     * The list controller is kept so the solving test can resume it after the game and read the
     * new progress.
     */
    private ActivityController<? extends Activity> list;
    private ActivityController<? extends Activity> game;
    private CrosswordWheelView view;
    private DeviceSurface.Holder surface;

    @Before
    public void openFirstCrossword() throws Exception {
        Launcher.newProcess();
        Activity menu = Launcher.start().get();
        Launcher.row((RecyclerView) menu.findViewById(R.id.recycler_view), 0).performClick();
        list = Launcher.follow(menu);
        Launcher.row((RecyclerView) list.get().findViewById(R.id.recycler_viewTwo), 0).performClick();
        // The list is paused before the game is followed, as it would be on a device, so resuming
        // it later is a valid lifecycle step.
        list.pause();
        game = Launcher.follow(list.get());
        view = (CrosswordWheelView) ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(0);
        // The holder of the view's DeviceSurface shadow, whose frames and bitmap every assert
        // reads.
        surface = ((DeviceSurface) Shadow.extract(view)).holder;
        // Waits for the first frame so the grid and icons are drawn before any touch.
        surface.settle(0);
    }

    // a device stops the draw thread when the screen goes; Robolectric keeps every test's activity
    @After
    public void stopDrawing() {
        view.stopThread();
    }

    private ShadowSoundPool sounds() {
        // Reads the pool of the current game, because each onCreate replaces this static field.
        return shadowOf(crosswordActThree.soundPool);
    }

    // what the device does once the sounds are read
    private void loadSounds() {
        for (int sound : new int[] {R.raw.sound_letter, R.raw.sound_button, R.raw.sound_tone, R.raw.sound_solved, R.raw.sound_word}) {
            // Each successful notification runs crosswordActThree's load listener; after all five,
            // its soundLoaded becomes true.
            sounds().notifyResourceLoaded(sound, true);
        }
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void tap(float x, float y, float swipeX) throws InterruptedException {
        // The frame count is taken before touching so settle waits for a frame caused by this
        // gesture.
        int frames = surface.frames;
        touch(MotionEvent.ACTION_DOWN, x, y);
        // A swipeX of 0 lifts at the press point, which is a tap; a non-zero swipeX moves right
        // before lifting.
        touch(MotionEvent.ACTION_UP, x + swipeX, y);
        surface.settle(frames);
    }

    /** A horizontal swipe selects the cell's across word, a tap its down word. */
    private void select(int cell, boolean across) throws InterruptedException {
        Cell c = crosswordActThree.cells.get(cell);
        // Example: for a cell of size s, the press lands at its centre, and an across swipe lifts
        // s/2 further right.
        float half = c.getSize() / 2f;
        tap(c.getLeft() + half, c.getTop() + half, across ? half : 0);
    }

    /** Drags over the wheel's letters in the given order and releases. */
    private void type(String letters) throws InterruptedException {
        int frames = surface.frames;
        LetterTile last = null;
        for (char letter : letters.toCharArray()) {
            for (LetterTile tile : view.tiles) {
                // Only free tiles match, so a repeated letter is picked from a different tile each
                // time.
                if (tile.getState() == 0 && tile.getLetter() == letter) {
                    if (last == null) {
                        touch(MotionEvent.ACTION_DOWN, tile.getX(), tile.getY());
                    }
                    for (int i = 0; i < 10; i++) {
                        touch(MotionEvent.ACTION_MOVE, tile.getX(), tile.getY());
                    }
                    last = tile;
                    break;
                }
            }
        }
        // Settles after the drag and again after the release, so that letters picked during the
        // drag are drawn before the release is judged.
        surface.settle(frames);
        frames = surface.frames;
        touch(MotionEvent.ACTION_UP, last.getX(), last.getY());
        surface.settle(frames);
    }

    private int pixel(float x, float y) {
        return surface.screen.getPixel((int) x, (int) y);
    }

    private int cellPixel(int cell) {
        Cell c = crosswordActThree.cells.get(cell);
        // off the centre, where a solved cell's letter shows
        return pixel(c.getLeft() + 10, c.getTop() + 10);
    }

    private int color(int id) {
        return view.getResources().getColor(id);
    }

    private static int solvedInDatabase() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("vppcw.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Counts only type-1 cells through a separate read-only connection; countCells also counts
        // type 4.
        android.database.Cursor count = db.rawQuery("select count(*) from cells where cw_id = 1001 and cell_type = 1", null);
        count.moveToNext();
        int solved = count.getInt(0);
        db.close();
        return solved;
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls for up to 100 times 50 ms, about 5 s, and returns even if the condition never
        // held, leaving the failure to the caller's assert.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void openingACrosswordDrawsItsGridAndIcons() {
        // The 3 by 3 grid has 9 cells; without the blocked centre, 8 remain.
        assertEquals(8, crosswordActThree.totalCells);
        assertFalse(CrosswordWheelView.solved);
        assertEquals(color(R.color.dFillColorLetter), cellPixel(0));
        // Cell 4 is column 2, row 2: the blocked centre.
        assertEquals(color(R.color.dFillColorEmpty), cellPixel(4));
        // Samples 54 px into each icon from its top-left corner.
        assertEquals(Color.rgb(30, 136, 229), pixel(view.soundIconX + 54, view.soundIconY + 54));
        assertEquals(Color.rgb(142, 36, 170), pixel(view.shareIconX + 54, view.shareIconY + 54));
    }

    @Test
    public void swipeSelectsTheAcrossWordAndTapTheDownWord() throws Exception {
        loadSounds();
        // Cell 0 is column 1, row 1, so a swipe selects the across word of row 1, which takes
        // cells 0, 3 and 6.
        select(0, true);
        assertEquals("Жилище, в което живее семейство", view.centerText);
        assertEquals("ДОМ", view.currentHint);
        assertTrue(view.hasWord);
        // One wheel tile for each letter of the three-letter word.
        assertEquals(3, view.tiles.size());
        assertEquals(color(R.color.dFillColorLetterAccentHi), cellPixel(3));
        // Cell 1 is column 1, row 2, outside the across word.
        assertEquals(color(R.color.dFillColorLetter), cellPixel(1));
        assertTrue(sounds().wasResourcePlayed(R.raw.sound_word));

        // A tap on the same cell selects the down word of column 1, which takes cells 0, 1 and 2,
        // so the highlight moves from cell 3 to cell 1.
        select(0, false);
        assertEquals("Подарък", view.centerText);
        assertEquals("ДАР", view.currentHint);
        assertEquals(color(R.color.dFillColorLetterAccentHi), cellPixel(1));
        assertEquals(color(R.color.dFillColorLetter), cellPixel(3));

        // the blocked centre is in no word
        select(4, true);
        assertFalse(view.hasWord);
        assertEquals(color(R.color.dFillColorLetter), cellPixel(0));
    }

    @Test
    public void rightWordIsSolvedAndSaved() throws Exception {
        loadSounds();
        select(0, true);
        type("ДОМ");
        assertFalse(view.hasWord);
        // Cell 6 is the word's last letter, in column 3 of row 1.
        assertEquals(4, crosswordActThree.cells.get(6).getState());
        assertTrue(sounds().wasResourcePlayed(R.raw.sound_letter));
        assertTrue(sounds().wasResourcePlayed(R.raw.sound_button));
        // The solved cells reach the database asynchronously, so the test polls until all three
        // have been saved.
        await(() -> solvedInDatabase() == 3);
        assertEquals(3, solvedInDatabase());
        // One word of four is not the whole crossword.
        assertFalse(CrosswordWheelView.solved);
    }

    @Test
    public void wrongWordClearsTheTypedLetters() throws Exception {
        select(0, true);
        type("МОД");
        assertEquals("", view.typedLetters);
        assertTrue(view.hasWord);
        for (LetterTile tile : view.tiles) {
            assertEquals(0, tile.getState());
        }
        // A wrong word leaves the word selected, and nothing is saved.
        assertEquals(3, crosswordActThree.cells.get(0).getState());
        assertEquals(0, solvedInDatabase());
    }

    @Test
    public void solvingEveryWordShowsTheThumbsUpAndTheProgressOnReturn() throws Exception {
        loadSounds();
        // Together the four words cover all 8 open cells: row 1 (0, 3, 6), row 3 (2, 5, 8), column
        // 1 (0, 1, 2) and column 3 (6, 7, 8).
        select(0, true);
        type("ДОМ");
        select(2, true);
        type("РАК");
        select(0, false);
        type("ДАР");
        select(6, false);
        type("МАК");
        int frames = surface.frames;
        // Waits for the solved flag, then for the frames that draw the thumbs-up.
        await(() -> CrosswordWheelView.solved);
        surface.settle(frames);
        assertTrue(CrosswordWheelView.solved);
        assertEquals(Color.rgb(67, 160, 71), pixel(view.getWidth() / 2f, view.hintY + 300 + view.gridEndY / 2f));
        assertTrue(sounds().wasResourcePlayed(R.raw.sound_solved));

        // Pausing the game runs its onPause, which saves 8 of 8 cells as "100", and the resumed
        // list then shows 100%.
        game.pause();
        list.resume();
        assertEquals("№ 1\n3 x 3\n100%\n",
                Launcher.texts(Launcher.row((RecyclerView) list.get().findViewById(R.id.recycler_viewTwo), 0)));
    }

    @Test
    public void soundIconTogglesSound() throws Exception {
        float x = view.soundIconX + 54;
        float y = view.soundIconY + 54;
        tap(x, y, 0);
        // The first tap stores sound_on as false and redraws the icon grey; the second stores it
        // as true again.
        assertFalse(game.get().getSharedPreferences(game.get().getString(R.string.app_name), 0).getBoolean("sound_on", true));
        assertEquals(Color.rgb(158, 158, 158), pixel(x, y));
        tap(x, y, 0);
        assertTrue(game.get().getSharedPreferences(game.get().getString(R.string.app_name), 0).getBoolean("sound_on", false));
    }

    @Test
    public void shareIconOpensAChooserWithTheShareText() throws Exception {
        tap(view.shareIconX + 54, view.shareIconY + 54, 0);
        // Tapping the share icon starts a chooser wrapping a share intent, whose text is checked
        // below.
        Intent chooser = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.crosswords",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
