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

/**
 * Composable entry that reads the fragment's view model and builds the whole reservation screen
 * from it.
 */
internal class ReservationFragmentContent(
    private val fragment: ReservationFragment,
) {
    @Composable
    operator fun invoke() {
        val lazyListState = rememberLazyListState()
        // 스크롤 상태로 상단바 오프셋을 계산해 기억해요.
        val headerScrollOffsetState = remember {
            // derivedStateOf makes readers recompose only when the computed offset changes, not on
            // every scroll frame.
            derivedStateOf { headerOffsetOf(lazyListState) }
        }
        // 예약 관련 상태와 페이징 데이터를 수집해요.
        val currentUiState = ReservationFragment.reservationViewModelOf(fragment)
            .uiStateFlow
            .collectAsStateWithLifecycle()
        val sideEffect = ReservationFragment.reservationViewModelOf(fragment)
            .sideEffectFlow
            .collectAsStateWithLifecycle()
        val isClientLoading = ReservationFragment.reservationViewModelOf(fragment)
            .isLoadingFlow
            .collectAsStateWithLifecycle()
        val pagingItems =
            ReservationFragment.reservationViewModelOf(fragment).reservationsPagingFlow.collectAsLazyPagingItems()
        val pagingStateIsLoadingCompleted = remember {
            // Recompose readers only when the load-completed result flips, not on every paging
            // update.
            derivedStateOf { isLoadingCompletedOf(pagingItems) }
        }
        // Keyed on Unit, so recomposition never restarts it; it runs again only after leaving and
        // re-entering composition.
        LaunchedEffect(Unit) {
            // 첫 구성 시 한 번 실행해요.
            reservationStartEffect(fragment = fragment, lazyListState = lazyListState)
        }
        // Each change of the loading flag cancels the running effect and starts a new one.
        LaunchedEffect(isClientLoading.value) {
            // 로딩 상태가 바뀔 때마다 페이징 목록에 대해 실행해요.
            reservationPagingEffect(pagingItems = pagingItems)
        }
        // 전체 화면을 채우는 Scaffold 기반의 화면 구성을 만들어요.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                // 상단바를 배치해요.
                reservationTopBar(
                    headerScrollOffsetState = headerScrollOffsetState,
                    fragment = fragment,
                    pagingStateIsLoadingCompleted = pagingStateIsLoadingCompleted,
                )
            },
            containerColor = AppColors.deepPurple,
            content = { contentPadding ->
                // Scaffold 콘텐츠 영역 여백을 적용해 메인 콘텐츠를 배치해요.
                reservationContent(
                    lazyListState = lazyListState,
                    lazyPagingItems = pagingItems,
                    fragment = fragment,
                    currentUiState = currentUiState,
                    sideEffect = sideEffect,
                    isClientLoading = isClientLoading,
                    pagingStateIsLoadingCompleted = pagingStateIsLoadingCompleted,
                    contentPadding = contentPadding,
                )
            },
        )
    }
}
