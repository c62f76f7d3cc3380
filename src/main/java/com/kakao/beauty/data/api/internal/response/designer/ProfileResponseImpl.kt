/*
 * Holds a designer profile response as an immutable data class that implements ProfileResponse, so
 * callers can read every value through that interface alone.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ProfileResponse

/**
 * Being a data class, equals, hashCode and copy use all sixteen constructor properties, including
 * the nested shop and the regularHolidays list.
 */
data class ProfileResponseImpl(
    override val id: Long,
    override val serviceStylerId: Long,
    override val nickName: String,
    override val level: String,
    override val displayLevel: String,
    override val levelCode: String,
    override val debutedOn: Int,
    override val shortIntro: String,
    override val longIntro: String,
    override val photoUrl: String,
    override val onlineReservationOpen: String,
    override val onlineReservationClose: String,
    override val regularHolidays: List<String>,
    override val shop: ShopResponseImpl,
    override val kakaohairshopAppScheme: String,
    override val active: Boolean
) : ProfileResponse
