package com.kakao.beauty.taldanor.ui.myaround.search.shop;

/**
 * Member injector for
 * {@link com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListFragment},
 * implemented by the generated component.
 */
public interface MyDorlaVelListInjector {
  /**
   * Called from inject() in the Hilt base, at most once per fragment instance.
   */
  void injectFragment(com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListFragment fragment);
}
