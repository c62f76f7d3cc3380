package com.kakao.beauty.taldanor.ui.style.search.source;

import app.taldanor.usecase.ProductSearchPagedUseCase;

public final class StyleSearchSourceProvider {
  /**
   * Returns whatever factory.createDelegate builds from searchUseCase. Nothing is kept here.
   */
  public static StyleSearchSource provideSource(StyleSearchSourceFactory factory,
      ProductSearchPagedUseCase searchUseCase) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createDelegate(searchUseCase));
  }
}
