/*
 * Menu with Int normal and sales prices and a non-null list of options.
 */
package com.kakao.beauty.data.api.response.designer

interface MenuResponse {
    val name: String
    val normalPrice: Int
    val options: List<MenuOptionResponse>
    val salesPrice: Int
}
