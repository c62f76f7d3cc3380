package com.kakao.beauty.taldanor.ui.web.notice;

import dagger.internal.Preconditions;

/**
 * Key of NoticeViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class NoticeViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.web.notice.NoticeViewModel");
  }
}
