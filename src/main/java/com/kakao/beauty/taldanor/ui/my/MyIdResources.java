/*
 * Holds the fixed int constants itemIdFirst and itemIdSecond.
 */
package com.kakao.beauty.taldanor.ui.my;

public final class MyIdResources {
  public static final int itemIdFirst = 2131363124;
  public static final int itemIdSecond = 2131363125;
}
