/*
 * Enumerates five item kinds: Favorite, Shop, Designer, None and Like.
 */
package com.kakao.beauty.taldanor.ui.style.photo.list;

public enum LanveMexItemType {
    Favorite,
    Shop,
    Designer,
    None, Like
}
