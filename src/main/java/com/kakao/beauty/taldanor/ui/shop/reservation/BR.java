package com.kakao.beauty.taldanor.ui.shop.reservation;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BR {
  public static final int checked = com.kakao.beauty.taldanor.BR.checked;
  public static final int enabled = com.kakao.beauty.taldanor.BR.enabled;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int schedule = com.kakao.beauty.taldanor.BR.schedule;
}
