package com.kakao.beauty.taldanor.ui.style.book;

import dagger.internal.Preconditions;

/**
 * Key of StyleBookViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class StyleBookViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.style.book.StyleBookViewModel");
  }
}
