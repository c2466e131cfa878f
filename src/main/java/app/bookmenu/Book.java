package app.bookmenu;

/**
 * One book of the menu. Lock state 0 is open; any other value is locked.
 */
public class Book {
    private int bookId;
    private String title;
    private int crosswordCount;
    private int thumbnail;
    private int lockState;

    public Book(int bookId, String title, int crosswordCount, int thumbnail, int lockState) {
        this.bookId = bookId;
        this.title = title;
        this.crosswordCount = crosswordCount;
        this.thumbnail = thumbnail;
        this.lockState = lockState;
    }

    public int getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public int getCrosswordCount() {
        return crosswordCount;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public int getLockState() {
        return lockState;
    }

    public void setLocked(int lockState) {
        this.lockState = lockState;
    }

    public void setIconResId(int thumbnail) {
        this.thumbnail = thumbnail;
    }
}
