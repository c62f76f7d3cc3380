/*
 * Holds either a model or an ErrorResponse; success looks only at _model and ignores _error.
 */
package com.kakao.beauty.taldanor.data

data class CommonResponse<T>(
        val _model: T? = null,
        val _error: ErrorResponse? = null
) {
    val success: Boolean
        get() = _model != null

    /**
     * Read model only after success is true, and error only when _error is set, since error()
     * throws IllegalStateException on null.
     */
    val model: T
        get() = _model ?: error("Model must be not null.")

    val error: ErrorResponse
        get() = _error ?: error("Error must be not null.")
}
