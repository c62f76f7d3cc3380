/*
 * Carries one service clause and its agreement time for ServiceClauseAgreementsResponse; type,
 * contentUrl, description and agreedAt are nullable, while title and mandatory are not.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ServiceClauseAgreementsResponse

data class ServiceClauseAgreementsResponseImpl(
    override val serviceClauseId: Long,
    override val title: String,
    override val type: String?,
    override val contentUrl: String?,
    override val description: String?,
    override val mandatory: Boolean,
    override val agreedAt: String?
) : ServiceClauseAgreementsResponse
