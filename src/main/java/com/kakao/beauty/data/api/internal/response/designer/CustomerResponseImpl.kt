/*
 * Customer value implementing CustomerResponse; name and mobile are required non-null Strings.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.CustomerResponse

internal data class CustomerResponseImpl(
    override val name: String,
    override val mobile: String
) : CustomerResponse
