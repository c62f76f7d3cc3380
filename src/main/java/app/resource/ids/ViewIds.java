/*
 * Exposes two view ids, assigned in a static block instead of as inline constants.
 */
package app.resource.ids;

/**
 * View 리소스 ID
 */
public final class ViewIds {

    public static final int firstViewId;
    public static final int secondViewId;

    static {
        firstViewId = 2131362613;
        secondViewId = 2131362614;
    }
}
