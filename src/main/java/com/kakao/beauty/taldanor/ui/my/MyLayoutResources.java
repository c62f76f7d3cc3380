package com.kakao.beauty.taldanor.ui.my;

/**
 * Layout resource ids of this package.
 */
public final class MyLayoutResources {
  public static final int layoutFirst = 2131558628;
  /**
   * DataBinderMapperImpl uses this id as the key for both its layout lookup and its tag lookup.
   */
  public static final int includeMyHeaderButtonsLayout = 2131558645;
}
