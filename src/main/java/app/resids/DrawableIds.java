/*
 * Holds one int constant, read statically as DrawableIds.resourceId and inlined by the compiler.
 */
package app.resids;

public final class DrawableIds {
    public static final int resourceId = 2131231491;
}
