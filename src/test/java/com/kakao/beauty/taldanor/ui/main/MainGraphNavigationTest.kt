/*
 * Builds a NavHostController over the main nav graph, using three navigators that only record
 * destinations, and checks a list of cases against it. For each case the controller goes to the
 * main screen, then to a source screen if the case has one, then through the directions. It then
 * checks the destination's class name and that the destination declares every key the directions'
 * bundle holds. Ids are read from the first record of seed lists returned by Store.loadDefault().
 * A second list, of actions with no arguments, is checked without navigating, by resolving each
 * action from the main_fragment node.
 */
package com.kakao.beauty.taldanor.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import app.br.AppDirections
import backend.Store
import com.kakao.beauty.model.taldanor.AroundSearchFilters
import com.kakao.beauty.model.taldanor.EventPopup
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ProductPriceRange
import com.kakao.beauty.model.taldanor.Scheme
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.payment.PaymentFragmentDirections
import com.kakao.beauty.taldanor.ui.photoreview.list.ActionPhotoReviewListFragmentDirections
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditNavigation
import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailFragmentDirections
import com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewDirections
import com.kakao.beauty.taldanor.ui.settings.SettingsDirections
import com.kakao.beauty.taldanor.ui.settings.account.info.AccountCloseInfoDirections
import com.kakao.beauty.taldanor.ui.settings.account.reason.AccountCloseReasonDirections
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each factory of AppDirections (from the main screen) and each *Directions action (from the screen that calls it),
 * called with ids of the backend stand-in's seed, leads through the main graph to its screen, and that destination
 * declares every key the factory writes, with its type (the controller checks the types as it navigates).
 */
@RunWith(RobolectricTestRunner::class)
class MainGraphNavigationTest {

    /** Navigators that only record the destination: the graph and the controller are what is tested here. */
    @Navigator.Name("fragment")
    private class Fragments : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @Navigator.Name("dialog")
    private class Dialogs : Navigator<DialogFragmentNavigator.Destination>() {
        /**
         * A dialog destination keeps its className just as a fragment destination does; screenOf
         * reads it.
         */
        override fun createDestination() = DialogFragmentNavigator.Destination(this)
    }

    @Navigator.Name("activity")
    private class Activities : Navigator<ActivityNavigator.Destination>() {
        /**
         * An activity destination is inflated with its component, and screenOf reads the class
         * name from that component.
         */
        override fun createDestination() = ActivityNavigator.Destination(this)
    }

