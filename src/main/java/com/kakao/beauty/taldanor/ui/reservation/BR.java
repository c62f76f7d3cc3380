package com.kakao.beauty.taldanor.ui.reservation;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BR {
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int all = com.kakao.beauty.taldanor.BR._all;
  public static final int data = com.kakao.beauty.taldanor.BR.data;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
  /** Field id of a LiveData change, which the runtime reports as {@code _all}. */
  public static final int observable = com.kakao.beauty.taldanor.BR._all;
  public static final int cancelPolicyInfo = com.kakao.beauty.taldanor.BR.cancelPolicyInfo;
  public static final int cashReceiptViewModel = com.kakao.beauty.taldanor.BR.cashReceiptViewModel;
  public static final int enabled = com.kakao.beauty.taldanor.BR.enabled;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int listener = com.kakao.beauty.taldanor.BR.listener;
}
