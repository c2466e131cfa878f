/*
 * Holds three fixed int ids, copied into callers at compile time.
 */
package app.res.layouts;

public final class LayoutResIds {

    public static final int LAYOUT_7F090002 = 2131296258;

    public static final int LAYOUT_7F090029 = 2131296297;

    public static final int LAYOUT_7F090035 = 2131296309;
}
