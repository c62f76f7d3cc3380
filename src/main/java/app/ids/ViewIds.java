/*
 * Holds two int constants serving as the top and bottom bar view ids.
 */
package app.ids;

public final class ViewIds {
    public static final int topBarId = 2131362309;

    public static final int bottomBarId = 2131362312;
}
