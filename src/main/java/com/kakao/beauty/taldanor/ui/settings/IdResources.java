package com.kakao.beauty.taldanor.ui.settings;

import com.kakao.beauty.taldanor.R;

/** The account-close destination that the next screen pops. */
public final class IdResources {
  public static final int resourceId = R.id.account_close_info_fragment;
}
