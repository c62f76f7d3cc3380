/*
 * Names the two display states of the map: COLLAPSE and EXPAND.
 */
package com.kakao.beauty.hairshop.ui.shop.map;

public enum MapMode {
    COLLAPSE,
    EXPAND
}
