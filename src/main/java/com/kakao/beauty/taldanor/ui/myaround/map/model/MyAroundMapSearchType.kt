/*
 * Enumerates the three kinds of search available on the map.
 */
package com.kakao.beauty.taldanor.ui.myaround.map.model

/**
 * 지도검색
 */
enum class MyAroundMapSearchType{
    Taldanor, Nailshop, Esthetic
}
