package com.kakao.beauty.taldanor.ui.style.search.source.shop;

import app.taldanor.usecase.ServiceProductPagedUseCase;

public final class ShopSearchSourceProvider {
  /**
   * Returns whatever factory.createDelegate builds from searchUseCase. Nothing is kept here, so
   * any reuse is up to the caller.
   */
  public static ShopStyleSearchSourceDelegate provideSource(
      ShopStyleSearchSourceFactory factory, ServiceProductPagedUseCase searchUseCase) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createDelegate(searchUseCase));
  }
}
