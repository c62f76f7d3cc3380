/*
 * Models a region tree in which each node holds its depth, its child nodes of this same concrete
 * type, and an optional parent id.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StyleRegionResponse

data class StyleRegionResponseImpl(
    override val id: String,
    override val depth: Int,
    override val name: String,
    override val children: List<StyleRegionResponseImpl>?,
    override val parentId: String?
) : StyleRegionResponse
