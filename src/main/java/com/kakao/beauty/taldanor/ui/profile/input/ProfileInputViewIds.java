package com.kakao.beauty.taldanor.ui.profile.input;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ProfileInputViewIds {
  public static final int checkBoxId = R.id.checkBoxId;
  public static final int labelTextId = R.id.labelTextId;
}
