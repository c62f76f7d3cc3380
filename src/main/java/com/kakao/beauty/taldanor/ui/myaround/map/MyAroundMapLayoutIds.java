/*
 * Holds the two layout ids the map mapper resolves; they are assigned in a static block, so they
 * are not compile-time constants.
 */
package com.kakao.beauty.taldanor.ui.myaround.map;

/**
 * Layout ids of fragment_my_around_map and item_shop_label.
 */
public final class MyAroundMapLayoutIds {
  public static final int myAroundMapLayoutId;
  public static final int shopLabelLayoutId;

  static {
    myAroundMapLayoutId = 2131558560;
    shopLabelLayoutId = 2131558861;
  }
}
