/*
 * Checked exception that carries a status, code, message, developer message and url; its
 * data-class equality compares those five fields.
 */
package com.kakao.beauty.model.exception

data class DesignerException(
    val status: Int,
    val code: String,
    override val message: String,
    val developerMessage: String?,
    val url: String?
) : Exception()
