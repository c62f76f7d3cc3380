/*
 * Holds one home magazine entry as an immutable HomeMagazineResponse value; every field is
 * non-null, and tags is a read-only list.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HomeMagazineResponse

internal data class HomeMagazineResponseImpl(
    override val linkUrl: String,
    override val imageUrl: String,
    override val title1: String,
    override val title2: String,
    override val title3: String,
    override val tags: List<String>
) : HomeMagazineResponse {
}
