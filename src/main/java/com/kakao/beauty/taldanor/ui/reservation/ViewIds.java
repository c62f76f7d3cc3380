package com.kakao.beauty.taldanor.ui.reservation;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ViewIds {
  public static final int divider = R.id.divider;
  public static final int paymentMethodLabel = R.id.paymentMethodLabel;
  public static final int paymentPriceLabel = R.id.paymentPriceLabel;
  public static final int paymentTitle = R.id.paymentTitle;
}
