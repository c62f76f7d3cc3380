/*
 * Builds the reservation screen's Compose tree from the fragment's reservationViewModel. It
 * collects three state flows and the paging flow, derives a header offset and a loading-complete
 * flag, and hands the State objects, not their values, to the top bar section and
 * ReservationContentLambda, so those children do the reads. Two effects run beside the layout:
 * scroll-to-top wiring once, and refreshReservations whenever canceledItemIncluded changes.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import theme.AppColors

internal class ReservationFragmentContent(
    private val fragment: ReservationFragment,
) {
    @Composable
    operator fun invoke() {
        val lazyListState = rememberLazyListState()
        // 스크롤 상태로 상단바 오프셋을 계산해 기억해요.
        val headerScrollOffsetState = remember {
            // derivedStateOf tracks the scroll reads inside HeaderOffsetLambda and notifies
            // readers only when the computed offset changes, not on every scroll frame.
            derivedStateOf { HeaderOffsetLambda(lazyListState)() }
        }
        // 예약 관련 상태와 페이징 데이터를 수집해요.
        val currentUiState = fragment.reservationViewModel
            .state
            .collectAsStateWithLifecycle()
        val sideEffect = fragment.reservationViewModel
            .notIdle
            .collectAsStateWithLifecycle()
        // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED,
        // keeping the last value until collection resumes.
        val isClientLoading = fragment.reservationViewModel
            .canceledItemIncluded
            .collectAsStateWithLifecycle()
        val pagingItems =
            fragment.reservationViewModel.pagingData.collectAsLazyPagingItems()
        val pagingStateIsLoadingCompleted = remember {
            derivedStateOf { IsLoadingCompletedLambda(pagingItems)() }
        }
        LaunchedEffect(Unit) {
            // 첫 구성 시 한 번 실행해요.
            fragment.scrollToTopOnEvents(scrollState = lazyListState)
        }
        // The effect also runs on first composition, and a new key value cancels the running
        // effect before restarting it; reading the value here recomposes this function when it
        // changes.
        LaunchedEffect(isClientLoading.value) {
            // 로딩 상태가 바뀔 때마다 페이징 목록에 대해 실행해요.
            refreshReservations(simpleReservations = pagingItems)
        }
        // 전체 화면을 채우는 Scaffold 기반의 화면 구성을 만들어요.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                // 상단바를 배치해요.
                fragment.ReservationTopBarSection(
                    headerOffset = headerScrollOffsetState,
                    isLoadingCompleted = pagingStateIsLoadingCompleted,
                )
            },
            containerColor = AppColors.deepPurple,
            content = { contentPadding ->
                // Scaffold 콘텐츠 영역 여백을 적용해 메인 콘텐츠를 배치해요.
                ReservationContentLambda(
                    scrollState = lazyListState,
                    simpleReservations = pagingItems,
                    fragment = fragment,
                    quickReservationStatus = currentUiState,
                    filterButtonVisibility = sideEffect,
                    canceledItemIncluded = isClientLoading,
                    isLoadingCompleted = pagingStateIsLoadingCompleted,
                )(contentPadding)
            },
        )
    }
}
