package com.kakao.beauty.taldanor.ui.magazine.detail;

import com.kakao.beauty.taldanor.R;

/**
 * View ids used by the magazine detail screen.
 */
public final class MagazineDetailViewIds {
  /**
   * Each constant copies an R.id value. Removing that resource id breaks compilation here.
   */
  public static final int firstViewId = R.id.accessLevelSolid;

  public static final int secondViewId = R.id.cancelBtn;

  public static final int thirdViewId = R.id.filterSpinner;

  public static final int fourthViewId = R.id.groupRv;
}
