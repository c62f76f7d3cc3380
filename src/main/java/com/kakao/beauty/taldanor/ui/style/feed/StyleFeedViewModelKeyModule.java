package com.kakao.beauty.taldanor.ui.style.feed;

import dagger.internal.Preconditions;

/**
 * Key of StyleFeedViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class StyleFeedViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.style.feed.StyleFeedViewModel");
  }
}
