package com.kakao.beauty.taldanor.ui.myaround.filter;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import usecase.AroundUseCase;

/**
 * A provider of {@link com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModel}.
 */
public final class FilterViewModelProvider {
  /**
   * Passes useCase, coroutineScope and ioDispatcher to factory.createFilterViewModel and returns
   * the result after it passes through checkNotNullFromProvides.
   */
  public static FilterViewModel provide(FilterViewModelFactory factory, AroundUseCase useCase,
      CoroutineScope coroutineScope, CoroutineDispatcher ioDispatcher) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createFilterViewModel(useCase, coroutineScope, ioDispatcher));
  }
}
