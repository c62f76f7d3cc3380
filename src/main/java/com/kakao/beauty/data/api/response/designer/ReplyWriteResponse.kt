/*
 * Result exposing a single non-null Long id.
 */
package com.kakao.beauty.data.api.response.designer

interface ReplyWriteResponse {
    val id: Long
}
