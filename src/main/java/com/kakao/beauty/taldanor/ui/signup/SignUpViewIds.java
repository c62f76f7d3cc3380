package com.kakao.beauty.taldanor.ui.signup;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class SignUpViewIds {
  public static final int appBarLayout = R.id.appBarLayout;
  public static final int fifthLabel = R.id.fifthLabel;
  public static final int firstLabel = R.id.firstLabel;
  public static final int fourthLabel = R.id.fourthLabel;
  public static final int recyclerView = R.id.recyclerView;
  public static final int secondLabel = R.id.secondLabel;
  public static final int thirdLabel = R.id.thirdLabel;
  public static final int toolbar = R.id.toolbar;
}
