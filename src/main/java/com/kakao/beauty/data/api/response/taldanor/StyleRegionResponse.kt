/*
 * Region tree node with nullable parentId and children links plus an Int depth.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StyleRegionResponse {
    val id: String
    val name: String
    val parentId: String?
    val depth: Int
    val children: List<StyleRegionResponse>?
}
