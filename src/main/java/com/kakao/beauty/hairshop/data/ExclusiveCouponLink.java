/*
 * Targets an exclusive coupon can link to. The JSON string STYLER_EXCLUSIVE maps to the constant
 * STYLE_EXCLUSIVE, so wire and code names differ there.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum ExclusiveCouponLink {
  @SerializedName("NONE")
  NONE,
  @SerializedName("SHOP_EXCLUSIVE")
  SHOP_EXCLUSIVE,
  @SerializedName("STYLER_EXCLUSIVE")
  STYLE_EXCLUSIVE,
  @SerializedName("PRODUCT_EXCLUSIVE")
  PRODUCT_EXCLUSIVE
}
