/*
 * Draws a crossword grid, the clue of the chosen word, the letters typed so far and a ring of
 * shuffled letter tiles, all from its own drawing thread. Touch handling on the UI thread changes
 * shared state and then sets needsRedraw. That state is the cell states in
 * crosswordActThree.cells, centerText, typedLetters, tiles and solved. The run() loop paints one
 * full frame each time the flag is set, then clears it. onSizeChanged must run after the puzzle
 * and cells are loaded, because it writes each cell's pixel position, which drawing and hit tests
 * read back. A grid tap selects a word and builds the wheel, swiping over tiles adds letters, and
 * a release started in the wheel checks the entry, marks the cells solved in CrosswordDatabase and
 * may set solved.
 */
package app.wheel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.crossword.Cell;
import app.crossword.CrosswordDatabase;

import com.talrinor.crosswordsbg.R;
import com.talrinor.crosswordsbg.crosswordActThree;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Runnable so the same object is the body of drawThread, which means every frame is
 * painted off the UI thread.
 */
public class CrosswordWheelView extends SurfaceView implements Runnable{

    //holder of the SurfaceView's drawing surface
    private SurfaceHolder holder;
    /**
     * Kept so the share chooser can be started and CrosswordDatabase can be opened from background
     * tasks.
     */
    private Context context;

    //the animation will be running when the thread is running
    private volatile boolean running;

    //dimension variables to store the width and height of the Canvas of the SurfaceView
    private int viewWidth, viewHeight;

    //the Thread that will be calling the code in the run() method
    private Thread drawThread = null;
    /**
     * True only while run() holds the locked canvas; run() does not begin another frame while it
     * is set.
     */
    private boolean drawing = false;
    /**
     * Written by the UI thread and by background tasks and read by the draw thread, hence
     * volatile. run() paints only while it is true and clears it after posting the frame, and
     * onTouchEvent ignores a release while it is still true.
     */
    private volatile boolean needsRedraw = true;

    /**
     * centerPaint sets the clue text at 18 and hintPaint the typed letters at 25, each multiplied
     * by display density in the constructor.
     */
    private TextPaint centerPaint, hintPaint;

    private Paint paint;

    /**
     * These static style values are shared by every instance; the constructor overwrites most of
     * them from colour resources, so the literals only hold until the first view is built.
     */
    public static int strokeWidth = 2;
    public static int strokeColor = Color.GRAY;
    /**
     * Side of one grid cell in pixels, set in onSizeChanged; also used as the text size of wheel
     * letters and the bounds of cell icons.
     */
    public int tileSize;
    public int gridLeft;
    public int gridTop;
    /**
     * Gap in pixels between a cell's border and its coloured fill.
     */
    public int tileInset;
    /**
     * Pixel bounds of the whole grid; handleRelease treats a press inside them as a grid tap.
     */
    public int gridStartX;
    public int gridStartY;
    public int gridEndX;
    public int gridEndY;

    /**
     * Top-left corners of the 108-pixel sound and share icons. run() draws them there and
     * handleRelease tests the same 108 square, so both must change together.
     */
    public int soundIconY;
    public int soundIconX;

    public int shareIconX;
    public int shareIconY;

    public static int emptyColor = Color.BLACK;
    public static int backgroundColor = Color.WHITE;
    public static int letterColor = Color.WHITE;
    public static int accentLetterColor = Color.MAGENTA;
    public static int letterTextColor = Color.BLACK;
    public static int circleColor = Color.WHITE;
    public static int circleTextColor = Color.BLACK;
    public static int activeCircleColor = Color.YELLOW;
    public static int activeCircleTextColor = Color.WHITE;
    public static int wheelStrokeColor = 0xAAC4C4C4;
    /**
     * Static and set to true from a background task once the stored count reaches every cell.
     * run() then draws the thumbs-up instead of the wheel and hides the typed letters.
     */
    public static boolean solved = false;
    // Set by the first frame that shows the puzzle solved, so the solved sound plays once.
    private boolean solvedSoundPlayed = false;

    /**
     * Horizontal and vertical margins in pixels for the clue and typed-letter text blocks.
     */
    public int textMarginX;
    public int textMarginY;

    /**
     * Vertical positions of the clue block and the typed-letter pill, derived in onSizeChanged
     * from the grid's bottom edge.
     */
    public int centerTextY;
    public int hintY;
    public int textWidth;
    public int tileSpacing;

    /**
     * Letter tiles of the wheel, rebuilt in handleRelease from shuffledWord. Tile state 0 is free
     * and state 1 is already swiped into typedLetters.
     */
    public List<LetterTile> tiles;
    /**
     * Raw list of Integer indexes into crosswordActThree.cells for the selected word. A grid tap
     * fills it, and entering the word marks those cells solved.
     */
    public List matchedIndices;
    /**
     * Centre and radius of the circle on which the tile centres sit.
     */
    public int ringCenterX;
    public int ringCenterY;
    public int ringRadius;
    char[] wordChars;
    /**
     * A sixth of the view width; it sets tile size and, with shuffleX, the touch area that counts
     * as the wheel.
     */
    public int wheelRadius;
    public int wheelCenterX;
    public int wheelCenterY;
    /**
     * A third of gridEndX; added to wheelRadius, it gives the radius of the wheel's touch area.
     */
    public int shuffleX;
    /**
     * Counts move events so that tile hit tests run only on every tenth one.
     */
    public int moveCounter = 0;
    /**
     * Drawable resource ids looked up by name in the constructor.
     */
    public int thumbsUpIconId;
    public int soundOnIconId;
    public int soundOffIconId;
    public int shareIconId;

