/*
 * Holds one fixed int id, assigned once in a static initializer.
 */
package com.kakao.beauty.taldanor.ui.myaround.map;

public final class MyAroundMapResourceIds {
  public static final int resourceId;

  static {
    resourceId = 2131231134;
  }
}
