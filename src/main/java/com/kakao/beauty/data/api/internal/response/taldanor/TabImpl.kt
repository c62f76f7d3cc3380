/*
 * Holds one tab's data behind the Tab interface; name and type are never null, while the other
 * fields may be.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.Tab

internal data class TabImpl(
        override val code: String?,
        override val color: String?,
        override val exhibitionId: Int?,
        override val name: String,
        override val type: String
) : Tab
