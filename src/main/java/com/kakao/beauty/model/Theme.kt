package com.kakao.beauty.model

/**
 * App theme; [storageKey] is the value kept in preferences.
 */
enum class Theme(val storageKey: String) {
    SYSTEM("system")
}
