/*
 * Defines the closed set of actions the shop list can emit, each carrying only the ids,
 * reservation time in milliseconds or filters its handler needs.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import com.kakao.beauty.model.taldanor.AroundSearchFilters

/**
 * Because the class is sealed, a when over these actions can be exhaustive without an else branch.
 */
sealed class ShopListAction {

    class ShopReservationRequested(
        val shopId: Long,
        val reservationDateTimeMs: Long
    ) : ShopListAction()

    class ShopReservationSelected(
        val shopId: Long,
        val reservationDateTimeMs: Long
    ) : ShopListAction()

    class DesignerFavorite(val designerId: Long) : ShopListAction()

    class DesignerSelected(val designerId: Long) : ShopListAction()

    class FiltersChanged(val aroundSearchFilters: AroundSearchFilters) : ShopListAction()
}
