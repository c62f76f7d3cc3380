/*
 * Builds the style book screen as a Compose extension on StyleBookFragment. It collects four flows
 * from the fragment's viewModel as lifecycle-aware state and derives a top bar offset from a
 * shared list scroll state. It then passes the offset to the top bar, and the padding, scroll
 * state and collected state to the list content. One LaunchedEffect keyed on Unit starts scroll
 * syncing and navigation observing once, and both keep running until the composable leaves
 * composition.
 */
package com.kakao.beauty.taldanor.ui.style.book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import theme.AppColors

// StyleBookFragment의 화면을 구성하는 컴포저블 함수
@Composable
fun StyleBookFragment.StyleBookScreenContent() {
    // 목록의 스크롤 상태 관리
    val listState = rememberLazyListState()

    // 스크롤 상태에 따른 상단바 오프셋 계산
    val headerOffset = remember { derivedStateOf { StyleBookHeaderOffset(listState)() } }

    // ViewModel에서 StateFlow 데이터를 UI 상태로 변환
    val categories = viewModel.categories.collectAsStateWithLifecycle()
    // The banners flow is passed to the list as its headers.
    val headers = viewModel.banners.collectAsStateWithLifecycle()
    val tabs = viewModel.style1FlowWrapper.collectAsStateWithLifecycle()
    val magazines = viewModel.style2FlowWrapper.collectAsStateWithLifecycle()

    // 최초 컴포지션 시 한 번 실행되는 Effect 시작
    LaunchedEffect(Unit) {
        // Both routines are children of the effect's scope, so they are cancelled together when
        // the effect leaves composition.
        launch { StyleBookScrollSync(this@StyleBookScreenContent, listState).run() }
        launch { StyleBookObserveNavigateRoutine(this@StyleBookScreenContent).run() }
    }

    // 메인 컨텐츠 구성
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.deepPurple),
        topBar = { StyleBookTopBarContent(headerOffset, this@StyleBookScreenContent) },
        containerColor = AppColors.deepPurple,
    ) { paddingValues ->
        // 메인 콘텐츠 영역
        StyleBookListContent(
            paddingValues,
            listState,
            this@StyleBookScreenContent,
            categories,
            headers,
            tabs,
            magazines,
        )
    }
}
