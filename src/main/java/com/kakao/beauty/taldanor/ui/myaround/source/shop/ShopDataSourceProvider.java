/*
 * Supplies an AroundSearchSource by passing the use case, ViewModel scope and default dispatcher
 * to the factory's createDelegate, and rejects a null result through Dagger's
 * checkNotNullFromProvides.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.shop;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import usecase.AroundUseCase;

public final class ShopDataSourceProvider {
  public static AroundSearchSource provide(AroundSearchSourceFactory factory,
      AroundUseCase useCase, CoroutineScope viewModelScope, CoroutineDispatcher defaultDispatcher) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createDelegate(useCase, viewModelScope, defaultDispatcher));
  }
}
