/*
 * Creates the menu delegate, hiding the internal default implementation behind the
 * ExhibitionMenuDelegate interface.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu

import theme.usecase.ExhibitionCollectionPageUseCase

class ExhibitionMenuDelegateFactory {
    fun createDelegate(getExhibitionMenusUseCase : ExhibitionCollectionPageUseCase): ExhibitionMenuDelegate {
        return DefaultExhibitionMenuViewModelDelegate(getExhibitionMenusUseCase)
    }
}
