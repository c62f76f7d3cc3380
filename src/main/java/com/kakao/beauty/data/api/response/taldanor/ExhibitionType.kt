package com.kakao.beauty.data.api.response.taldanor

// 기획전형태타입 SHOP: 매장형태 STYLER: 스타일러형태
enum class ExhibitionType {
    /**
     * Values of ExhibitionResponse.type, which decide whether an item carries shop or styler.
     */
    SHOP,
    STYLER
}
