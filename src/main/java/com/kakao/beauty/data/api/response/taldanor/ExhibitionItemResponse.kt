package com.kakao.beauty.data.api.response.taldanor

/**
 * product is never null; shop and styler must be checked for null before use.
 */
interface ExhibitionItemResponse {
    val product: ExhibitionProductResponse

    // 타입이 shop일시에만 존재
    val shop: ExhibitionShopResponse?

    // 타입이 styler일시에만 존재
    val styler: ExhibitionStylerResponse?
}
