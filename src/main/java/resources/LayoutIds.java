/*
 * Holds a layout id; serviceError is assigned the same value.
 */
package resources;

public final class LayoutIds {
    public static final int layoutId;
    public static final int serviceError;
    static {
        layoutId = 2131558585;
        serviceError = layoutId;
    }
};
