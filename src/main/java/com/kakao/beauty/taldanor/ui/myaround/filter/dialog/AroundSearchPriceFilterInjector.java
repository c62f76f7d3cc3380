/*
 * Declares the one call the price filter dialog's base class makes on its component to fill in the
 * fragment's members.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter.dialog;

/**
 * Injects the members of
 * {@link com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterDialogFragment}.
 */
public interface AroundSearchPriceFilterInjector {
  void inject(AroundSearchPriceFilterDialogFragment aroundSearchPriceFilterDialogFragment);
}
