/*
 * Draws the reservation screen body as one scrolling column: a header, the quick-reservation
 * block, a divider, the filter header, the paged reservation cards and a closing footer. Every
 * card button is wired straight to a handler on the fragment's reservationViewModel. After the
 * column comes an empty-list view, drawn only when loading has finished with zero items, and then
 * a loading indicator, which is always composed. isLoadingCompleted is read through its State
 * during composition, so a change to it recomposes this call.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.reservation.ui.ReservationLoading
import com.kakao.beauty.taldanor.ui.reservation.ui.list.EmptyReservationList
import com.kakao.beauty.taldanor.ui.reservation.ui.list.ReservationListItem
import com.kakao.beauty.model.taldanor.SimpleReservation

internal class ReservationContentLambda(
    private val scrollState: LazyListState,
    private val simpleReservations: LazyPagingItems<SimpleReservation>,
    private val fragment: ReservationFragment,
    private val quickReservationStatus: State<ReservationDesignerState>,
    private val filterButtonVisibility: State<Boolean>,
    private val canceledItemIncluded: State<Boolean>,
    private val isLoadingCompleted: State<Boolean>
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Four fixed items come before the paged cards, so card 0 sits at list index 4 in
        // scrollState.
        LazyColumn(
            state = scrollState,
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            content = {
                item {
                    ComposableSingletons.ReservationFragmentKt.headerItem(this)
                }

                item {
                    QuickReservationItem(
                        fragment = fragment,
                        quickReservationStatus = quickReservationStatus,
                    )
                }

                item {
                    ComposableSingletons.ReservationFragmentKt.sectionDividerItem(this)
                }

                item {
                    QuickReservationHeaderItem(
                        fragment = fragment,
                        filterButtonVisibility = filterButtonVisibility,
                        canceledItemIncluded = canceledItemIncluded,
                    )
                }

                items(
                    count = simpleReservations.itemCount,
                    contentType = simpleReservations.itemContentType()
                ) { index ->
                    val reservation = simpleReservations[index]
                    // Paged items can be null placeholders while their page loads, and those slots
                    // draw nothing; indexing simpleReservations also tells Paging which position
                    // is in view, which drives loading of further pages.
                    if (reservation != null) {
                        ReservationListItem(
                            reservation,
                            fragment.reservationViewModel::onReservationCardClicked,
                            fragment.reservationViewModel::onReservationReviewButtonClicked,
                            fragment.reservationViewModel::onReservationDetailButtonClicked,
                            fragment.reservationViewModel::onReservationRebookButtonClicked,
                            fragment.reservationViewModel::onReservationChangeButtonClicked,
                            fragment.reservationViewModel::onReservationCancelButtonClicked,
                            fragment.reservationViewModel::onDesignerSatisfactionSurveysButtonClicked,
                        )
                    }
                }

                item {
                    // The footer follows the last card whatever the count, including zero.
                    ComposableSingletons.ReservationFragmentKt.lineDividerItem(this)
                    VerticalDivider(64)
                }
            },
        )

        // Both checks are needed. The flag alone is also true while cards are shown, and a zero
        // count alone also holds during the first refresh.
        if (isLoadingCompleted.value && simpleReservations.itemCount == 0) {
            EmptyReservationList(fragment.reservationViewModel::onReservationEmptyButtonClicked)
        }

        // The completion flag is passed instead of skipping the call, so ReservationLoading
        // decides what to show in each state.
        ReservationLoading(isLoadingCompleted.value)
    }
}
