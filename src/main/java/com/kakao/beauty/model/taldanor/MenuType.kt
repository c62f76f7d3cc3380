/*
 * A fixed set of three menu kinds.
 */
package com.kakao.beauty.model.taldanor

enum class MenuType {
    Normal,Designer,Unknown
}
