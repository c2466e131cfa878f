/*
 * Holds three fixed int ids, which Java copies into callers at compile time.
 */
package app.res.icons;

public final class IconResIds {

    public static final int ICON_7F0800CC = 2131230924;

    public static final int ICON_7F080199 = 2131231129;

    public static final int ICON_7F0801F2 = 2131231218;
}
