package app.wheel;

/**
 * One letter on the wheel: its centre, radius and letter. State 0 is free, 1 picked in the
 * current drag.
 */
public class LetterTile {
    int x;
    int y;
    int radius;
    Character letter;
    int state;

    // The last three arguments are not stored.
    public LetterTile(int x, int y, int radius, char letter, int state, int p6, int p7, int p8) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.letter = letter;
        this.state = state;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getRadius() {
        return radius;
    }

    public Character getLetter() {
        return letter;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
