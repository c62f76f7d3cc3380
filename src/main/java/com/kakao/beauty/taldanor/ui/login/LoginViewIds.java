package com.kakao.beauty.taldanor.ui.login;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class LoginViewIds {
  public static final int loginRootViewId = R.id.loginRootViewId;
}
