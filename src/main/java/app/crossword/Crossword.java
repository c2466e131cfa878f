package app.crossword;

public class Crossword {

    int crosswordId;
    int rows;
    int columns;
    int progress;

    /**
     * Only the crossword id, rows, columns and progress are kept; id, title and x are dropped.
     */
    public Crossword(int id, int crosswordId, String title, int rows, int columns, int progress, int x) {
        this.crosswordId = crosswordId;
        this.rows = rows;
        this.columns = columns;
        this.progress = progress;
    }

    public int getColumns() {
        return columns;
    }

    public int getCrosswordId() {
        return crosswordId;
    }

    public int getProgress() {
        return progress;
    }

    public int getRows() {
        return rows;
    }
}
