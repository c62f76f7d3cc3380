/*
 * Lists the update kinds: forced, recommended, or no update at all.
 */
package com.kakao.beauty.model.taldanor

enum class UpdateType {
    FORCED,
    RECOMMENDED,
    NONE
}
