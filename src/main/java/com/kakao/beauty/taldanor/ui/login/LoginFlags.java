package com.kakao.beauty.taldanor.ui.login;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class LoginFlags {
  /** Field id of a whole-value change, which the runtime reports as {@code _all}. */
  public static final int NONE = com.kakao.beauty.taldanor.BR._all;
  public static final int REQUEST_CODE_LOGIN = com.kakao.beauty.taldanor.BR.viewModel;
  public static final int BANNER_MODE = com.kakao.beauty.taldanor.BR.banner;
}
