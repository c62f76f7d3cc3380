/*
 * Describes one service clause for ServiceClausesResponse; contentUrl is non-null alongside a
 * separate hasContentUrl flag, and mandatory and description are nullable.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ServiceClausesResponse

data class ServiceClausesResponseImpl(
    override val id: Long,
    override val title: String,
    override val type: String,
    override val contentUrl: String,
    override val hasContentUrl: Boolean,
    override val description: String?,
    override val mandatory: Boolean?,
) : ServiceClausesResponse
