/*
 * Describes a shop's product with its prices, discount and flags. DefaultImpls holds static bodies
 * for three derived checks that implementers can delegate to.
 */
package com.kakao.beauty.hairshop.data;

public interface ShopProductInfo {

    long getShopId();

    String getShopName();

    String getShopBranchName();

    long getId();

    String getName();

    String getCutPriceOption();

    int getNormalPrice();

    int getSalesPrice();

    int getCouponPrice();

    boolean getTimeSale();

    double getDiscountRate();

    long getProductId();

    boolean getHasExtra();

    boolean availableCoupon();

    boolean getHasGift();

    boolean hasCouponOrGift();

    boolean isActive();

    int getRequiredMinutes();

    boolean hasImageUrl();

    String getImageUrl();

    public static final class DefaultImpls {

        /**
         * Example: a coupon price of 0 gives false and 500 gives true; a negative price also gives
         * false.
         */
        public static boolean availableCoupon(ShopProductInfo info) {
            return info.getCouponPrice() > 0;
        }

        /**
         * Calls availableCoupon through the interface, so an implementer's override changes this
         * result too.
         */
        public static boolean hasCouponOrGift(ShopProductInfo info) {
            return (info.availableCoupon() ? true : info.getHasGift());
        }

        public static boolean hasImageUrl(ShopProductInfo info) {
            // Null and empty both give false; a blank string such as a single space counts as
            // present.
            CharSequence imageUrl = (CharSequence) info.getImageUrl();
            return !(imageUrl == null || imageUrl.length() == 0);
        }
    }
}
