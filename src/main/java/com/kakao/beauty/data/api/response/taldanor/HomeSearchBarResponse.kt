package com.kakao.beauty.data.api.response.taldanor

/**
 * placeholder may also be null, not only empty.
 */
interface HomeSearchBarResponse {
    //빈값일 경우 'A,B,C 검색해보기' 로 처리
    val placeholder: String?
}
