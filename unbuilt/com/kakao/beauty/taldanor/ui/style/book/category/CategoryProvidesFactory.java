package com.kakao.beauty.taldanor.ui.style.book.category;

import app.profile.usecase.GetGender;
import app.style.usecase.GetProductCategoriesUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.i0_2;

import di.internal.d;

public final class CategoryProvidesFactory implements tg.a_2 {
  /**
   * Builds the category delegate through the injected factory. The gender use case and the
   * category use case go first, then the scope and the dispatcher.
   */
  public static StyleCategoryDelegate provideCategory(
      StyleCategoryDelegateFactory styleCategoryDelegateFactory,
      GetGender getGenderUseCase, GetProductCategoriesUseCase getProductCategoriesUseCase,
      i0_2 coroutineScope, CoroutineDispatcher coroutineDispatcher) {

    return d.d(
        styleCategoryDelegateFactory.createStyleCategoryDelegate(getGenderUseCase,
            getProductCategoriesUseCase,
            coroutineScope,
            coroutineDispatcher));
  }
}
