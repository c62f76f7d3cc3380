package app.ids;

/**
 * Inlined compile-time constants; change a value and callers keep the old one until rebuilt.
 */
public final class StringIds {
    public static final int dialogTitleId = 2132017726;

    public static final int dialogMessageId = 2132017733;
}
