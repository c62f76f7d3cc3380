/*
 * Code paired with its name, both non-null strings.
 */
package com.kakao.beauty.data.api.response.designer

interface CodeResponse {
    val code: String
    val name: String
}
