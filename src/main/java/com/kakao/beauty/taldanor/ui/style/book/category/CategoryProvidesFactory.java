/*
 * Builds a StyleCategoryDelegate from the injected factory. The gender use case, the
 * product-category use case, the scope and the dispatcher go to createStyleCategoryDelegate in
 * that order, and the result passes through Preconditions.checkProvidesResult before it is
 * returned.
 */
package com.kakao.beauty.taldanor.ui.style.book.category;

import app.profile.usecase.GetGender;
import app.style.usecase.GetProductCategoriesUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import di.internal.Preconditions;

public final class CategoryProvidesFactory {
  public static StyleCategoryDelegate provideCategory(
      StyleCategoryDelegateFactory styleCategoryDelegateFactory,
      GetGender getGenderUseCase, GetProductCategoriesUseCase getProductCategoriesUseCase,
      CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher) {

    return Preconditions.checkProvidesResult(
        styleCategoryDelegateFactory.createStyleCategoryDelegate(getGenderUseCase,
            getProductCategoriesUseCase,
            coroutineScope,
            coroutineDispatcher));
  }
}
