/*
 * Unlike the wrapping exceptions, this one carries server-supplied status, code and message fields
 * and sets no cause.
 */
package com.kakao.beauty.data.api.response

import java.io.IOException

class DesignerException(
    val status: Int,
    val code: String,
    override val message: String,
    val developerMessage: String?,
    val url: String?
) : IOException()
