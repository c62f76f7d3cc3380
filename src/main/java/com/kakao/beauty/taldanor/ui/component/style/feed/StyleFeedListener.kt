package com.kakao.beauty.taldanor.ui.component.style.feed

import feed.event.MenuEventListener
import app.model2.SimpleDesigner
import app.model2.SimpleShop
import app.model2.StyleItem
import styletag.ui.StyleTagClickListener

/**
 * One implementation can be passed as the eventListener to both the style tag list and the menu
 * pager bindings.
 */
interface StyleFeedListener : StyleTagClickListener, MenuEventListener {
    /** 하트 클릭 이벤트 (좋아요, 좋아요 취소 요청) */
    fun onStyleLikeClick(style: StyleItem)

    /** 스타일 상세보기 클릭 */
    fun onStyleDetailClick(style: StyleItem)

    /** 헤어샵 상세보기 클릭 */
    fun onShopClick(shop: SimpleShop)
    /** 디자이너 상세보기 클릭 */
    fun onDesignerClick(designer: SimpleDesigner)

    /**
     * 좋아요 여부가 아닌 요소를 클릭함
     * isDoubleTab: 스타일 이미지를 더블탭했는지 유무
     */
    fun onStyleClick(style: StyleItem, isDoubleTab: Boolean)

    /** 공유하기 클릭 */
    fun onStyleShareClick(style: StyleItem)
}
