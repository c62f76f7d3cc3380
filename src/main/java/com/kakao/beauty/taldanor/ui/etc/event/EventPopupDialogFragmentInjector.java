package com.kakao.beauty.taldanor.ui.etc.event;

/**
 * generatedComponent() is cast to this type to inject an EventPopupDialogFragment.
 */
public interface EventPopupDialogFragmentInjector {
  void injectEventPopupDialogFragment(EventPopupDialogFragment eventPopupDialogFragment);
}
