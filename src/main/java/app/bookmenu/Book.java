/*
 * Holds one menu book's id, title, crossword count, icon resource and lock state. Only the lock
 * state and the icon can change after construction, through their setters, so a book can be
 * unlocked and then shown with a new icon.
 */
package app.bookmenu;

/**
 * One book of the menu. Lock state 0 is open; any other value is locked.
 */
public class Book {
    private int bookId;
    private String title;
    private int crosswordCount;
    private int iconResId;
    private int lockState;

    public Book(int bookId, String title, int crosswordCount, int iconResId, int lockState) {
        this.bookId = bookId;
        this.title = title;
        this.crosswordCount = crosswordCount;
        this.iconResId = iconResId;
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

    public int getIconResId() {
        return iconResId;
    }

    public int getLockState() {
        return lockState;
    }

    public void setLocked(int lockState) {
        this.lockState = lockState;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
