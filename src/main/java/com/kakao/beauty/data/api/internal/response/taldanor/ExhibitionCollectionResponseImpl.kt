/*
 * Immutable exhibition collection entry holding an id and an optional name.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ExhibitionCollectionResponse

/**
 * name may be null.
 */
internal data class ExhibitionCollectionResponseImpl(
    override val id: Long,
    override val name: String?
) : ExhibitionCollectionResponse
