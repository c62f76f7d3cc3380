/*
 * Customer given by a non-null mobile and name.
 */
package com.kakao.beauty.data.api.response.designer

interface CustomerResponse {
    val mobile: String
    val name: String
}
