package app.crossword;

public class Word {
    int id;
    String word;
    String clue;

    /**
     * Only the id, the word and the clue are kept; cwid, n and note are dropped.
     */
    public Word(int id, int cwid, int n, String w, String c, String note) {
        this.id = id;
        word = w;
        clue = c;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getClue() {
        return clue;
    }

    public void setWord(String w) {
        word = w;
    }

    public void setClue(String c) {
        clue = c;
    }
}
