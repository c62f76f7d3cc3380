package com.kakao.beauty.taldanor.ui.login;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class LoginStringIds {
  public static final int loginTitleString = R.string.login_title;
}
