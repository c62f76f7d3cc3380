/*
 * Supplies an UnRegisterShopViewModelDelegate by passing both shop fetchers, the ViewModel scope
 * and the default dispatcher to the factory's create. A null result is rejected through Dagger's
 * checkNotNullFromProvides before it reaches the graph.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister;

import app.shop.cache.ShopDetailFetcher;
import app.shop.cache.ShopInfoFetcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class UnregisterShopDataSourceProvider {
  public static UnRegisterShopViewModelDelegate provide(
      UnRegisterShopViewModelDelegateFactory factory,
      ShopDetailFetcher shopDetailFetcher,
      ShopInfoFetcher shopInfoFetcher,
      CoroutineScope viewModelScope,
      CoroutineDispatcher defaultDispatcher) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.create(shopDetailFetcher, shopInfoFetcher, viewModelScope, defaultDispatcher));
  }
}
