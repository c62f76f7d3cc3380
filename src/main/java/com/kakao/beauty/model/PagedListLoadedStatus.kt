package com.kakao.beauty.model

/**
 * RecyclerView 의 페이지 로딩 방향과 추가 결과를 담고 있습니다.
 */
enum class PagedListLoadedStatus {
	ZeroItems, // 페이지 로딩 결과 추가된 아이템이 없는 경우
	ItemAtEnd, // RecyclerView 의 끝에 다다라서 페이지를 로딩한 경우
	ItemAtFront, // RecyclerView 의 처음에 다다라서 페이지를 로딩한 경우
	InitialLoaded // PagedListAdapter 에 PagedList 가 최초 등록된 경우
}
