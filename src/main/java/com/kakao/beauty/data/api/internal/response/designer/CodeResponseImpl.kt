/*
 * Code-and-name pair implementing CodeResponse; both Strings are required and non-null.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.CodeResponse

internal data class CodeResponseImpl(
    override val code: String,
    override val name: String
) : CodeResponse
