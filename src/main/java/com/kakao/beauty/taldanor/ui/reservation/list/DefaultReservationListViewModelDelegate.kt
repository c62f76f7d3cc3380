/*
 * Supplies a paged reservation list to a view model and overlays local changes on the loaded
 * pages. `pagerFlowState` holds the current pager flow, and `onRetry` swaps in a new one. The
 * combined flow re-maps each page whenever the held pager or either selection state changes.
 */
package com.kakao.beauty.taldanor.ui.reservation.list

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.kakao.beauty.model.taldanor.SimpleReservation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import app.reservation.GetReservationPageUseCase

class DefaultReservationListViewModelDelegate(
    private val getSimpleReservationsUseCase: GetReservationPageUseCase,
    private val externalScope: CoroutineScope,
) : ReservationListDelegate {

    /**
     * Starts true, and `refreshReservations` flips it on each call.
     */
    private val canceledItemIncludedState = MutableStateFlow(true)
    override val canceledItemIncluded: StateFlow<Boolean> = canceledItemIncludedState.asStateFlow()

    /**
     * Only the latest value is kept, so an earlier selection stops being overlaid once a new one
     * is set.
     */
    private val selectedReservation = MutableStateFlow<SimpleReservation?>(null)
    private val selectedReservationId = MutableStateFlow<Long?>(null)

    /**
     * Until `onRetry` installs a pager, this initial flow emits no PagingData.
     */
    private var pagerFlowState = MutableStateFlow<Flow<PagingData<SimpleReservation>>>(flow { PagingData.empty<SimpleReservation>() })

    // An updated reservation replaces its list item; otherwise the marked reservation loses its survey
    private val reservations = combine(
        pagerFlowState.flatMapLatest { pager ->
            pager
        },
        selectedReservation,
        selectedReservationId,
    ) { data, updateReservation, disableReservationSurveys ->
        data.map {
            // The updated item takes precedence. If ids 5 and 5 are set in both states, item 5 is
            // replaced, not given surveys = false.
            if (updateReservation != null && it.id == updateReservation.id) {
                updateReservation
            } else if (disableReservationSurveys != null && it.id == disableReservationSurveys) {
                it.copy(surveys = false)
            } else {
                it
            }
        }
    }.cachedIn(externalScope)

    override fun onReservationClick(reservation: SimpleReservation) {
        selectedReservation.value = reservation
    }

    override fun cancelReservation(reservationId: Long) {
        selectedReservationId.value = reservationId
    }

    /**
     * A toggle, not a reload: true becomes false, and a second call makes it true again.
     */
    override suspend fun refreshReservations() {
        val value = canceledItemIncluded.value
        canceledItemIncludedState.value = !value
    }

    override val pagingData: Flow<PagingData<SimpleReservation>> = reservations

    override fun onRetry() {
        // Replacing the held flow makes `flatMapLatest` drop the old pager and collect the new
        // one.
        pagerFlowState.value = createSimpleReservationPager(getSimpleReservationsUseCase, canceledItemIncluded, externalScope)
    }

    /**
     * Pages hold 10 items, starting at key 0. Each new `PagingSource` receives the `StateFlow`
     * itself, not a snapshot of its value.
     */
    private fun createSimpleReservationPager(
        getSimpleReservationsUseCase: GetReservationPageUseCase,
        canceledItemIncluded: StateFlow<Boolean>,
        coroutineScope: CoroutineScope
    ) = Pager(
        config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false,
            initialLoadSize = 10
        ),
        initialKey = 0,
        pagingSourceFactory = {
            SimpleReservationPagingSource(
                getSimpleReservationsUseCase,
                0,
                canceledItemIncluded
            )
        }
    ).flow.cachedIn(coroutineScope)

    companion object
}
