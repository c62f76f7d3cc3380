package com.kakao.beauty.taldanor.ui.myaround.source.shop;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.i0_2;

import usecase.AroundUseCase;

public final class ShopDataSourceProvider implements tg.a_2 {
  /**
   * Passes the use case, scope and dispatcher to createDelegate unchanged; the factory decides how
   * the source is built.
   */
  public static AroundSearchSource provide(AroundSearchSourceFactory factory,
      AroundUseCase useCase, i0_2 viewModelScope, CoroutineDispatcher defaultDispatcher) {
    return sg.d.d(factory.createDelegate(useCase, viewModelScope, defaultDispatcher));
  }
}
