/*
 * Holds one style id, assigned once in a static initializer.
 */
package resources;

public final class StyleIds {
    public static final int styleId;
    static {
        styleId = 2132018558;
    }
};
