/*
 * Designer profile value implementing DesignerResponse.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.DesignerResponse

/**
 * Every field, including both ids, is nullable, so a partially filled record can still be built.
 */
internal data class DesignerResponseImpl(
    override val id: Long?,
    override val name: String?,
    override val position: String?,
    override val shopName: String?,
    override val shopBranchName: String?,
    override val url: String?,
    override val serviceStylerId: Long?
) : DesignerResponse
