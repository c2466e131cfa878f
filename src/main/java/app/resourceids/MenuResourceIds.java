/*
 * Holds one fixed integer constant, menuResId, as a compile-time value.
 */
package app.resourceids;

public final class MenuResourceIds {
    public final static int menuResId = 2131231214;
}
