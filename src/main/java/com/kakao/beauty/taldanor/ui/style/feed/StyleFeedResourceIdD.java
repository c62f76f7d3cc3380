/*
 * One compile-time int constant, value; callers inline it when compiled.
 */
package com.kakao.beauty.taldanor.ui.style.feed;

public final class StyleFeedResourceIdD {
  public static final int value = 2131427408;
}
