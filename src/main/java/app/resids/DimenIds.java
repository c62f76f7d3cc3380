/*
 * Another single int constant, read as DimenIds.resourceId and inlined at compile time.
 */
package app.resids;

public final class DimenIds {
    public static final int resourceId = 2131100596;
}
