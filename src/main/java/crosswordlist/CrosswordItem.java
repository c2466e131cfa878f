package crosswordlist;

/**
 * One crossword of a book's list. width carries the crossword's cw_id.
 */
public class CrosswordItem {
    private String title;
    private String wordCount;
    private String numberLabel;
    private int iconResId;
    private int width;

    public CrosswordItem(String title, String wordCount, String numberLabel, int iconResId, int width) {
        this.title = title;
        this.wordCount = wordCount;
        this.numberLabel = numberLabel;
        this.iconResId = iconResId;
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    public String getWordCount() {
        return wordCount;
    }

    public String getNumberLabel() {
        return numberLabel;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getWidth() {
        return width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }

    public void setNumberLabel(String numberLabel) {
        this.numberLabel = numberLabel;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
