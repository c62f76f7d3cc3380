/*
 * Suspends to fetch a shop's representative menu options and, on success, pairs the caller's menus
 * with them. Error keeps its exception and Loading passes through. The menus are only passed along
 * here and never fetched.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Menu
import com.kakao.beauty.model.taldanor.MenuOption

internal suspend fun ShopDetailHomeViewModel.loadPickMenuUiDataResult(
    shopId: Long,
    menus: List<Menu>
): Result<Pair<List<Menu>, List<MenuOption>>> =
    when (val result = getRepresentativeMenuUseCase.execute(shopId)) {
        is Result.Success -> Result.Success(menus to result.data)
        is Result.Error -> Result.Error(result.exception)
        is Result.Loading -> Result.Loading
    }
