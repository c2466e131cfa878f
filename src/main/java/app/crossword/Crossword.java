package app.crossword;

public class Crossword {

    int width;
    int height;
    int cellCount;
    int wordCount;

    /**
     * Only width, height, cell count and word count are kept; id, t and x are dropped.
     */
    public Crossword(int id, int w, String t, int h, int c, int wc, int x) {
        width = w;
        height = h;
        cellCount = c;
        wordCount = wc;
    }

    public int getCellCount() {
        return cellCount;
    }

    public int getWidth() {
        return width;
    }

    public int getWordCount() {
        return wordCount;
    }

    public int getHeight() {
        return height;
    }
}
