/*
 * Two fixed view-holder kinds, shop and favorite, as enum constants.
 */
package com.kakao.beauty.taldanor.ui.menu.list;

public enum MenuViewHolderType {
    SHOP, FAVORITE
}
