package com.kakao.beauty.taldanor.ui.home.v2;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class HomeImages {
  public static final int profileCard = R.drawable.img_profile_card;
}
