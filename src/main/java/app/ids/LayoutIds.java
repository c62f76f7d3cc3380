/*
 * Holds two int constants serving as the item and dialog layout ids.
 */
package app.ids;

public final class LayoutIds {
    public static final int itemLayoutId = 2131558735;

    public static final int dialogLayoutId = 2131558736;
}
