/*
 * Error body in which code and message are non-null while developerMessage and status may be null.
 */
package com.kakao.beauty.data.api.response.designer

interface DesignerErrorResponse {
    val code: String
    val developerMessage: String?
    val message: String
    val status: Int?
}
