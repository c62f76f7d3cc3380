package com.kakao.beauty.data.api.response.taldanor

/**
 * Pairs a shop type code with the text shown for it.
 */
interface DetailedSearchFilterResponse {
    // 미용실 타입코드 <br/>
    // 남성미용실 BHS_002, 살롱 BHS_003, 독립 BHS_004, 프랜차이즈 BHS_005
    val shopDetailedCode: String

    // 미용실 타입명
    val displayText: String
}
