/*
 * Exposes two drawable resource ids, assigned at class initialization rather than as inline
 * constants.
 */
package app.resource.ids;

/**
 * Drawable 리소스 ID
 */
public final class DrawableIds {

    public static final int firstId;
    public static final int secondId;

    static {
        firstId = 2131165342;
        secondId = 2131165773;
    }
}
