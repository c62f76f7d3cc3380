package com.kakao.beauty.taldanor.ui.ai.color;

import com.kakao.beauty.taldanor.BR;

/**
 * BR ids the AI colour bindings notify.
 */
public final class BindingIds {
  public static final int _all = BR._all;

  public static final int result = BR.result;

  public static final int showBadge = BR.showBadge;

  public static final int viewModel = BR.viewModel;
}
