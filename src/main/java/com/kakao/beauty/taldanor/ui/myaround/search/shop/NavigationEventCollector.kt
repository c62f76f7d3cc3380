/*
 * Turns unregistered-shop events into analytics logs and fragment actions: opening the
 * registration screen, showing a request result, or opening the dialer for a shop. Every analytics
 * log made here is recorded against AroundEstheticResultPage with the same metadata, and then the
 * event is acted on through the fragment or an intent.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import android.content.Intent
import android.net.Uri
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopEvent
import app.contentmeta.ContentMeta
import app.navigation.AppPage
import app.analytics2.NearbyShopClickEvents

internal class NavigationEventCollector constructor(private val fragment: MyDorlaVelListFragment) {

    operator fun invoke(event: UnRegisterShopEvent) {

        val aroundViewModel = MyDorlaVelListFragment.getAroundViewModelOf(fragment)
        // Every logged click carries region_group_id from the view model's current address, or an
        // empty string when no address is set.
        val meta = ContentMeta(
            customProps = mapOf(
                "region_group_id" to (aroundViewModel.currentAddress?.regionGroupId ?: "")
            )
        )
        when (event) {
            is UnRegisterShopEvent.RegisterRequest -> {
                TaldanorAnalytics.logClickWithKind(
                    NearbyShopClickEvents.shopListEntryRequest,
                    meta,
                    AppPage.AroundEstheticResultPage
                )
                MyDorlaVelListFragment.onShowShopRegister(fragment, event.shopRegister)
            }

            is UnRegisterShopEvent.RegisterResult -> {
                // A click is logged only for a fresh request; for a shop already requested the
                // result is still shown, with the flag passed on.
                if (!event.alreadyRequested) {
                    TaldanorAnalytics.logClickWithKind(
                        NearbyShopClickEvents.shopListEntryRequestEntry,
                        meta,
                        AppPage.AroundEstheticResultPage
                    )
                }
                MyDorlaVelListFragment.onShowRegisterResult(
                    fragment,
                    event.shopRegister,
                    event.alreadyRequested
                )
            }

            is UnRegisterShopEvent.CallPhone -> {
                TaldanorAnalytics.logClickWithKind(
                    NearbyShopClickEvents.shopListCall,
                    meta,
                    AppPage.AroundEstheticResultPage
                )
                // ACTION_DIAL only opens the dialer with the number filled in rather than placing
                // the call; the number goes after the tel: scheme as is, without escaping.
                fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${event.phoneNumber}")))
            }
        }
    }

}
