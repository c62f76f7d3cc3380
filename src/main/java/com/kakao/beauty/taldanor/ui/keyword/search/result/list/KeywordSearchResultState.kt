/*
 * Closed set of states for the keyword search result screen: three stateless category singletons,
 * plus shop and designer selections that carry numeric ids.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list

sealed class KeywordSearchResultState {

    object HairCategory : KeywordSearchResultState()

    object NailCategory : KeywordSearchResultState()

    object EstheticCategory : KeywordSearchResultState()

    class ShopSelected(val shopId: Long) : KeywordSearchResultState()

    class DesignerSelected(val designerId: Long) : KeywordSearchResultState()
}
