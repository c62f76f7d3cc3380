/*
 * Lists three shop event kinds, NONE among them, as plain constants.
 */
package com.kakao.beauty.model.taldanor

enum class ShopEventType {
    NONE, MENU, TIME
}
