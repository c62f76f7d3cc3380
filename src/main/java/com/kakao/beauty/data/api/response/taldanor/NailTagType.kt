/*
 * Three constants whose declared order fixes each ordinal: SHAPE 0, COLOR 1, TAG 2.
 */
package com.kakao.beauty.data.api.response.taldanor

enum class NailTagType {
    SHAPE,
    COLOR,
    TAG,
}
