/*
 * Interface that Hilt_MyFragment.inject casts its component to before injecting MyFragment.
 */
package com.kakao.beauty.taldanor.ui.my;

public interface MyFragmentInjector {
  void inject(MyFragment fragment);
}
