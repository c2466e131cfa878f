/*
 * Holds one crossword cell: its grid column and row, its pixel left, top and size, its letter,
 * type and state, and the ids, text and clues of the across and down words through it.
 * CrosswordDatabase.getCells builds each cell from a row of the cells table and then swaps in the
 * decoded letter. Layout, type, letter, clue, word text and state can be changed later through
 * setters.
 */
package app.crossword;

/**
 * One grid cell. There are no setters for crosswordId, cellId, column, row, acrossWordId or
 * downWordId, so those keep the values passed to the constructor.
 */
public class Cell {
    int crosswordId;
    int cellId;
    int column;
    int row;
    /**
     * getCells passes 0 for left, top and size, so they stay 0 until setLeft, setTop and setSize
     * are called.
     */
    int left;
    int top;
    int size;
    String letter;
    /**
     * getCells passes 0 here rather than a table column, so the type read from the table is not
     * kept in the object. CrosswordDatabase.countCells counts stored types 1 and 4.
     */
    int type;
    int acrossWordId;
    int downWordId;
    String clueAcross;
    String clueDown;
    String acrossWord;
    String downWord;
    /**
     * getCells fills this from column 8 of the cells row; setState can overwrite it.
     */
    int state;

    // The first argument is not stored.
    public Cell(int id, int crosswordId, int cellId, int column, int row, int left, int top, int size, String letter, int type, int acrossWordId, int downWordId, String clueAcross, String clueDown, String acrossWord, String downWord, int sh1, int sw, int state) {
        // Like the first argument, sh1 and sw are taken but never stored.
        this.crosswordId = crosswordId;
        this.cellId = cellId;
        this.column = column;
        this.row = row;
        this.left = left;
        this.top = top;
        this.size = size;
        this.letter = letter;
        this.type = type;
        this.acrossWordId = acrossWordId;
        this.downWordId = downWordId;
        this.clueAcross = clueAcross;
        this.clueDown = clueDown;
        this.acrossWord = acrossWord;
        this.downWord = downWord;
        this.state = state;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public String getLetter() {
        return letter;
    }

    public int getType() {
        return type;
    }

    public int getAcrossWordId() {
        return acrossWordId;
    }

    public String getAcrossWord() {
        return acrossWord;
    }

    public String getClueAcross() {
        return clueAcross;
    }

    public int getCellId() {
        return cellId;
    }

    public int getState() {
        return state;
    }

    public int getDownWordId() {
        return downWordId;
    }

    public String getDownWord() {
        return downWord;
    }

    public String getClueDown() {
        return clueDown;
    }

    public int getSize() {
        return size;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }

    public int getCrosswordId() {
        return crosswordId;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    /**
     * getCells calls this to replace the raw stored letter with its decoded form, so a cell only
     * holds the raw text between construction and that call.
     */
    public void setLetter(String cellChar) {
        letter = cellChar;
    }

    public void setType(int p1) {
        type = p1;
    }

    public void setAcrossWord(String acrossWord) {
        this.acrossWord = acrossWord;
    }

    public void setClueAcross(String cellClueAcross) {
        clueAcross = cellClueAcross;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDownWord(String downWord) {
        this.downWord = downWord;
    }

    public void setClueDown(String cellClueDown) {
        clueDown = cellClueDown;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
