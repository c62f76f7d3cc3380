/*
 * Forwards every ShopSearchViewModelDelegate member to the injected delegate on a BaseViewModel.
 */
package com.kakao.beauty.taldanor.ui.search.shop

import com.kakao.beauty.taldanor.ui.base.BaseViewModel

class ShopSearchViewModel(
    private val delegate: ShopSearchViewModelDelegate
) : BaseViewModel(), ShopSearchViewModelDelegate by delegate
