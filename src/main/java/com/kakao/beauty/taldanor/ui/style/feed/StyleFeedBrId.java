/*
 * Holds a single fixed int constant named value.
 */
package com.kakao.beauty.taldanor.ui.style.feed;

public class StyleFeedBrId {
  public static final int value = 116;
}
