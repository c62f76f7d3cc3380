/*
 * Lists the two review view item kinds: SHOP and DESIGNER.
 */
package com.kakao.beauty.hairshop.ui.review;

public enum ReviewViewItemType {
    SHOP,
    DESIGNER,
}
