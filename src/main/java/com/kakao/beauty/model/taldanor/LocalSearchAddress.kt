/*
 * Pairs an address string with a SimpleLocation and one Type value.
 */
package com.kakao.beauty.model.taldanor

data class LocalSearchAddress(val address: String, val simpleLocation: SimpleLocation, val type: Type) {

    enum class Type {
        SEARCH, FAVORITE, NONE
    }

}