    /**
     * Both layouts are rebuilt each frame, from centerText and from typedLetters.
     */
    private StaticLayout centerLayout;
    private StaticLayout hintLayout;
    private StaticLayout.Builder layoutBuilder = null;
    private String layoutText;
    /**
     * The letters of currentHint in random order, fixed per selection so that rebuilding the wheel
     * keeps the same tile order.
     */
    public String shuffledWord;

    public int hintHeight;
    /**
     * Clue of the selected word, drawn under the grid.
     */
    public String centerText = " ";
    /**
     * Answer of the selected word, or null when no word is selected or it was just solved; while
     * null the wheel is not built.
     */
    public String currentHint = null;
    /**
     * Letters swiped so far, in swipe order; when drawing, a single space counts the same as
     * nothing typed.
     */
    public String typedLetters = " ";
    /**
     * True while a wheel of tiles is built and shown; move events only select tiles while it
     * holds.
     */
    public boolean hasWord = false;
    /**
     * 0 for a mostly horizontal drag, which picks the across word, and 1 otherwise, which picks
     * the down word.
     */
    public int swipeDirection;

    /**
     * Where the current gesture started; handleRelease hit-tests this point, not the point where
     * the finger lifted.
     */
    public float touchDownX;
    public float touchDownY;
    public float dragX;
    public float dragY;

    public int letterTextWidth;

    /**
     * Returns the pixel height of the tight bounds of text when drawn with paint.
     */
    private float measureTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /**
     * Edges are excluded. With gridX 100 and cellSize 80, x 100 and x 180 both fail and x 101 to
     * 179 pass, so a press exactly on the border between two cells selects neither.
     */
    private boolean isInSquare(int x, int y, int gridX, int gridY, int cellSize) {
        if(x > gridX && x < gridX + cellSize && y > gridY && y < gridY + cellSize) {
            return true;
        }
        return false;
    }

    /**
     * True for positive odd numbers only; for a negative odd number Java's remainder is -1, so it
     * returns false.
     */
    public static boolean isOdd(int number) {
        return (number % 2 == 1);
    }

