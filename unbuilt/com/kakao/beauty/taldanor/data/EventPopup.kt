/*
 * Event popup record; Java serialization skips the transient linkScheme, which reads back as null,
 * while savedTime starts null.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import com.kakao.beauty.hairshop.data.ClosingType
import java.io.Serializable
import java.util.Date

data class EventPopup(
    val closingType: ClosingType,
    val eventUrl: String,
    val eventId: Long,
    @Transient var linkScheme: AppScheme?,
    var savedTime: Date? = null
) : Serializable
