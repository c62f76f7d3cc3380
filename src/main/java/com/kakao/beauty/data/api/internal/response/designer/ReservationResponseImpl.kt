/*
 * Holds one reservation as an immutable internal data class behind the public ReservationResponse
 * interface, so callers work only with the interface while this type supplies the values.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ReservationResponse

/**
 * Only treatmentStart, treatmentEnd and id are non-nullable, so every other property may be null.
 * As a data class, its equals, hashCode and copy are built from all constructor values.
 */
internal data class ReservationResponseImpl(
    override val treatmentStart: String,
    override val treatmentEnd: String,
    override val id: Long,
    override val imageToStyler: String?,
    override val messageToStyler: String?,
    override val productCategory: String?,
    override val productName: String?,
    override val status: String?,
    override val statusName: String?,
    override val userName: String?,
    override val userPhoneNumber: String?,
    override val chargedPrice: Int?,
    override val designated: Boolean?,
    override val extra: Boolean?,
    override val extraLengthPrice: Int?,
    override val extraLengthType: String?,
    override val extraLengthTypeName: String?,
    override val serviceShopId: Long?,
    override val serviceStylerId: Long?,
    override val stylerNickName: String?,
    override val timeSale: Boolean?,
    override val provider: String?,
    override val normalPrice: Int?,
    override val statusChangeable: Boolean?
) : ReservationResponse
