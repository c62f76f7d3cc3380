/*
 * Enumerates the four filter kinds offered for the nearby search.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter.model

/**
 * 내 주변 Filter
 */
enum class AroundSearchFilterType{
    Taldanor, Nailshop, Designer, Estheticshop
}
