package com.kakao.beauty.taldanor.ui.keyword.search

import app.resourceids.LayoutIds

/**
 * View types of the keyword result rows; each is the id of the layout the row inflates, so rows of
 * different adapters in one ConcatAdapter never share a type.
 */
object KeywordSearchViewTypes {
    val LOCATION_VIEW_TYPE: Int = KeywordSearchLayoutIds.itemInternalContentsTitleLayout
    val LOCATION_ITEM_VIEW_TYPE: Int = LayoutIds.shopText
    val MORE_BUTTON_VIEW_TYPE: Int = KeywordSearchLayouts.keywordSearchButton
}
