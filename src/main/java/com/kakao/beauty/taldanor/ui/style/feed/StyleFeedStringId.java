/*
 * Holds a single static final int, value, inlined into compiled callers.
 */
package com.kakao.beauty.taldanor.ui.style.feed;

public final class StyleFeedStringId {
  public static final int value = 2132017578;
}
