/*
 * Holds one int constant, read elsewhere as the placeholder image id.
 */
package app.ids;

public final class DrawableIds {
    public static final int placeholderImageId = 2131231491;
}
