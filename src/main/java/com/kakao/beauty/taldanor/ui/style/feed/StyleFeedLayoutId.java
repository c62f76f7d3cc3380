/*
 * One public compile-time int constant, value, that callers inline.
 */
package com.kakao.beauty.taldanor.ui.style.feed;

public final class StyleFeedLayoutId {
  public static final int value = 2130903059;
}
