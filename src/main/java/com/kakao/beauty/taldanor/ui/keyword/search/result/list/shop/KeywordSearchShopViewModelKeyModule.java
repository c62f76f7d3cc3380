package com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop;

import dagger.internal.Preconditions;

/**
 * Key of KeywordSearchShopListViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class KeywordSearchShopViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop.KeywordSearchShopListViewModel");
  }
}
