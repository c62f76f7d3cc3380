/*
 * Lists the home card kinds, and the trailing semicolon closes the constant list.
 */
package com.kakao.beauty.data.api.response.taldanor

enum class HomeCardResponseType {
    FIRST_VISIT,
    WAITING,
    D_DAY,
    REBOOK,
    QUICK_STYLER,
    REVIEW,
    INTEREST_PRODUCT,
    ;
}
