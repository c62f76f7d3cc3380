/*
 * Shop with a non-null name and a nullable branchName and serviceShopId.
 */
package com.kakao.beauty.data.api.response.designer

interface ShopResponse {
    val branchName: String?
    val name: String
    val serviceShopId: Long?
}
