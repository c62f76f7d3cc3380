/*
 * Builds the default header delegate, passing the two use cases straight through in the order its
 * constructor takes them.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.header

import com.kakao.beauty.domain.taldanor.menu.MenuHideUseCase
import com.kakao.beauty.domain.taldanor.menu.MenuRemovalUseCase

class MenuDetailHeaderDelegateFactory {
    fun createDelegate(
        addFavoriteMenuUseCase: MenuRemovalUseCase,
        deleteFavoriteMenuUseCase: MenuHideUseCase
    ): MenuDetailHeaderViewModelDelegate = DefaultMenuDetailHeaderViewModelDelegate(
        addFavoriteMenuUseCase,
        deleteFavoriteMenuUseCase
    )
}
