/*
 * Backs a search home screen by loading recent search terms, recording each new search with a
 * timestamp, and loading brand shops and container campaigns through injected delegates. Every
 * load runs in a coroutine started from scope(), and its result is wrapped in Event on read-only
 * LiveData backed by private holders. Brand shop term events from the delegate are relayed to
 * brandShopTerm by a mediator wired once at construction.
 */
package com.kakao.beauty.taldanor.ui.search.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.domain.history.search.GetSearchHomeRecentSearchTermsUseCase
import com.kakao.beauty.domain.history.search.SetRecentSearchTermsUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.campaign.container.CampaignDelegate
import com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopDelegate
import com.kakao.beauty.model.taldanor.HairStyleHistory
import kotlinx.coroutines.launch

/**
 * Calls to fetchBrandShops, fetchContainerCampaign and brandShopTermSource are forwarded to the
 * injected delegates.
 */
class SearchHomeViewModel(
    private val getSearchHomeRecentSearchTermsUseCase: GetSearchHomeRecentSearchTermsUseCase,
    private val setRecentSearchTermsUseCase: SetRecentSearchTermsUseCase,
    brandShopViewModelDelegate: BrandShopDelegate,
    containerCampaignViewModelDelegate: CampaignDelegate
) : BaseViewModel(), BrandShopDelegate by brandShopViewModelDelegate,
        CampaignDelegate by containerCampaignViewModelDelegate {

    /**
     * No source is ever added to this mediator, so only requestSearch sets its value.
     */
    private val searchTermMediator = MediatorLiveData<Event<String>>()
    val searchTerm: LiveData<Event<String>>
            get() = searchTermMediator

    private val recentSearchTermsMutable = MutableLiveData<Event<List<HairStyleHistory.SearchHistoryItem>>>()
    val recentSearchTerms: LiveData<Event<List<HairStyleHistory.SearchHistoryItem>>>
        get() = recentSearchTermsMutable

    private val brandShopTermMediator = MediatorLiveData<Event<String>>()
    val brandShopTerm: LiveData<Event<String>>
            get() = brandShopTermMediator

    /**
     * The relay is set up once here, so repeated calls cannot add the same source twice.
     */
    init {
        observeBrandShopTerm()
    }

    // Forwards the brand shop delegate's search term events to this view model's own LiveData.
    private fun observeBrandShopTerm() {
        brandShopTermMediator.addSource(brandShopTermSource()) { event ->
            brandShopTermMediator.value = event
        }
    }

    fun loadBrandShops() = scope().launch { fetchBrandShops() }

    fun loadContainerCampaign(containerId: String) = scope().launch { fetchContainerCampaign(containerId) }

    fun loadRecentSearchTerms() = scope().launch {
        val historyItemList = getSearchHomeRecentSearchTermsUseCase.getRecentSearchTerms()
        recentSearchTermsMutable.value = Event(historyItemList)
    }

    fun requestSearch(searchTerm : String) = scope().launch {
        // The timestamp is in epoch milliseconds, and if execute throws, the coroutine ends before
        // the search event below is published.
        setRecentSearchTermsUseCase.execute(HairStyleHistory.SearchHistoryItem(searchTerm, System.currentTimeMillis()))
        searchTermMediator.value = Event(searchTerm)
    }
}
