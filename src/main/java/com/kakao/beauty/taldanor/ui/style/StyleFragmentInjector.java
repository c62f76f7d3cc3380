package com.kakao.beauty.taldanor.ui.style;

/**
 * injectOnce casts the generated component to this type. If the component does not implement it, a
 * ClassCastException is thrown.
 */
public interface StyleFragmentInjector {
  void inject(StyleFragment styleFragment);
}
