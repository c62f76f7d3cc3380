package com.kakao.beauty.taldanor.ui.myaround.search.shop;

public final class MyDorlaVelListViewModelProvider implements tg.a_2 {
  public static String getViewModelKey() {
    // Built from the fully qualified name string, so renaming the ViewModel means updating
    // MyDorlaVelListViewModelName.
    return sg.d.d(MyDorlaVelListViewModelName.getName());
  }
}