    /**
     * A single test walks every case, so the first failing case stops the rest; its message names
     * that case's directions.
     */
    @Test
    fun everyDirectionLeadsToItsScreenWithItsArguments() {
        val seed = Store.loadDefault()
        // Index 0 throws if a list is empty, so every list named below must hold at least one
        // record in the seed.
        fun first(list: String) = seed.list(list)[0].asJsonObject
        // asLong throws if a record lacks "id", so a seed without ids fails here, before any
        // navigation.
        val shop = first("shops")["id"].asLong
        val designer = first("stylers")["id"].asLong
        val menu = first("products")["id"].asLong
        val style = first("styles")["id"].asLong
        val review = first("reviews")
        // The reply is taken from the same first review, so that review must carry a reply object
        // with an id.
        val reply = review["reply"].asJsonObject["id"].asLong
        val reservation = first("reservations")["id"].asLong
        val magazine = first("magazines")["id"].asLong
        val couponType = first("couponTypes")["id"].asLong
        // The group is kept as an object because both its own id and its first campaign's id are
        // needed.
        val campaignGroup = first("campaignGroups")
        val campaign = campaignGroup["campaigns"].asJsonArray[0].asJsonObject["id"].asLong
        // The photo takes its ids and comment from the first review and that review's first photo,
        // so the photo-review screens receive a review that exists in the seed.
        val photo = PhotoReview(
            review["photos"].asJsonArray[0].asJsonObject["photoReviewId"].asLong, review["comment"].asString, "", menu,
            "", review["id"].asLong, "", "", "", designer, "", 5f, review["serviceUserId"].asLong, false,
        )

        // Every case navigates this first; a case whose source equals it skips the extra source
        // step.
        val fromMain = AppDirections.createMainFragment()
        // Each entry is a nested Pair: (source to directions) to screen. Screen is the class name
        // after com.kakao.beauty.taldanor.ui.; for example, "report.ReportActivity" expands to
        // com.kakao.beauty.taldanor.ui.report.ReportActivity.
        val cases = listOf(
            fromMain to AppDirections.createActionFollowingFavoriteStylesFragment() to "favorite.style.FavoriteStylesFragment",
            fromMain to AppDirections.createStyleSearchFragment(Gender.MALE, ProductCategory.CUT) to "style.search.StyleSearchFragment",
            fromMain to AppDirections.createKeywordSearchResultFragment(first("shops")["name"].asString) to "keyword.search.result.KeywordSearchResultFragment",
            fromMain to AppDirections.createMainFragment(Scheme.Home) to "main.MainFragment",
            fromMain to AppDirections.createMagazineDetailFragment(magazine) to "magazine.detail.MagazineDetailFragment",
            fromMain to AppDirections.createMenuCouponDownloadDialog(shop, menu) to "coupon.download.CouponDownloadDialogFragment",
            fromMain to AppDirections.createMenuFragment(shopId = shop, menuId = menu) to "menu.detail.MenuDetailFragment",
            fromMain to AppDirections.createMenuReportActivity(menu, shopId = shop) to "report.ReportActivity",
            fromMain to AppDirections.createMyAroundMapFragment(AroundSearchFilters("HAIR", "RECOMMEND")) to "myaround.map.MyAroundMapFragment",
            fromMain to AppDirections.createNoticeFragment(no = first("notices")["number"].asString) to "web.notice.NoticeFragment",
            fromMain to AppDirections.createActionFollowingNoticeFragment() to "web.notice.NoticeFragment",
            fromMain to AppDirections.createPagedPhotoReviewFragment(shop, 0, 1, photo) to "photoreview.paged.PagedPhotoReviewFragment",
            fromMain to AppDirections.createPaymentFragment(reservation) to "payment.PaymentFragment",
            fromMain to AppDirections.createPhotoReviewFragment(arrayOf(photo), 0) to "photoreview.PhotoReviewFragment",
            fromMain to AppDirections.createPhotoReviewListFragment(shop, 1, designerId = designer) to "photoreview.list.PhotoReviewListFragment",
            fromMain to AppDirections.createAroundSearchPriceFilterDialog(arrayOf(ProductPriceRange(10000, 50000, ProductCategory.CUT)), null) to "myaround.filter.dialog.AroundSearchPriceFilterDialogFragment",
            fromMain to AppDirections.createReplyReportActivity(review["id"].asLong, reply) to "report.ReportActivity",
            fromMain to AppDirections.createCampaignDialog(campaignGroup["id"].asLong, campaign, "HOME") to "campaign.dialog.CampaignDialogFragment",
            fromMain to AppDirections.createCouponUsageInfoDialog(couponType) to "coupons.info.CouponUsageInfoDialogFragment",
            fromMain to AppDirections.createReservationChangeFragment(reservation) to "reservation.change.ReservationChangeFragment",
            fromMain to AppDirections.createReservationDetailFragment(reservation) to "reservation.detail.ReservationDetailFragment",
            fromMain to AppDirections.createDefaultWebFragment(first("webLinks")["url"].asString, "web") to "web.DefaultWebFragment",
            fromMain to AppDirections.createReservationDetailFragmentWithoutPopUpTo(reservation) to "reservation.detail.ReservationDetailFragment",
            fromMain to AppDirections.createReservationRequestFragment(menu, designerId = designer) to "reservation.request.ReservationRequestFragment",
            fromMain to AppDirections.createReviewDetailFragment(reservation) to "review.write.detail.DetailReviewFragment",
            fromMain to AppDirections.createDesignerCouponDownloadDialog(shop, designer) to "coupon.download.CouponDownloadDialogFragment",
            fromMain to AppDirections.createDesignerDetailFragment(shopId = shop, designerId = designer, tab = "home") to "designer.detail.DesignerDetailFragment",
            fromMain to AppDirections.createReviewReportActivity(review["id"].asLong, shopId = shop) to "report.ReportActivity",
            fromMain to AppDirections.createDesignerReportActivity(designer) to "report.ReportActivity",
            fromMain to AppDirections.createShopCouponDownloadDialog(shop) to "coupon.download.CouponDownloadDialogFragment",
            fromMain to AppDirections.createDesignerSatisfactionSurveysDialog(reservation, designer) to "user.surveys.DesignerSatisfactionSurveysDialogFragment",
            fromMain to AppDirections.createDesignerStyleFeedFragment(shop, designer, styleId = style) to "style.feed.StyleFeedFragment",
            fromMain to AppDirections.createShopFragment(shopId = shop, tab = "home") to "shop.detail.ShopDetailFragment",
            fromMain to AppDirections.createShopLocationInfoFragment(shop) to "shop.detail.location.ShopLocationInfoFragment",
            fromMain to AppDirections.createShopReportActivity(shop) to "report.ReportActivity",
            fromMain to AppDirections.createEventFragment(first("mainBanners")["id"].asString, null) to "web.event.EventFragment",
            fromMain to AppDirections.createEventPopupDialog(EventPopup(7, "image", "link", true, EventPopup.ClosingType.TODAY)) to "etc.event.EventPopupDialogFragment",
            fromMain to AppDirections.createShopReservationFragment(shop, 0, null) to "shop.reservation.ShopReservationFragment",
            fromMain to AppDirections.createShopStyleFeedFragment(shop, ServiceType.HAIR) to "style.feed.StyleFeedFragment",
            fromMain to AppDirections.createFavoriteMenusFragment(ServiceType.NAIL) to "favorite.menu.FavoriteMenusFragment",
            fromMain to AppDirections.createActionPrecedingFavoriteMenusFragment() to "favorite.menu.FavoriteMenusFragment",
            fromMain to AppDirections.createStyleFeedFragment(styleId = style, serviceType = ServiceType.HAIR) to "style.feed.StyleFeedFragment",
            fromMain to AppDirections.createFavoriteShopsFragment() to "favorite.shop.FavoriteShopsFragment",
            fromMain to AppDirections.createStyleFragment(style, designer, shop) to "style.StyleFragment",
            fromMain to AppDirections.createFavoriteStylesFragment() to "favorite.style.FavoriteStylesFragment",
            fromMain to AppDirections.createStyleReportActivity(style) to "report.ReportActivity",
            fromMain to AppDirections.createDefaultAction() to "main.MainFragment",
            fromMain to AppDirections.actionLocationServicePolicy() to "settings.location.LocationConsentSettingFragment",
            fromMain to AppDirections.createConfirmDirections() to "reservation.quick.dialog.QuickReservationDesignerEditingDialogFragment",
            fromMain to AppDirections.favoriteDesigner() to "favorite.designer.FavoriteDesignersFragment",
            fromMain to AppDirections.magazineStore() to "favorite.magazine.FavoriteMagazinesFragment",
            fromMain to AppDirections.myViewedItem() to "benefits.BenefitsFragment",
            fromMain to AppDirections.coupon() to "coupons.CouponsFragment",
            fromMain to AppDirections.toMenuSearch(Gender.MALE) to "style.search.StyleSearchFragment",
            fromMain to AppDirections.toFavoriteStyles(ServiceType.NAIL) to "favorite.style.FavoriteStylesFragment",
            fromMain to MainFragmentDirections.favoriteStylesAction(ServiceType.NAIL) to "favorite.style.FavoriteStylesFragment",
            fromMain to MainFragmentDirections.detailReviewAction(reservation) to "review.write.detail.DetailReviewFragment",
            fromMain to MainFragmentDirections.toMenuSearch(Gender.FEMALE) to "style.search.StyleSearchFragment",
            fromMain to MainFragmentDirections.toFavoriteStyles() to "favorite.style.FavoriteStylesFragment",
            fromMain to SettingsDirections.toSettingsHome() to "settings.SettingsFragment",
            AppDirections.createPhotoReviewListFragment(shop, 1) to ActionPhotoReviewListFragmentDirections
                .actionToPagedPhotoReviewFragment(shop, 0, 1, photo, initLoadPageIndex = 0, sort = null) to "photoreview.paged.PagedPhotoReviewFragment",
            AppDirections.createReviewDetailFragment(reservation) to DetailReviewDirections.createDirections(shopId = shop) to "shop.detail.ShopDetailFragment",
            AppDirections.createPaymentFragment(reservation) to PaymentFragmentDirections.toReservationComplete(reservation) to "payment.complete.ReservationCompleteFragment",
            AppDirections.createReservationDetailFragment(reservation) to ReservationDetailFragmentDirections.toDetailReview(reservation) to "review.write.detail.DetailReviewFragment",
            AppDirections.createReservationDetailFragment(reservation) to ReservationDetailFragmentDirections.toCaseReceiptDialog(reservation) to "reservation.cash.receipt.CashReceiptDialogFragment",
            AppDirections.createStyleSearchFragment() to StyleSearchFragmentDirections.actionToNailColorStyleTagDialog(first("nailColors")["name"].asString) to "style.search.filter.nail.NailColorStyleTagDialogFragment",
            SettingsDirections.toSettingsHome() to SettingsDirections.toSettingsDetail() to "settings.push.PushNotificationSettingFragment",
            SettingsDirections.toSettingsHome() to ActionOnlyNavDirections(R.id.developer_fragment) to "developer.DeveloperFragment",
            ProfileEditNavigation.toProfileEditAction() to ActionOnlyNavDirections(R.id.account_close_fragment) to "settings.account.AccountCloseFragment",
            ActionOnlyNavDirections(R.id.account_close_info_fragment) to AccountCloseInfoDirections.actionToNext() to "settings.account.reason.AccountCloseReasonFragment",
            ActionOnlyNavDirections(R.id.account_close_info_fragment) to AccountCloseInfoDirections.actionPopUpToNext() to "settings.account.reason.AccountCloseReasonFragment",
            ActionOnlyNavDirections(R.id.account_close_reason_fragment) to AccountCloseReasonDirections.getFirstAction() to "settings.account.AccountCloseFragment",
            ActionOnlyNavDirections(R.id.account_close_reason_fragment) to AccountCloseReasonDirections.getSecondAction() to "main.MainFragment",
        )

        // Actions without arguments to screens that need some: they resolve from the main screen.
        val actionsOnly = listOf(
            AppDirections.createActionFollowingKeywordSearchResultFragment() to "keyword.search.result.KeywordSearchResultFragment",
            AppDirections.createActionFollowingPhotoReviewListFragment() to "photoreview.list.PhotoReviewListFragment",
            AppDirections.createActionPrecedingReplyReportActivity() to "report.ReportActivity",
            AppDirections.createActionFollowingCouponUsageInfoDialog() to "coupons.info.CouponUsageInfoDialogFragment",
            AppDirections.createActionFollowingReviewReportActivity() to "report.ReportActivity",
            AppDirections.createActionFollowingDesignerStyleFeedFragment() to "style.feed.StyleFeedFragment",
            AppDirections.createActionPrecedingEventFragment() to "web.event.EventFragment",
            AppDirections.createActionFollowingEventPopupDialog() to "etc.event.EventPopupDialogFragment",
        )

        // The navigators are added before setGraph because inflating the graph needs a navigator
        // for each destination kind it contains; a missing one makes inflation throw.
        val controller = NavHostController(RuntimeEnvironment.getApplication()).apply {
            listOf(Fragments(), Dialogs(), Activities()).forEach { navigatorProvider.addNavigator(it) }
            // setGraph also navigates to the graph's start destination, so the back stack has a
            // base before the first case.
            setGraph(R.navigation.taldanor_main_nav_graph)
        }
        // route is the (source, directions) pair; screen is the expected class-name suffix.
        for ((route, screen) in cases) {
            val (source, directions) = route
            // Starting each case from main lets a global or main-screen action resolve. navigate
            // throws IllegalArgumentException when the current destination cannot reach the action
            // id.
            controller.navigate(fromMain)
            // Actions declared on one screen, such as
            // PaymentFragmentDirections.toReservationComplete, need that screen on top first,
            // which the source step provides.
            if (source != fromMain) controller.navigate(source)
            controller.navigate(directions)

            // Because the recording navigators push their entries, currentDestination is where the
            // directions led.
            val destination = controller.currentDestination!!
            // The first argument is the failure message, so a mismatch prints the directions
            // object.
            assertEquals("$directions", "com.kakao.beauty.taldanor.ui.$screen", screenOf(destination))
            // These are the keys the factory put in its bundle. If one is missing from the
            // destination's declared arguments, containsAll is false and the message lists every
            // key that was written.
            val written = directions.arguments.keySet()
            assertTrue("$directions writes $written", destination.arguments.keys.containsAll(written))
            // Popping back to app_scheme_fragment, and keeping it, clears whatever this case
            // stacked, so the next case starts from the same place.
            controller.popBackStack(R.id.app_scheme_fragment, false)
        }
        // findNode looks the id up among the graph's nodes; the !! fails if main_fragment is
        // absent.
        val main = controller.graph.findNode(R.id.main_fragment)!!
        for ((directions, screen) in actionsOnly) {
            // getAction checks main_fragment's own actions and then those of its parent graph, so
            // global actions resolve too. The !! fails if neither level holds the id.
            val destination = controller.graph.findNode(main.getAction(directions.actionId)!!.destinationId)!!
            assertEquals("$directions", "com.kakao.beauty.taldanor.ui.$screen", screenOf(destination))
        }
    }

    /**
     * Fragment and dialog destinations give their className; anything else is cast to an activity
     * destination. That cast throws for other kinds, such as a nested graph, and component!! fails
     * when no component is set.
     */
    private fun screenOf(destination: NavDestination) = (destination as? FragmentNavigator.Destination)?.className
        ?: (destination as? DialogFragmentNavigator.Destination)?.className
        ?: (destination as ActivityNavigator.Destination).component!!.className
}
