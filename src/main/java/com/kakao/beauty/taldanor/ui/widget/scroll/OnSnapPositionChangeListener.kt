/*
 * Interface with no members; SnapOnScrollListener accepts one as an optional constructor argument.
 */
package com.kakao.beauty.taldanor.ui.widget.scroll

interface OnSnapPositionChangeListener
