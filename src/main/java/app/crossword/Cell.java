package app.crossword;

/**
 * One grid cell. There are no setters for crosswordId, x, y, number, shade or highlight, so those
 * keep the values passed to the constructor.
 */
public class Cell {
    int crosswordId;
    int x;
    int y;
    int number;
    int across;
    int down;
    int clueCount;
    String letter;
    int type;
    int shade;
    int highlight;
    String clueAcross;
    String clueDown;
    String hint;
    String note;
    int blockId;

    // The first argument is not stored.
    public Cell(int cwid, int x0, int y0, int n, int num, int a, int d, int c, String l, int tp, int sh, int h, String ca, String cd, String hi, String no, int sh1, int sw, int bl) {
        crosswordId = x0;
        x = y0;
        y = n;
        number = num;
        across = a;
        down = d;
        clueCount = c;
        letter = l;
        type = tp;
        shade = sh;
        highlight = h;
        clueAcross = ca;
        clueDown = cd;
        hint = hi;
        note = no;
        blockId = bl;
    }

    public int getAcross() {
        return across;
    }

    public int getDown() {
        return down;
    }

    public String getLetter() {
        return letter;
    }

    public int getType() {
        return type;
    }

    public int getShade() {
        return shade;
    }

    public String getHint() {
        return hint;
    }

    public String getClueAcross() {
        return clueAcross;
    }

    public int getX() {
        return x;
    }

    public int getBlockId() {
        return blockId;
    }

    public int getHighlight() {
        return highlight;
    }

    public String getNote() {
        return note;
    }

    public String getClueDown() {
        return clueDown;
    }

    public int getClueCount() {
        return clueCount;
    }

    public int getY() {
        return y;
    }

    public int getNumber() {
        return number;
    }

    public int getCrosswordId() {
        return crosswordId;
    }

    public void setAcross(int p1) {
        across = p1;
    }

    public void setDown(int p1) {
        down = p1;
    }

    public void setLetter(String cellChar) {
        letter = cellChar;
    }

    public void setType(int p1) {
        type = p1;
    }

    public void setHint(String word_init) {
        hint = word_init;
    }

    public void setClueAcross(String cellClueAcross) {
        clueAcross = cellClueAcross;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public void setNote(String cellNote) {
        note = cellNote;
    }

    public void setClueDown(String cellClueDown) {
        clueDown = cellClueDown;
    }

    public void setClueCount(int cellClueCount) {
        this.clueCount = cellClueCount;
    }
}
