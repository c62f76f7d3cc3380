package com.kakao.beauty.taldanor.ui.shop.detail;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class ShopDetailDrawables {
  public static final int placeholder_image = R.drawable.image_placeholder;
}
