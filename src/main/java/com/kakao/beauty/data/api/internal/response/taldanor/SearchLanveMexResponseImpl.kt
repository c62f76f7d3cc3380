/*
 * Data class implementing SearchLanveMexResponse with a Long id, a thumbnail URL and a service
 * type string, none nullable.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.SearchLanveMexResponse

data class SearchLanveMexResponseImpl(
    override val id: Long,

    override val photoThumbUrl: String,

    override val serviceType: String
) : SearchLanveMexResponse
