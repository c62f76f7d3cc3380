/*
 * Three constants; AroundTaldaNorTabResponse.type stays a String and does not use this enum
 * directly.
 */
package com.kakao.beauty.data.api.response.taldanor

enum class AroundTaldaNorTabType {
    ALL, CODE, EXHIBITION
}
