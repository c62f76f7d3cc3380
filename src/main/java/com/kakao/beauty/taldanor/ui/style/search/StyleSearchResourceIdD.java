/*
 * One compile-time int constant, value; callers inline it when compiled.
 */
package com.kakao.beauty.taldanor.ui.style.search;

public final class StyleSearchResourceIdD {
  public static final int value = 2131231426;
}
