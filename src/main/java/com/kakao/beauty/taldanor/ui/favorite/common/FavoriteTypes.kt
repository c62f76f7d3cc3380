/*
 * Lists four favorite categories: shops, designers, menus and styles.
 */
package com.kakao.beauty.taldanor.ui.favorite.common

enum class FavoriteTypes {
    SHOPS, DESIGNERS, MENUS, STYLES
}
