/*
 * Holds two fixed int ids, assigned once when the class initialises.
 */
package com.kakao.beauty.taldanor.ui.myaround.map;

public final class MyAroundMapViewIds {
  public static final int firstViewId;
  public static final int secondViewId;

  static {
    firstViewId = 2131100698;
    secondViewId = 2131100699;
  }
}
