/*
 * Exclusive coupon scopes (none, shop or product), keyed by their JSON names.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum ExclusiveCouponType {
  @SerializedName("NONE")
  NONE,
  @SerializedName("SHOP_EXCLUSIVE")
  SHOP_EXCLUSIVE,
  @SerializedName("PRODUCT_EXCLUSIVE")
  PRODUCT_EXCLUSIVE
}
