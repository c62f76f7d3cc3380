/*
 * Loads brand shops, splits them by service type into one BrandShopItem, and handles shop clicks
 * by logging analytics and posting the shop's app link. Both results reach observers as Event
 * values on LiveData. Because refreshBrandShops assigns LiveData.value directly, it must run on
 * the main thread.
 */
package com.kakao.beauty.taldanor.ui.etc.brandshop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.RecentKeywordEvents
import app.model2.BrandShop
import com.kakao.beauty.domain.taldanor.service.GetBannersUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toCategoryEvent
import com.kakao.beauty.model.taldanor.ServiceType
import resources2.Event
import result.Result2

class DefaultBrandShopViewModelDelegate(
    private val getBrandShopsUseCase: GetBannersUseCase
) : BrandShopViewModelDelegate {

    private val brandShopsEvents = MutableLiveData<Event<BrandShopItem>>()
    private val linkEvents = MutableLiveData<Event<String>>()

    override suspend fun refreshBrandShops() {
        // Anything other than a successful result leaves every section empty.
        val brandShops = (getBrandShopsUseCase.getBanners() as? Result2.Success<List<BrandShop>>)?.data.orEmpty()

        // Shops of any other type appear in no section. For example, shops typed HAIR, HAIR, NAIL,
        // another type and ESTHETIC give sections of sizes 2, 1 and 1.
        val hairShops = brandShops.filter { it.serviceType == ServiceType.HAIR }
        val nailShops = brandShops.filter { it.serviceType == ServiceType.NAIL }
        val estheticShops = brandShops.filter { it.serviceType == ServiceType.ESTHETIC }

        brandShopsEvents.value = Event(BrandShopItem(hairShops, nailShops, estheticShops))
    }

    override fun onShopClicked(shop: BrandShop) {
        // Only the three known service types map to an analytics event. A shop of any other type
        // is not logged, but its link is still posted.
        when (shop.serviceType) {
            ServiceType.HAIR -> RecentKeywordEvents.hairBannerSelect
            ServiceType.NAIL -> RecentKeywordEvents.nailBannerSelect
            ServiceType.ESTHETIC -> RecentKeywordEvents.estheticBannerSelect
            else -> null
        }?.also { recentEvent ->
            TaldanorAnalytics.logClickWithKindAndFlag(
                click = recentEvent,
                meta = shop.toCategoryEvent()
            )
        }

        // A blank app link posts nothing, so observers see no event for that click.
        if (shop.appLink.isNotBlank()) {
            linkEvents.value = Event(shop.appLink)
        }
    }

    override val errorMessage: LiveData<Event<String>> = linkEvents

    override val brandShopItems: LiveData<Event<BrandShopItem>> = brandShopsEvents
}
