package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition

import app.model2.Exhibition
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode

/**
 * Closed set of states for the exhibition detail screen: idle, or one carrying a new location, a
 * selected collection id, a loaded exhibition, or the current radius or sort choice together with
 * the list of options offered.
 */
sealed class ExhibitionDetailState {
    object Idle : ExhibitionDetailState()
    class LocationChanged(val location : SimpleLocation): ExhibitionDetailState()
    class CollectionSelected(val id: Long): ExhibitionDetailState()
    class RadiusChanged(val currentRadius: Int, val radiusList: List<Int>): ExhibitionDetailState()
    class ExhibitionLoaded(val exhibition : Exhibition): ExhibitionDetailState()
    class SortChanged(val currentSortOptionCode: SortOptionCode, val sortOptionCodes: List<SortOptionCode>) :
        ExhibitionDetailState()
}
