/*
 * Exposes three fixed int identifiers as public constants; nothing here computes or checks them.
 */
package com.kakao.beauty.taldanor.ui.keyword.search;

public final class KeywordSearchResIds {
  public static final int searchStyleRes = 2132083369;

  public static final int searchLayoutRes = 2132083710;

  public static final int searchThemeRes = 2132083711;
}
