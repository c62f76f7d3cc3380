/*
 * Builds a StyleCategoryDelegate by handing the gender and product-category use cases, an
 * application scope and a main dispatcher to DefaultStyleCategoryViewModelDelegate.
 */
package com.kakao.beauty.taldanor.ui.style.book.category

import app.profile.usecase.GetGender
import app.style.usecase.GetProductCategoriesUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class StyleCategoryDelegateFactory {

    fun createStyleCategoryDelegate(
        getUserGenderUseCase: GetGender,
        getProductCategoriesUseCase: GetProductCategoriesUseCase,
        applicationScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher
    ): StyleCategoryDelegate {
        // Each call constructs a new delegate, passing the four arguments through unchanged and in
        // the same order.
        return DefaultStyleCategoryViewModelDelegate(
            getUserGenderUseCase,
            getProductCategoriesUseCase,
            applicationScope,
            mainDispatcher
        )
    }
}
