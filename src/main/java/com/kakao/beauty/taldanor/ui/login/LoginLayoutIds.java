package com.kakao.beauty.taldanor.ui.login;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LoginLayoutIds {
  public static final int fragmentLoginLayout = R.layout.fragment_login;
  public static final int itemLoginBannerLayout = R.layout.item_login_banner;
}
