/*
 * Holds three integer resource id constants, and SHOP_IMAGE_PLACEHOLDER is an alias that shares
 * resIdSecond's value.
 */
package app.resourceids;

public final class ResourceIds {
    public static final int resIdFirst = 2131231453;
    public static final int resIdSecond = 2131231491;
    public static final int resIdThird = 2131231544;
    public static final int SHOP_IMAGE_PLACEHOLDER = resIdSecond;
}
