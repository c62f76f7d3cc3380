/*
 * Fully qualified class name of the keyword view model, used as its key string.
 */
package com.kakao.beauty.taldanor.ui.profile.input.keyword;

public final class KeywordInputViewModelName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.profile.input.keyword.KeywordInputViewModel";
  }
}
