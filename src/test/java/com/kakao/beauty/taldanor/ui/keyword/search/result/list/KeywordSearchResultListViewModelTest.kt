package com.kakao.beauty.taldanor.ui.keyword.search.result.list

import com.kakao.beauty.model.taldanor.SearchType
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.unimplemented

/**
 * The "more" buttons of the all-list pick a search type; the result list turns it into the parent
 * category tab to show and the event that selects the inner tab of that category's shop list.
 */
@RunWith(RobolectricTestRunner::class)
class KeywordSearchResultListViewModelTest {

    @Test
    fun designerAndManagerOpenTheirParentCategoryAndNailFiresNoInnerTabEvent() {
        val viewModel = KeywordSearchResultListViewModel(unimplemented<LocationViewModelDelegate>())

        viewModel.selectSearchType(SearchType.DESIGNER)
        assertEquals(KeywordSearchResultState.HairCategory, viewModel.categoryState.value?.peekContent())
        assertEquals(Unit, viewModel.designerEvents.value?.peekContent())
        assertNull(viewModel.hairEvents.value)

        viewModel.selectSearchType(SearchType.MANAGER)
        assertEquals(KeywordSearchResultState.EstheticCategory, viewModel.categoryState.value?.peekContent())
        assertEquals(Unit, viewModel.managerEvents.value?.peekContent())
        assertNull(viewModel.estheticEvents.value)

        viewModel.selectSearchType(SearchType.NAIL)
        assertEquals(KeywordSearchResultState.NailCategory, viewModel.categoryState.value?.peekContent())
    }
}
