/*
 * Exposes four layout resource ids plus three named aliases that share their values.
 */
package app.resource.ids;

/**
 * Layout 리소스 ID
 */
public final class LayoutIds {

    public static final int firstLayoutId;
    public static final int secondLayoutId;
    public static final int thirdLayoutId;
    public static final int fourthLayoutId;
    public static final int eventPopup;
    public static final int brandShop;
    public static final int brandShopItem;

    static {
        // Because these are assigned in a static block, they are not compile-time constants: they
        // are read from this class at run time and cannot be switch case labels.
        firstLayoutId = 2131558528;
        secondLayoutId = 2131558628;
        thirdLayoutId = 2131558698;
        fourthLayoutId = 2131558699;
        // eventPopup, brandShop and brandShopItem reuse the first, third and fourth ids, and
        // secondLayoutId has no alias.
        eventPopup = firstLayoutId;
        brandShop = thirdLayoutId;
        brandShopItem = fourthLayoutId;
    }
}
