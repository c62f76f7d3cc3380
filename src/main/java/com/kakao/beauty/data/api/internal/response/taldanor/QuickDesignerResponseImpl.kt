/*
 * Immutable value implementing QuickDesignerResponse that pairs a styler's id, level name,
 * nickname and optional photo URL with their shop's id, name and optional photo URL.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.QuickDesignerResponse

data class QuickDesignerResponseImpl(
        override val stylerId: Long,
        override val stylerLevelName: String,
        override val stylerNickName: String,
        override val stylerPhotoUrl: String?,
        override val shopId: Long,
        override val shopName: String,
        override val shopPhotoUrl: String?
) : QuickDesignerResponse
