/*
 * Layout ids that key the feed mapper's layoutIndexes and its tag lookup.
 */
package com.kakao.beauty.taldanor.ui.style.feed;

public final class StyleFeedLayoutIds {
  public static final int fragmentStyleId = 2131558601;

  public static final int fragmentStyleFeedId = 2131558603;
}
