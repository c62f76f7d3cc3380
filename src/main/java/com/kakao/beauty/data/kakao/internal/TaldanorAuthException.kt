package com.kakao.beauty.data.kakao.internal

// The exception's detail message is prefixed with the url when one is given
data class TaldanorAuthException(
  override val message: String?,
  val code: Int? = null,
  val url: String? = null,
  val error: Exception? = null,
) : Exception((url?.let { "url : $it" } ?: "") + message)
