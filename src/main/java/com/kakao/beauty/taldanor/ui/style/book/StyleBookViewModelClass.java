package com.kakao.beauty.taldanor.ui.style.book;

/**
 * Supplies the style book view model's fully qualified class name as a string.
 */
public final class StyleBookViewModelClass {
  public static String getViewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.style.book.StyleBookViewModel";
  }
}
