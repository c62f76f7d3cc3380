/*
 * Carries one reservation entry as immutable values behind the ReservationItemResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ReservationItemResponse

/**
 * As a data class, equality, hashCode and copy cover all eleven properties; only messageToStyler
 * may be null.
 */
data class ReservationItemResponseImpl(
    override val treatmentEnd: String,
    override val id: Long,
    override val messageToStyler: String?,
    override val provider: String,
    override val revised: Boolean,
    override val revisedTreatmentEnd: String,
    override val revisedTreatmentStart: String,
    override val treatmentStart: String,
    override val status: String,
    override val userName: String,
    override val productName: String,
) : ReservationItemResponse
