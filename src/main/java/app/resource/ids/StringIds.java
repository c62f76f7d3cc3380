/*
 * Exposes two string resource ids, set once when the class is initialized and read at run time.
 */
package app.resource.ids;

/**
 * 문자열 리소스 ID
 */
public final class StringIds {

    public static final int firstStringId;
    public static final int secondStringId;

    static {
        firstStringId = 2132018171;
        secondStringId = 2132018172;
    }
}
