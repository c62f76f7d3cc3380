package com.kakao.beauty.taldanor.ui.style.search.source;

import app.taldanor.usecase.ProductSearchPagedUseCase;

public final class StyleSearchSourceProvider implements tg.a_2 {
  /**
   * Returns whatever factory.createDelegate builds from searchUseCase. Nothing is kept here.
   */
  public static StyleSearchSource provideSource(StyleSearchSourceFactory factory,
      ProductSearchPagedUseCase searchUseCase) {
    return sg.d.d(factory.createDelegate(searchUseCase));
  }
}
