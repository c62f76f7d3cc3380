/*
 * Supplies the fixed string used as the view-model key, returned unchanged on every call.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter.dialog;

/**
 * Holds the key name of AroundSearchPriceFilterViewModel.
 */
public final class AroundSearchPriceFilterViewModelNames {
  public static String getViewModelName() {
    return "com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterViewModel";
  }
}
