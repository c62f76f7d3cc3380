/*
 * Immutable value behind NoticeStatus, holding only the newNotice flag.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.NoticeStatus

data class NoticeStatusImpl(
    override val newNotice: Boolean
) : NoticeStatus
