package com.kakao.beauty.taldanor.ui.style.book;

/**
 * Generated component casts to this to inject a StyleBookFragment instance.
 */
public interface StyleBookFragmentInjector {
  void inject(StyleBookFragment styleBookFragment);
}
