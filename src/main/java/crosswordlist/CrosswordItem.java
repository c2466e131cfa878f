/*
 * Holds one row of a book's crossword list: its title, progress text, number label, icon resource
 * and crossword id. CrosswordMenuAdapter reads these fields to fill the row and passes the id on
 * to the game screen.
 */
package crosswordlist;

/**
 * One crossword of a book's list.
 */
public class CrosswordItem {
    private String title;
    /**
     * Stored without a percent sign; the adapter appends "%" when it shows the value.
     */
    private String progress;
    private String numberLabel;
    private int iconResId;
    private int crosswordId;

    public CrosswordItem(String title, String progress, String numberLabel, int iconResId, int crosswordId) {
        this.title = title;
        this.progress = progress;
        this.numberLabel = numberLabel;
        this.iconResId = iconResId;
        this.crosswordId = crosswordId;
    }

    public String getTitle() {
        return title;
    }

    public String getProgress() {
        return progress;
    }

    public String getNumberLabel() {
        return numberLabel;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getCrosswordId() {
        return crosswordId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setNumberLabel(String numberLabel) {
        this.numberLabel = numberLabel;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setCrosswordId(int crosswordId) {
        this.crosswordId = crosswordId;
    }
}
