package com.kakao.beauty.taldanor.ui.myaround.filter;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.i0_2;

import around.AroundUseCase;

/**
 * A provider of {@link com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModel}.
 */
public final class FilterViewModelProvider implements tg.a_2 {
  /**
   * Passes useCase, coroutineScope and ioDispatcher to factory.createFilterViewModel and returns
   * the result after it passes through sg.d.d.
   */
  public static FilterViewModel provide(FilterViewModelFactory factory, AroundUseCase useCase,
      i0_2 coroutineScope, CoroutineDispatcher ioDispatcher) {
      return sg.d.d(factory.createFilterViewModel(useCase, coroutineScope, ioDispatcher));
  }
}
