package com.kakao.beauty.taldanor.ui.profile.input;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class BindingIds {
  public static final int checked = com.kakao.beauty.taldanor.BR.checked;
  public static final int code = com.kakao.beauty.taldanor.BR.code;
  public static final int codes = com.kakao.beauty.taldanor.BR.codes;
  public static final int detail = com.kakao.beauty.taldanor.BR.detail;
}
