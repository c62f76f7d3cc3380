package com.kakao.beauty.taldanor.ui.myaround.search.shop;

public final class MyDorlaVelListViewModelName {
  public static String getName() {
    // The key in MyDorlaVelListViewModelProvider is built from this exact string, so both change
    // together.
    return "com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListViewModel";
  }
}