    /**
     * Opens the system chooser with a plain-text send intent that carries a subject and a store
     * link; context must be able to start activities.
     */
    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Забавни кръстословици!");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.crosswords");
        context.startActivity(Intent.createChooser(sendIntent, "Споделете с приятел!"));
    }

    /**
     * Runs for each accepted release with the press point and swipe direction. Taps on the sound
     * and share icons are handled first. Then a grid tap selects a word. Last, a press inside the
     * wheel, or any grid tap, checks the typed letters and rebuilds the tiles. It always ends by
     * requesting a redraw.
     */
    private void handleRelease(int touchDownX, int touchDownY, int direction) {

        // Toggles sound and saves it with a synchronous commit. The click is tested after the
        // toggle, so it plays only when sound is being turned on.
        if(isInRect(soundIconX, soundIconY, soundIconX + 108, soundIconY + 108, touchDownX, touchDownY)) {
            crosswordActThree.soundOn = !crosswordActThree.soundOn;
            crosswordActThree.prefsEditor.putBoolean("sound_on", crosswordActThree.soundOn);
            crosswordActThree.prefsEditor.commit();
            if(crosswordActThree.soundLoaded) {
                if (crosswordActThree.soundOn) {
                    crosswordActThree.soundPool.play(crosswordActThree.soundIds[1], 1, 1, 1, 0, 1f);
                }
            }
        }

        // The click plays before the chooser opens, and only when sounds are loaded and switched
        // on.
        if(isInRect(shareIconX, shareIconY, shareIconX + 108, shareIconY + 108, touchDownX, touchDownY)) {
            if(crosswordActThree.soundLoaded) {
                if (crosswordActThree.soundOn) {
                    crosswordActThree.soundPool.play(crosswordActThree.soundIds[1], 1, 1, 1, 0, 1f);
                }
            }
            shareApp();
        }

        // The wheel's touch area is a circle of radius shuffleX + wheelRadius. In the 1080 x 1920
        // layout traced in onSizeChanged, that is 300 + 180 = 480 pixels around (540, 1401).
        boolean inWheel = isInCircle(wheelCenterX, wheelCenterY, shuffleX + wheelRadius, touchDownX, touchDownY);

        if(isInRect(gridStartX, gridStartY, gridEndX, gridEndY, touchDownX, touchDownY)) {

            //clear
            centerText = "";
            // Each grid tap starts a new word, so the old clue and typed letters are dropped.
            typedLetters = "";

            //reset
            for(int i = 0; i < crosswordActThree.cells.size(); i++) {
                // Undoes the old selection: state 4 goes back to 1 and state 3 goes back to 0,
                // while blocked (2) and solved (1) cells keep their state. The second test sees
                // the value just set, so a 4 becomes 1 and stays 1.
                if(crosswordActThree.cells.get(i).getState() != 2) {
                    if(crosswordActThree.cells.get(i).getState() == 4) {
                        crosswordActThree.cells.get(i).setState(1);
                    }
                    if(crosswordActThree.cells.get(i).getState() != 1) {
                        crosswordActThree.cells.get(i).setState(0);
                    }
                }
            }

            //swipe
            matchedIndices.clear();
            // Finds the first cell under the press point. It then marks every non-blocked cell
            // that shares that cell's word id in the swipe direction, solved ones as 4 and others
            // as 3. A horizontal swipe starting on any cell of a five-letter across word marks all
            // five and records their indexes.
            for(int i = 0; i < crosswordActThree.cells.size(); i++) {
                if (isInSquare(touchDownX, touchDownY, crosswordActThree.cells.get(i).getLeft(), crosswordActThree.cells.get(i).getTop(), tileSize)) {
                    for (int k = 0; k < crosswordActThree.cells.size(); k++) {
                        if(crosswordActThree.cells.get(k).getState() != 2) {
                            if (direction == 0) {
                                // Words are grouped by their across or down word id. A
                                // value of 0 means the cell is in no word in that direction, so it
                                // never matches.
                                if (crosswordActThree.cells.get(k).getAcrossWordId() == crosswordActThree.cells.get(i).getAcrossWordId() &&
                                        crosswordActThree.cells.get(k).getAcrossWordId() != 0) {
                                    if(crosswordActThree.cells.get(k).getState() == 1) {
                                        crosswordActThree.cells.get(k).setState(4);
                                    } else {
                                        crosswordActThree.cells.get(k).setState(3);
                                    }
                                    matchedIndices.add(k);
                                }
                            }
                            // Same matching as above, using the down word id.
                            if (direction == 1) {
                                if (crosswordActThree.cells.get(k).getDownWordId() == crosswordActThree.cells.get(i).getDownWordId() &&
                                        crosswordActThree.cells.get(k).getDownWordId() != 0) {
                                    if(crosswordActThree.cells.get(k).getState() == 1) {
                                        crosswordActThree.cells.get(k).setState(4);
                                    } else {
                                        crosswordActThree.cells.get(k).setState(3);
                                    }
                                    matchedIndices.add(k);
                                }
                            }
                        }
                    }

                    // The clue and answer come from the tapped cell for the chosen direction, and
                    // the select sound plays.
                    Cell cell = crosswordActThree.cells.get(i);

                    if(direction == 0) {
                        centerText = cell.getClueAcross();
                        currentHint = crosswordActThree.cells.get(i).getAcrossWord();
                        if(crosswordActThree.soundLoaded) {
                            if(crosswordActThree.soundOn) {
                                crosswordActThree.soundPool.play(crosswordActThree.soundIds[4], 1, 1, 1, 0, 1f);
                            }
                        }
                    } else {
                        centerText = cell.getClueDown();
                        currentHint = crosswordActThree.cells.get(i).getDownWord();
                        if(crosswordActThree.soundLoaded) {
                            if(crosswordActThree.soundOn) {
                                crosswordActThree.soundPool.play(crosswordActThree.soundIds[4], 1, 1, 1, 0, 1f);
                            }
                        }
                    }

                    // Shuffled before the empty check, so an empty answer gives an empty shuffle.
                    // The answer is then set to null, which keeps the wheel from being built
                    // below.
                    shuffledWord = shuffle(currentHint);
                    if(currentHint.equals("")){
                        currentHint = null;
                    }
                    // Only the first cell under the press point is used.
                    break;
                }
            }

            //a touch on the grid also rebuilds the wheel
            inWheel = true;
        }

        //check word
        if(inWheel) {
            // Right after a grid tap typedLetters is empty, so a match normally happens only on a
            // release in the wheel after letters were swiped. The comparison is exact, including
            // order and case.
            if(currentHint != null) {
                if (currentHint.equals(typedLetters)) {
                    // Clearing currentHint makes the rebuild step below hide the wheel.
                    hasWord = false;
                    currentHint = null;
                    typedLetters = "";
                    if(crosswordActThree.soundLoaded) {
                        if(crosswordActThree.soundOn) {
                            crosswordActThree.soundPool.play(crosswordActThree.soundIds[1], 1, 1, 1, 0, 1f);
                        }
                    }
                    //check progress
                    for(int i = 0; i < matchedIndices.size(); i++) {
                        // Each cell of the entered word turns to state 4 on screen and is stored
                        // as solved off the UI thread.
                        crosswordActThree.cells.get((int)matchedIndices.get(i)).setState(4);
                        // Copied into final locals so the anonymous Runnables below can read them.
                        final int crosswordId = crosswordActThree.cells.get((int)matchedIndices.get(i)).getCrosswordId();
                        final int cellId = crosswordActThree.cells.get((int)matchedIndices.get(i)).getCellId();
                        // AsyncTask.execute(Runnable) queues work on AsyncTask's default serial
                        // executor, so for each cell the count task below runs after its update
                        // task.
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                CrosswordDatabase db = CrosswordDatabase.getInstance(context);
                                db.open();
                                db.setCellType(crosswordId, cellId);
                                db.close();
                            }
                        });
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                int count;
                                CrosswordDatabase db = CrosswordDatabase.getInstance(context);
                                db.open();
                                // db.countCells for this crossword is compared with
                                // crosswordActThree.totalCells to decide if the puzzle is done.
                                count = db.countCells(crosswordId);
                                db.close();
                                // Cut to a whole percent before the test. 45 of 60 cells gives 75,
                                // and 199 of 200 gives 99, so only every cell counts as solved.
                                double percentCleared = (int) Math.floor(((double)(count) / (double)(crosswordActThree.totalCells)) * 100.0);
                                // solved is set from this background thread; needsRedraw makes the
                                // draw loop switch to the thumbs-up.
                                if(percentCleared >= 100) {
                                    solved = true;
                                    needsRedraw = true;
                                }
                            }
                        });
                    }
                    needsRedraw = true;
                } else {
                    // A wrong entry drops the typed letters and frees every tile. The tiles are
                    // then rebuilt below from the same shuffledWord, so the order on the wheel
                    // does not change.
                    typedLetters = "";
                    for(int i = 0; i < tiles.size(); i++) {
                        tiles.get(i).setState(0);
                    }
                }
            }
            if(currentHint != null) {

                // The wheel is rebuilt whenever a word is selected, one tile per letter of
                // shuffledWord.
                wordChars = shuffledWord.toCharArray();
                int wordLength = wordChars.length;
                boolean odd = isOdd(wordLength);
                int tileMargin = 360 / wordLength;

                ringCenterX = wheelCenterX;
                ringCenterY = wheelCenterY;
                // The ring radius is the view centre's x minus wheelRadius; with viewWidth 1080
                // that is 540 - 180 = 360.
                ringRadius = Math.round(ringCenterX - wheelRadius);

                int tileRadius;
                tiles.clear();
                for (int i = 0; i < wordChars.length; i++) {
                    // Tiles are spaced evenly, starting at the top because of the -PI/2 shift and
                    // running clockwise because screen y grows downward. With 4 letters the angles
                    // are -90, 0, 90 and 180 degrees, which places the tiles top, right, bottom
                    // and left.
                    double angle = 2 * Math.PI * i / wordChars.length - Math.PI / 2;
                    int x = (int) Math.round(ringCenterX + ringRadius * Math.cos(angle));
                    int y = (int) Math.round(ringCenterY + ringRadius * Math.sin(angle));
                    // Tiles shrink for long words. With wheelRadius 180 each radius is 175 / 2 =
                    // 87 for 1 to 11 letters and 175 / 3 = 58 for 12 to 23 letters.
                    tileRadius = (wheelRadius - 5) / (2 + (wordChars.length / 12));
                    LetterTile letterTile = new LetterTile(x, y, tileRadius, wordChars[i], 0, 0, 0, 0);
                    tiles.add(letterTile);
                }
                // hasWord lets move events select tiles and run() draw the ring.
                hasWord = true;
            } else {
                hasWord = false;
            }
        }
        // Requests a redraw after every accepted release, even if nothing changed.
        needsRedraw = true;
    }

    /**
     * Only the current point (x2, y2) is tested; the start point is not used. A free tile under
     * the finger has its letter appended and becomes state 1, so each tile adds its letter at most
     * once until a wrong entry or a new selection resets the tiles.
     */
    private void selectTilesAlong(float x1, float y1, float x2, float y2) {
        for(int i = 0; i < tiles.size(); i++) {
            if(isInCircle(tiles.get(i).getX(), tiles.get(i).getY(), tiles.get(i).getRadius(), x2, y2)) {
                if(tiles.get(i).getState() == 0) {
                    typedLetters += tiles.get(i).getLetter();
                    tiles.get(i).setState(1);
                    if(crosswordActThree.soundLoaded) {
                        if(crosswordActThree.soundOn) {
                            crosswordActThree.soundPool.play(crosswordActThree.soundIds[0], 1, 1, 1, 0, 1f);
                        }
                    }
                    needsRedraw = true;
                }
            }
        }
    }

    /**
     * Inclusive on every edge, unlike isInSquare. With the sound icon at x 942 on a 1080-wide
     * view, every x from 942 to 1050 counts.
     */
    boolean isInRect(double rectX1, double rectY1, double rectX2, double rectY2,
                             double x, double y) {
        boolean isIn = true;
        if(x < rectX1) {
            isIn = false;
        }
        if(x > rectX2) {
            isIn = false;
        }
        if(y < rectY1) {
            isIn = false;
        }
        if(y > rectY2) {
            isIn = false;
        }
        return isIn;
    }

    /**
     * Box test used as a cheap pre-check before the exact distance in isInCircle; it accepts the
     * whole square of side 2 * radius around the centre.
     */
    boolean isNearCenter(double centerX, double centerY, double radius, double x, double y) {
        boolean isIn = true;
        if(x < centerX - radius) {
            isIn = false;
        }
        if(x > centerX + radius) {
            isIn = false;
        }
        if(y < centerY - radius) {
            isIn = false;
        }
        if(y > centerY + radius) {
            isIn = false;
        }
        return isIn;
    }

    /**
     * Compares squared distances so no square root is needed. For centre (100, 100) and radius 10,
     * point (107, 107) gives 98 <= 100 and is inside, while (108, 108) gives 128 and is outside.
     */
    public boolean isInCircle(double centerX, double centerY, double radius, double x, double y) {
        boolean isIn = false;
        if(isNearCenter(centerX, centerY, radius, x, y)) {
            double distance = (centerX - x) * (centerX - x) + (centerY - y) * (centerY - y);
            if(distance <= radius * radius)
                isIn = true;
        }
        return isIn;
    }

    public CrosswordWheelView(Context context) {
        this(context, null);
    }

    /**
     * Loads colours into the static fields, so the view built last decides the colours for all
     * instances. It then sets up density-scaled paints and resolves icon drawables by name. Layout
     * values wait for onSizeChanged.
     */
    public CrosswordWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        holder = getHolder();

        emptyColor = getResources().getColor(R.color.dFillColorEmpty);
        backgroundColor = getResources().getColor(R.color.dFillColorBackground);
        letterColor = getResources().getColor(R.color.dFillColorLetter);
        accentLetterColor = getResources().getColor(R.color.dFillColorLetterAccentHi);
        int accentLetterColorLow = getResources().getColor(R.color.dFillColorLetterAccentLow);
        letterTextColor = getResources().getColor(R.color.dFillColorLetterText);
        circleColor = getResources().getColor(R.color.dFillColorCircles);
        circleTextColor = getResources().getColor(R.color.dFillColorCirclesText);
        activeCircleColor = getResources().getColor(R.color.dFillColorCirclesActive);
        activeCircleTextColor = getResources().getColor(R.color.dFillColorCirclesTextActive);
        strokeColor = getResources().getColor(R.color.dstrokeColor);

        centerPaint = new TextPaint();
        centerPaint.setAntiAlias(true);
        float textSize = 18;
        centerPaint.setTextSize(textSize * getResources().getDisplayMetrics().density);
        centerPaint.setFakeBoldText(true);
        centerPaint.setColor(emptyColor);

        hintPaint = new TextPaint();
        hintPaint.setAntiAlias(true);
        textSize = 25;
        hintPaint.setTextSize(textSize * getResources().getDisplayMetrics().density);
        hintPaint.setFakeBoldText(true);
        hintPaint.setColor(letterColor);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(emptyColor);

        // Both lists start empty; the wheel stays hidden until a grid tap selects a word.
        tiles = new ArrayList<LetterTile>();
        matchedIndices = new ArrayList();

        // getIdentifier returns 0 when no drawable of that name exists.
        thumbsUpIconId = getResources().getIdentifier("ic_thumbs_up_icon_1", "drawable",
                context.getPackageName());
        soundOnIconId = getResources().getIdentifier("ic_volume_up", "drawable",
                context.getPackageName());
        soundOffIconId = getResources().getIdentifier("ic_volume_off", "drawable",
                context.getPackageName());
        shareIconId = getResources().getIdentifier("ic_share", "drawable",
                context.getPackageName());
    }

    /**
     * Recomputes all pixel layout when the view gets its size. It writes each cell's position and
     * size into the shared cells, which run() and handleRelease read back. It reads
     * crosswordActThree.puzzle and cells, so both must be loaded before the first layout.
     */
    @Override
    protected void onSizeChanged(final int w, final int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;//width of the drawing Canvas of the SurfaceView
        viewHeight = h;//height of the drawing Canvas of the SurfaceView

        // Icons sit 30 pixels in from the bottom corners, sound at the bottom right and share at
        // the bottom left.
        soundIconY = h - 30 - 108;
        soundIconX = w - 30 - 108;
        shareIconY = h - 30 - 108;
        shareIconX = 30;

        int columns = crosswordActThree.puzzle.getColumns();
        int rows = crosswordActThree.puzzle.getRows();

        tileInset = 5;

        gridLeft = 20;
        gridTop = 20;

        int margin = Math.round(tileSize / 6);
        // tileWidth holds a third of the view height and tileHeight the view width per column; the
        // integer divisions happen before Math.round.
        int tileWidth = Math.round(h / 3);
        int tileHeight = Math.round(w / columns);

        // The height share per row. The smaller of this and the width per column becomes tileSize,
        // so the grid fits both ways. For 1080 x 1920 with 9 columns and 8 rows: 640 / 8 = 80
        // against 120, so tileSize is 80.
        int gridSizeX = Math.round(tileWidth / rows);

        if(gridSizeX < tileHeight)
            tileSize = gridSizeX;
        else
            tileSize = tileHeight;

        // Centres the grid horizontally; in the example, (1080 - 9 * 80) / 2 = 180.
        gridLeft = (viewWidth - (tileSize * columns)) / 2;

        for(int i = 0; i < crosswordActThree.cells.size(); i++) {
            // The column and row are 1-based; both are shifted to 0-based.
            int x = crosswordActThree.cells.get(i).getColumn() - 1;
            int y = crosswordActThree.cells.get(i).getRow() - 1;
            // gridEndX and gridEndY end at the origin of the last cell the loop visits; one tile
            // is added to each after the loop.
            gridEndY = gridTop + (y * tileSize);
            gridEndX = gridLeft + (x * tileSize);
            // The cell's pixel origin and size, which run() and the hit tests read back.
            crosswordActThree.cells.get(i).setLeft(gridLeft + (x * tileSize));
            crosswordActThree.cells.get(i).setTop(gridTop + (y * tileSize));
            crosswordActThree.cells.get(i).setSize(tileSize);
        }

        gridStartX = gridLeft;
        gridStartY = gridTop;
        gridEndY = gridEndY + tileSize;
        gridEndX = gridEndX + tileSize;

        textMarginX = 20;
        textMarginY = 20;
        // The text block starts 20 pixels below the grid. With gridEndY 660 that is 680, and
        // tileSpacing 132 puts hintY at 680 + 132 + 20 = 832.
        centerTextY = gridEndY + textMarginY;
        textWidth = viewWidth - (textMarginX * 2);
        tileSpacing = Math.round(gridEndY / 5);
        hintY = centerTextY + tileSpacing + textMarginY;
        // With gridEndX 180 + 8 * 80 + 80 = 900 this is 300.
        shuffleX = Math.round(gridEndX / 3);
        wheelCenterX = Math.round(viewWidth / 2);
        wheelRadius = Math.round(viewWidth / 6);
        // The wheel centre sits halfway down the space left under the typed-letter pill and a
        // 50-pixel gap. With hintY 832, hintHeight 0 and height 1920 it is 882 + 1038 / 2 = 1401.
        // hintHeight is only set when run() draws the pill, so on first layout it is 0.
        wheelCenterY = hintY + hintHeight + 50 + Math.round((viewHeight - (hintY + 50 + hintHeight)) / 2);
    }

    /**
     * Records the press, feeds every tenth move to tile selection while a wheel is shown, and on
     * release classifies the drag and passes the press point to handleRelease. It always returns
     * true, so the view keeps receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float touchX = event.getX(); // get x coordinate
        float touchY = event.getY(); // get y coordinate
        int touch_event = event.getAction(); // get touch event type

        switch (touch_event) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = touchX;
                touchDownY = touchY;
                break;

            case MotionEvent.ACTION_MOVE:
                // The counter is not reset on a new press, so the first check in a gesture can
                // come after fewer than ten moves.
                moveCounter++;
                if (hasWord) {
                    if(10 <= moveCounter) {
                        moveCounter = 0;
                        selectTilesAlong(touchDownX, touchDownY, touchX, touchY);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // Math.abs leaves coordinates inside the view unchanged; it only changes points
                // left of or above the view.
                float touchUpX = Math.abs(touchX);
                float touchUpY = Math.abs(touchY);
                dragX = touchDownX - touchUpX;
                dragY = touchDownY - touchUpY;
                // Ties go to 1: a tap with no movement gives dragX and dragY both 0 and picks the
                // down word.
                if(Math.abs(dragX) > Math.abs(dragY)) {
                    swipeDirection = 0;
                } else {
                    swipeDirection = 1;
                }
                //only handle the release when no redraw is pending
                if(!needsRedraw) {
                    handleRelease((int)touchDownX, (int)touchDownY, swipeDirection);
                }
                break;
        }
        return true;
    }

    /**
     * Clears running so the loop in run() exits, then waits for the thread to end. Call it only
     * after startThread, since drawThread starts as null. If interrupted, it returns without
     * waiting further.
     */
    public void stopThread() {//stop the thread
        running = false;
        try {
            drawThread.join();
        }
        catch (InterruptedException e) {
        }
    }

    /**
     * Creates a new draw thread on each call and forces a first frame. running is set before
     * start, so the loop does not exit at once.
     */
    public void startThread() {//start the thread
        running = true;
        drawThread = new Thread(this);
        drawThread.start();
        needsRedraw = true;
    }

    /**
     * Builds a random order by repeatedly removing a randomly chosen remaining character. Every
     * index from 0 to size - 1 can be picked because Math.random() is below 1. An empty word gives
     * an empty string.
     */
    public String shuffle(String word) {
        List<Character> characters = new ArrayList<Character>();
        for(char c : word.toCharArray()) {
            characters.add(c);
        }
        StringBuilder output = new StringBuilder(word.length());
        while(characters.size() != 0) {
            int randPicker = (int)(Math.random() * characters.size());
            output.append(characters.remove(randPicker));
        }
        return output.toString();
    }

    /**
     * Draw loop on drawThread. While running, it polls needsRedraw without sleeping. When the flag
     * is set and the surface is valid, it paints a whole frame: background, icons, cells, clue,
     * typed letters, then either the thumbs-up or the wheel.
     */
    @Override
    public void run() {
        //do this while the thread is running...
        //setup a Paint object for drawing
        Paint strokePaint = new Paint();

        while (running) { //when the thread is running....
            //check to see if the SurfaceView’s surface is valid
            if (needsRedraw) {
                if (!drawing) {
                    // If the surface is not valid the flag stays set, so the frame is drawn once
                    // the surface becomes valid.
                    if (holder.getSurface().isValid()) {
                        //lock the Canvas for drawing
                        Canvas canvas = holder.lockCanvas();

                        //save the current state of the Canvas
                        canvas.save();

                        drawing = true;

                        //setup the Paint for drawing the background
                        strokePaint.setAntiAlias(true);
                        strokePaint.setStyle(Paint.Style.FILL);
                        strokePaint.setColor(backgroundColor);

                        canvas.drawRect(0,
                                0,
                                viewWidth, viewHeight + 100,
                                strokePaint);

                        // Each icon is bounded at the origin and placed by translating the canvas
                        // there and back.
                        VectorDrawableCompat sound;

                        // The sound icon shows crosswordActThree.soundOn as it is when the frame
                        // is drawn.
                        if(crosswordActThree.soundOn) {
                            sound = VectorDrawableCompat.create(getContext().getResources(), soundOnIconId, null);
                        } else {
                            sound = VectorDrawableCompat.create(getContext().getResources(), soundOffIconId, null);
                        }

                        sound.setBounds(0, 0, 108, 108);
                        canvas.translate(soundIconX, soundIconY);
                        sound.draw(canvas);
                        canvas.translate(-soundIconX, -soundIconY);

                        sound = VectorDrawableCompat.create(getContext().getResources(), shareIconId, null);
                        sound.setBounds(0, 0, 108, 108);
                        canvas.translate(shareIconX, shareIconY);
                        sound.draw(canvas);
                        canvas.translate(-shareIconX, -shareIconY);

                        //draw base
                        for(int i = 0; i < crosswordActThree.cells.size(); i++) {

                            // Positions and sizes come from onSizeChanged.
                            int cellX = crosswordActThree.cells.get(i).getLeft();
                            int cellY = crosswordActThree.cells.get(i).getTop();
                            int cellSize = crosswordActThree.cells.get(i).getSize();

                            int cellEndX = cellX + cellSize;
                            int cellEndY = cellY + cellSize;
                            // States: 0 open cell, 1 solved cell with its type icon, 2
                            // blocked cell filled edge to edge, 3 cell of the selected word, 4
                            // solved cell of the selected word with its icon tinted white.
                            int state = crosswordActThree.cells.get(i).getState();
                            int typeIcon = crosswordActThree.cells.get(i).getType();

                            //draw cell border
                            strokePaint.setStyle(Paint.Style.STROKE);
                            strokePaint.setColor(strokeColor);
                            strokePaint.setStrokeWidth(strokeWidth);
                            // The border is drawn first, then a fill inset by tileInset for states
                            // 0, 1, 3 and 4; blocked cells are filled edge to edge over the
                            // border.
                            canvas.drawRect(cellX, cellY, cellEndX, cellEndY, strokePaint);

                            //draw cell color
                            switch (state) {
                                case 0:
                                    strokePaint.setStyle(Paint.Style.FILL);
                                    strokePaint.setColor(letterColor);
                                    canvas.drawRect(cellX + tileInset,
                                            cellY + tileInset,
                                            cellEndX - tileInset,
                                            cellEndY - tileInset,
                                            strokePaint);
                                    break;
                                case 1:
                                    strokePaint.setStyle(Paint.Style.FILL);
                                    strokePaint.setColor(letterColor);
                                    canvas.drawRect(cellX + tileInset,
                                            cellY + tileInset,
                                            cellEndX - tileInset,
                                            cellEndY - tileInset,
                                            strokePaint);

                                    //draw type icon
                                    strokePaint.setColor(letterTextColor);
                                    strokePaint.setTextSize(tileSize);
                                    strokePaint.setTextAlign(Paint.Align.LEFT);
                                    // The cell's type value is used directly as a drawable
                                    // resource id.
                                    VectorDrawableCompat typeIconDrawable = VectorDrawableCompat.create(getContext().getResources(),
                                            typeIcon, null);
                                    typeIconDrawable.setBounds(0, 0, tileSize, tileSize);
                                    canvas.translate(cellX, cellY);
                                    typeIconDrawable.draw(canvas);
                                    canvas.translate(-cellX, -cellY);
                                    break;
                                case 2:
                                    strokePaint.setStyle(Paint.Style.FILL);
                                    strokePaint.setColor(emptyColor);
                                    canvas.drawRect(cellX,
                                            cellY,
                                            cellEndX,
                                            cellEndY,
                                            strokePaint);
                                    break;
                                case 3:
                                    strokePaint.setStyle(Paint.Style.FILL);
                                    strokePaint.setColor(accentLetterColor);
                                    canvas.drawRect(cellX + tileInset,
                                            cellY + tileInset,
                                            cellEndX - tileInset,
                                            cellEndY - tileInset,
                                            strokePaint);
                                    break;
                                case 4:
                                    strokePaint.setStyle(Paint.Style.FILL);
                                    strokePaint.setColor(accentLetterColor);
                                    canvas.drawRect(cellX + tileInset,
                                            cellY + tileInset,
                                            cellEndX - tileInset,
                                            cellEndY - tileInset,
                                            strokePaint);

                                    //draw type icon
                                    strokePaint.setColor(letterTextColor);
                                    strokePaint.setTextSize(tileSize);
                                    strokePaint.setTextAlign(Paint.Align.LEFT);
                                    typeIconDrawable = VectorDrawableCompat.create(getContext().getResources(),
                                            typeIcon, null);
                                    typeIconDrawable.setBounds(0, 0, tileSize, tileSize);
                                    // SRC_ATOP tints the icon white so it shows on the accent
                                    // fill.
                                    typeIconDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                                    canvas.translate(cellX, cellY);
                                    typeIconDrawable.draw(canvas);
                                    canvas.translate(-cellX, -cellY);
                                    break;
                            }
                        }

                        //draw centerText
                        layoutText = centerText;
                        // StaticLayout.Builder needs API 23; older releases use the constructor
                        // with the same alignment and spacing.
                        if (Build.VERSION.SDK_INT >= 23) {
                            layoutBuilder = StaticLayout.Builder.obtain(layoutText, 0, layoutText.length(), centerPaint, textWidth)
                                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .setLineSpacing(0.0f, 1.0f)
                                    .setIncludePad(false);
                            centerLayout = layoutBuilder.build();
                        } else {
                            centerLayout = new StaticLayout(layoutText, centerPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                        }
                        float textHeight = measureTextHeight(layoutText, centerPaint);
                        int numberOfTextLines = centerLayout.getLineCount();

                        canvas.translate(textMarginX, centerTextY);
                        centerLayout.draw(canvas);
                        canvas.translate(-textMarginX, -centerTextY);

                        layoutText = typedLetters;
                        // The pill is skipped when nothing is typed, when typedLetters is still
                        // the initial single space, or once the puzzle is solved.
                        if (!layoutText.equals(" ") && layoutText.length() != 0 && !solved) {
                            if (Build.VERSION.SDK_INT >= 23) {
                                layoutBuilder = StaticLayout.Builder.obtain(layoutText, 0, layoutText.length(), hintPaint, textWidth)
                                        .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                        .setLineSpacing(0.0f, 2.0f)
                                        .setIncludePad(false);
                                hintLayout = layoutBuilder.build();
                            } else {
                                hintLayout = new StaticLayout(layoutText, hintPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 2.0f, 0.0f, false);
                            }
                            textHeight = measureTextHeight(layoutText, hintPaint);
                            numberOfTextLines = hintLayout.getLineCount();
                            // Stored so onSizeChanged can use it when placing the wheel.
                            hintHeight = hintLayout.getHeight();

                            float stringLength = hintPaint.measureText(layoutText, 0, layoutText.length());
                            // Centres the pill on the text. With viewWidth 1080 and text 200 wide,
                            // startX is 440 and the pill spans 420 to 660, with 20 pixels of
                            // padding on each side.
                            float startX = (viewWidth - stringLength) / 2;

                            strokePaint.setStyle(Paint.Style.FILL);
                            strokePaint.setColor(activeCircleColor);
                            strokePaint.setStrokeWidth(5);
                            canvas.drawRoundRect(startX - 20, hintY, startX + stringLength + 20, hintY +
                                    hintHeight, 20, 20, strokePaint);
                            canvas.translate(textMarginX, hintY);
                            hintLayout.draw(canvas);
                            canvas.translate(-textMarginX, -hintY);
                        }

                        //game over
                        if(solved) {
                            // The thumbs-up is a square gridEndY wide, centred horizontally and
                            // placed 300 pixels below hintY.
                            int thumbsUpPos = (viewWidth - gridEndY) / 2;
                            VectorDrawableCompat wheelDrawable = VectorDrawableCompat.create(getContext().getResources(),
                                    thumbsUpIconId, null);
                            wheelDrawable.setBounds(0, 0, gridEndY, gridEndY);
                            canvas.translate(thumbsUpPos, hintY + 300);
                            wheelDrawable.draw(canvas);
                            canvas.translate(-thumbsUpPos, -hintY - 300);
                            // The flag is set only once sounds are loaded, so frames drawn before
                            // loading do not use up the single play. With sound off, the flag is
                            // still set, so nothing plays on later frames.
                            if(crosswordActThree.soundLoaded && !solvedSoundPlayed) {
                                solvedSoundPlayed = true;
                                if(crosswordActThree.soundOn) {
                                    crosswordActThree.soundPool.play(crosswordActThree.soundIds[3], 1, 1, 1, 0, 1f);
                                }
                            }
                        } else {
                            // Without a word, nothing is drawn in the wheel area.
                            if (hasWord) {
                                //draw ring
                                strokePaint.setStyle(Paint.Style.STROKE);
                                strokePaint.setColor(wheelStrokeColor);
                                strokePaint.setStrokeWidth(10);
                                // This radius equals ringRadius, so the ring passes through every
                                // tile centre.
                                canvas.drawCircle(wheelCenterX,
                                        wheelCenterY,
                                        Math.round(ringCenterX - wheelRadius),
                                        strokePaint);

                                for (int i = 0; i < tiles.size(); i++) {
                                    // Free tiles (0) get an outline, a fill and their letter, and
                                    // selected tiles (1) get the active colours; tiles in other
                                    // states are not drawn.
                                    if (tiles.get(i).getState() == 0) {
                                        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                                        strokePaint.setColor(wheelStrokeColor);
                                        strokePaint.setStrokeWidth(12);
                                        canvas.drawCircle(tiles.get(i).getX(),
                                                tiles.get(i).getY(),
                                                tiles.get(i).getRadius(),
                                                strokePaint);

                                        strokePaint.setStyle(Paint.Style.FILL);
                                        strokePaint.setColor(circleColor);//circle
                                        canvas.drawCircle(tiles.get(i).getX(),
                                                tiles.get(i).getY(),
                                                tiles.get(i).getRadius(),
                                                strokePaint);
                                        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                                        strokePaint.setColor(circleTextColor);//text
                                        strokePaint.setStrokeWidth(5);
                                        strokePaint.setTextSize(tileSize);
                                        strokePaint.setTextAlign(Paint.Align.LEFT);
                                        String letter = Character.toString(tiles.get(i).getLetter().charValue());
                                        letterTextWidth = (Math.round(strokePaint.measureText(letter)));
                                        // Shifts left by half the letter width and moves the
                                        // baseline down by the same amount to roughly centre the
                                        // glyph on the tile.
                                        canvas.drawText(letter,
                                                tiles.get(i).getX() - letterTextWidth/2,
                                                tiles.get(i).getY() + letterTextWidth/2,
                                                strokePaint);
                                    }
                                    if (tiles.get(i).getState() == 1) {
                                        strokePaint.setStyle(Paint.Style.FILL);
                                        strokePaint.setColor(activeCircleColor);
                                        strokePaint.setStrokeWidth(5);
                                        canvas.drawCircle(tiles.get(i).getX(),
                                                tiles.get(i).getY(),
                                                tiles.get(i).getRadius(),
                                                strokePaint);
                                        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                                        strokePaint.setStrokeWidth(5);
                                        strokePaint.setColor(activeCircleTextColor);
                                        strokePaint.setTextSize(tileSize);
                                        strokePaint.setTextAlign(Paint.Align.LEFT);
                                        String letter = Character.toString(tiles.get(i).getLetter().charValue());
                                        letterTextWidth = (Math.round(strokePaint.measureText(letter)));
                                        canvas.drawText(letter,
                                                tiles.get(i).getX() - letterTextWidth/2,
                                                tiles.get(i).getY() + letterTextWidth/2,
                                                strokePaint);
                                    }
                                }
                            }
                        }

                        //restore the canvas to its previous state (saved at the beginning
                        //of this pass through the run method)
                        canvas.restore();

                        //unlock the canvas for drawing
                        holder.unlockCanvasAndPost(canvas);

                        // Both flags are reset only after the frame is posted, which lets
                        // onTouchEvent accept releases again.
                        drawing = false;
                        needsRedraw = false;
                    }
                }
            }
        }
    }
}
