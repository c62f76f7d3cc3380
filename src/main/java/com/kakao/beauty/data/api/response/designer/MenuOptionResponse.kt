/*
 * Menu option whose price is a Long, unlike MenuResponse's Int prices.
 */
package com.kakao.beauty.data.api.response.designer

interface MenuOptionResponse {
    val desc: String
    val name: String
    val price: Long
    val type: String
}
