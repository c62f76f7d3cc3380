/*
 * Holds one int constant; as static final with a literal, its value is inlined into each class
 * that reads it.
 */
package app.resids;

public final class ColorIds {
    public static final int resourceId = 2131166262;
}
