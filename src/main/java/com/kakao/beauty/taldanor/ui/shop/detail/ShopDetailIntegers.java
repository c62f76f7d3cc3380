/*
 * Holds R.integer handles for the shop style grid; each is a resource id, so the count itself must
 * be read with Resources.getInteger.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class ShopDetailIntegers {
  public static final int columnCount = R.integer.shop_style_column_count;
  public static final int loadingItemCount = R.integer.shop_style_loading_item_count;
  public static final int spanCount = R.integer.shop_style_span_count;
}
