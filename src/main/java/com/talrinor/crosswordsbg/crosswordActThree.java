/*
 * Sets up one crossword game and hands it to CrosswordWheelView through static fields. onCreate
 * reads the crossword id from the intent, starts loading five sounds, and loads the crossword, its
 * cells and its words from the database. It then copies each word's clue and text onto the cells
 * of that word, counts the cells that are not blocked and gives each of them a letter drawable,
 * and only then builds the view that reads this state. onResume and onPause start and stop the
 * view's draw thread. onPause also saves the solved percentage, and onDestroy releases the sounds.
 */
package com.talrinor.crosswordsbg;

import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.crossword.Cell;
import app.crossword.Crossword;
import app.crossword.CrosswordDatabase;
import app.crossword.Word;
import app.wheel.CrosswordWheelView;

/**
 * The game screen: holds the crossword that CrosswordWheelView reads and draws.
 */
public class crosswordActThree extends AppCompatActivity {

    // A letter's place in the alphabet names the drawable a solved cell shows: ic_letter_1 to 30.
    private static final String ALPHABET = "АБВГДЕЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЬЮЯ";

    /**
     * These are static so the view can read them; each onCreate replaces them, which is why they
     * must be filled before the view is built.
     */
    public static List<Cell> cells;
    public static int totalCells;
    public static Crossword puzzle;

    public static SharedPreferences.Editor prefsEditor;
    public static boolean soundOn;
    public static boolean soundLoaded;
    public static SoundPool soundPool;
    /**
     * 0 letter picked, 1 button or right word, 2 spare, 3 solved, 4 word picked.
     */
    public static int[] soundIds = new int[5];

    private int crosswordId;
    /**
     * Counts only the sounds that loaded successfully; soundLoaded is derived from it.
     */
    private int soundsLoaded;
    private CrosswordWheelView wheelView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives crossword id 0.
        crosswordId = getIntent().getIntExtra("CrosswordID", 0);

        SharedPreferences prefs = getSharedPreferences(getString(R.string.app_name), 0);
        prefsEditor = prefs.edit();
        // Sound is on unless "sound_on" was stored as false.
        soundOn = prefs.getBoolean("sound_on", true);

        final int[] sounds = {R.raw.sound_letter, R.raw.sound_button, R.raw.sound_tone, R.raw.sound_solved, R.raw.sound_word};
        soundLoaded = false;
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                // Status 0 is a successful load. Because soundLoaded is recomputed on every
                // callback, it becomes true only when all five sounds have loaded, and stays false
                // if any load fails.
                if (status == 0) {
                    soundsLoaded++;
                }
                soundLoaded = (soundsLoaded == sounds.length);
            }
        });
        for(int i = 0; i < sounds.length; i++) {
            // Each id lands at the index of its resource in sounds, which gives the meaning of
            // each slot in soundIds.
            soundIds[i] = soundPool.load(this, sounds[i], 1);
        }

        CrosswordDatabase crosswordDb = CrosswordDatabase.getInstance(getApplicationContext());
        crosswordDb.open();
        puzzle = crosswordDb.getCrossword(crosswordId);
        cells = crosswordDb.getCells(crosswordId);
        List<Word> words = crosswordDb.getWords(crosswordId);
        crosswordDb.close();

        // Reset because the static count would otherwise keep the last crossword's total.
        totalCells = 0;
        for (Cell cell : cells) {
            // A cell in both an across word and a down word gets both clues from the same pass.
            for (Word word : words) {
                if (word.getId() == cell.getAcrossWordId()) {
                    cell.setClueAcross(word.getClue());
                    cell.setAcrossWord(word.getWord());
                }
                if (word.getId() == cell.getDownWordId()) {
                    cell.setClueDown(word.getClue());
                    cell.setDownWord(word.getWord());
                }
            }
            // Its state is its cell_type, 2 for a blocked cell.
            if (cell.getState() != 2) {
                totalCells++;
                // Example: 'Д' is at index 4 of ALPHABET, so the cell gets ic_letter_5.
                cell.setType(getResources().getIdentifier("ic_letter_" + (ALPHABET.indexOf(cell.getLetter()) + 1),
                        "drawable", getPackageName()));
            }
        }
        // solved is static, so it still holds the last crossword's result.
        CrosswordWheelView.solved = false;

        wheelView = new CrosswordWheelView(this);
        setContentView(wheelView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        wheelView.startThread();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wheelView.stopThread();

        // Progress is the solved percentage, which CrosswordActTwo shows.
        CrosswordDatabase crosswordDb = CrosswordDatabase.getInstance(getApplicationContext());
        crosswordDb.open();
        // The solved count over the open cells, floored. For example, 3 of 8 cells gives 37.5,
        // stored as "37".
        int percentCleared = (int) Math.floor((double) crosswordDb.countCells(crosswordId) / totalCells * 100.0);
        crosswordDb.setCrosswordReady(crosswordId, Integer.toString(percentCleared));
        crosswordDb.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released here and not in onPause, so the sounds stay loaded while the screen is paused.
        soundPool.release();
    }
}
