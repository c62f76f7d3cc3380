/*
 * Treats loading as finished unless a refresh is running while no items are loaded yet.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.kakao.beauty.model.taldanor.SimpleReservation

internal class IsLoadingCompletedLambda(
    private val simpleReservations: LazyPagingItems<SimpleReservation>
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // So a refresh that runs over 5 already shown items still counts as completed.
        return simpleReservations.loadState.refresh !is LoadState.Loading || simpleReservations.itemCount != 0
    }
}
