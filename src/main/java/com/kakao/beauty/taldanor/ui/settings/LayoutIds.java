package com.kakao.beauty.taldanor.ui.settings;

import com.kakao.beauty.taldanor.R;

/**
 * The account-close reasons, in the order of AccountCloseReasonViewModel.ReasonType (a position in
 * the array is the reason's ordinal; the last one is the free-text reason).
 */
public final class LayoutIds {
  public static final int layoutId = R.array.account_close_reason_types;
}
