package com.kakao.beauty.taldanor.ui.component.style.feed;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class FeedViewIds {
  public static final int bookmarkAnimation = R.id.bookmarkAnimation;
  public static final int container = R.id.container;
  public static final int dividerView = R.id.dividerView;
  public static final int likeAnimation = R.id.likeAnimation;
  public static final int overlayView = R.id.overlayView;
}
