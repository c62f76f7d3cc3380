/*
 * Holds the one table that pairs each tracked fragment class with the analytics screen info it
 * reports, plus a flag for entries kept out of the class lookup. At startup TaldanorApplication
 * keeps only the entries whose metaIncluded is false and passes their clazz-to-info pairs to
 * AnalyticsManager.setScreenTypeMap. Each info is built by AppPage.toScreenInfo, so its section,
 * actionName and pageName come straight from the AppPage object named in the entry. Tracking a new
 * screen means adding one entry here with its own fragment class.
 */
package com.kakao.beauty.taldanor.analytics

import androidx.fragment.app.Fragment
import analytics.events.AnalyticsEvent2
import app.navigation.AppPage
import com.kakao.beauty.taldanor.ui.ai.color.AiColorDialogFragment
import com.kakao.beauty.taldanor.ui.ai.color.AiColorFragment
import com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultFragment
import com.kakao.beauty.taldanor.ui.benefits.BenefitsFragment
import com.kakao.beauty.taldanor.ui.coupons.CouponsFragment
import com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanFragment
import com.kakao.beauty.taldanor.ui.designer.detail.home.DesignerHomeFragment
import com.kakao.beauty.taldanor.ui.designer.detail.menu.DesignerMenuListFragment
import com.kakao.beauty.taldanor.ui.designer.detail.review.DesignerReviewListFragment
import com.kakao.beauty.taldanor.ui.designer.detail.style.DesignerStyleListFragment
import com.kakao.beauty.taldanor.ui.favorite.designer.FavoriteDesignersFragment
import com.kakao.beauty.taldanor.ui.favorite.menu.FavoriteMenusFragment
import com.kakao.beauty.taldanor.ui.favorite.shop.FavoriteShopsFragment
import com.kakao.beauty.taldanor.ui.favorite.style.FavoriteStylesFragment
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchFragment
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.KeywordSearchAllListFragment
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop.KeywordSearchShopListFragment
import com.kakao.beauty.taldanor.ui.launch.LaunchFragment
import com.kakao.beauty.taldanor.ui.login.LoginFragment
import com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailFragment
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailFragment
import com.kakao.beauty.taldanor.ui.my.MyFragment
import com.kakao.beauty.taldanor.ui.notifications.NotificationsFragment
import com.kakao.beauty.taldanor.ui.payment.PaymentFragment
import com.kakao.beauty.taldanor.ui.payment.complete.ReservationCompleteFragment
import com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListFragment
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditFragment
import com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputFragment
import com.kakao.beauty.taldanor.ui.profile.input.intro.ProfileInputIntroFragment
import com.kakao.beauty.taldanor.ui.profile.input.keyword.KeywordInputFragment
import com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputFragment
import com.kakao.beauty.taldanor.ui.reservation.ReservationFragment
import com.kakao.beauty.taldanor.ui.reservation.change.ReservationChangeFragment
import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailFragment
import com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestFragment
import com.kakao.beauty.taldanor.ui.review.write.ReviewWriteFragment
import com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewFragment
import com.kakao.beauty.taldanor.ui.settings.SettingsFragment
import com.kakao.beauty.taldanor.ui.settings.account.AccountCloseFragment
import com.kakao.beauty.taldanor.ui.settings.location.LocationConsentSettingFragment
import com.kakao.beauty.taldanor.ui.settings.push.PushNotificationSettingFragment
import com.kakao.beauty.taldanor.ui.shop.detail.designer.ShopDesignerListFragment
import com.kakao.beauty.taldanor.ui.shop.detail.home.ShopHomeFragment
import com.kakao.beauty.taldanor.ui.shop.detail.location.ShopLocationInfoFragment
import com.kakao.beauty.taldanor.ui.shop.detail.menu.ShopMenuListFragment
import com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListFragment
import com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListFragment
import com.kakao.beauty.taldanor.ui.shop.reservation.designer.ShopReservationDesignerFragment
import com.kakao.beauty.taldanor.ui.signup.SignUpFragment
import com.kakao.beauty.taldanor.ui.style.StyleFragment
import com.kakao.beauty.taldanor.ui.style.book.StyleBookFragment
import com.kakao.beauty.taldanor.ui.style.feed.StyleFeedFragment
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchFragment
import com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuFragment
import com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopFragment
import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailFragment
import com.kakao.beauty.taldanor.ui.web.event.EventFragment
import com.kakao.beauty.taldanor.ui.web.notice.NoticeFragment
import kotlin.reflect.KClass

/**
 * Each entry ties one tracked fragment class to the screen info reported for it. Every info is
 * built when the enum is first initialized, which happens during Application.onCreate through
 * TaldanorScreen.values(), so an exception in any toScreenInfo() call stops app start. clazz
 * becomes a map key, so each fragment class should appear in only one entry; if two shared one,
 * associate would keep the later entry and drop the earlier.
 */
enum class TaldanorScreen(
    val clazz: KClass<out Fragment>,
    val info: AnalyticsEvent2.ScreenInfo,
    val metaIncluded: Boolean = false,
) {
    /**
     * metaIncluded stays at its default of false, so this entry lands in the startup map as
     * StyleBookFragment::class to the StyleBookHomePage info.
     */
    STYLE_BOOK_HOME(
        clazz = StyleBookFragment::class,
        info = AppPage.StyleBookListPage.StyleBookHomePage.toScreenInfo(),
    ),
    /**
     * metaIncluded = true keeps MagazineDetailFragment out of the map given to AnalyticsManager,
     * though its info can still be read as MAGAZINE_DETAIL.info.
     */
    MAGAZINE_DETAIL(
        clazz = MagazineDetailFragment::class,
        info = AppPage.StyleBookPage.MagazinePage.toScreenInfo(),
        metaIncluded = true,
    ),
    /**
     * The three AI color entries take their info from AppPage.SectionedPage members (PopupPage,
     * ImageCropPage, ResultPage). A dialog fragment fits here because clazz accepts any Fragment
     * subclass.
     */
    AI_COLOR_POPUP(
        clazz = AiColorDialogFragment::class,
        info = AppPage.SectionedPage.PopupPage.toScreenInfo(),
    ),
    AI_COLOR_IMAGE_CROP(
        clazz = AiColorFragment::class,
        info = AppPage.SectionedPage.ImageCropPage.toScreenInfo(),
    ),
    AI_COLOR_RESULT(
        clazz = AiColorResultFragment::class,
        info = AppPage.SectionedPage.ResultPage.toScreenInfo(),
    ),
    /**
     * StyleSearchFragment reports the top-level AppPage.StyleListPage, not a page from a search
     * group.
     */
    STYLE_SEARCH(
        clazz = StyleSearchFragment::class,
        info = AppPage.StyleListPage.toScreenInfo(),
    ),
    STYLE_FEED(
        clazz = StyleFeedFragment::class,
        info = AppPage.StyleFeedPage.toScreenInfo(),
    ),
    STYLE_DETAIL(
        clazz = StyleFragment::class,
        info = AppPage.StyleDetailPage.toScreenInfo(),
    ),

    /**
     * Every reservation entry draws from AppPage.ReservationPage. ReservationFragment reports
     * ReservationListPage even though the constant is called RESERVATION_HOME.
     */
    RESERVATION_HOME(
        clazz = ReservationFragment::class,
        info = AppPage.ReservationPage.ReservationListPage.toScreenInfo(),
    ),
    RESERVATION_DETAIL(
        clazz = ReservationDetailFragment::class,
        info = AppPage.ReservationPage.ReservationDetailPage.toScreenInfo(),
    ),
    /**
     * ReservationRequestFragment reports ReservationSelectionPage. The constant, fragment and page
     * names all differ, so trace a screen by its clazz, not by its name.
     */
    RESERVATION_SCHEDULE(
        clazz = ReservationRequestFragment::class,
        info = AppPage.ReservationPage.ReservationSelectionPage.toScreenInfo(),
    ),
    RESERVATION_CHANGE(
        clazz = ReservationChangeFragment::class,
        info = AppPage.ReservationPage.ReservationChangePage.toScreenInfo(),
    ),
    RESERVATION_DONE(
        clazz = ReservationCompleteFragment::class,
        info = AppPage.ReservationPage.ReservationDonePage.toScreenInfo(),
    ),
    PAYMENT(
        clazz = PaymentFragment::class,
        info = AppPage.PaymentPage.toScreenInfo(),
    ),
    /**
     * Writing and detail review are separate fragment classes, so each gets its own key and its
     * own ReviewPage info.
     */
    REVIEW_WRITE(
        clazz = ReviewWriteFragment::class,
        info = AppPage.ReviewPage.ReviewWritePage.toScreenInfo(),
    ),
    REVIEW_DETAIL(
        clazz = DetailReviewFragment::class,
        info = AppPage.ReviewPage.ReviewDetailPage.toScreenInfo(),
    ),

    MY(
        clazz = MyFragment::class,
        info = AppPage.MyHomePage.toScreenInfo(),
    ),
    PROFILE_EDIT(
        clazz = ProfileEditFragment::class,
        info = AppPage.ProfilePage.ProfileEditPage.toScreenInfo(),
    ),
    PROFILE_INPUT_HOME(
        clazz = ProfileInputIntroFragment::class,
        info = AppPage.ProfilePage.InputHomePage.toScreenInfo(),
    ),
    /**
     * UserInfoInputFragment reports InputGenderPage. Because one class maps to one info, a further
     * user-info step would need its own fragment class to report a different page.
     */
    PROFILE_INPUT_USER_INFO(
        clazz = UserInfoInputFragment::class,
        info = AppPage.ProfilePage.InputGenderPage.toScreenInfo(),
    ),
    PROFILE_BEAUTY_KEYWORD(
        clazz = KeywordInputFragment::class,
        info = AppPage.ProfilePage.InputBeautyKeywordPage.toScreenInfo(),
    ),
    PROFILE_HAIR_CONDITION(
        clazz = HairConditionInputFragment::class,
        info = AppPage.ProfilePage.InputHairConditionPage.toScreenInfo(),
    ),
    /**
     * Coupon list and scan share the AppPage.CouponPage group but are separate keys in the startup
     * map.
     */
    COUPON_LIST(
        clazz = CouponsFragment::class,
        info = AppPage.CouponPage.CouponListPage.toScreenInfo(),
    ),
    COUPON_SCAN(
        clazz = CouponScanFragment::class,
        info = AppPage.CouponPage.CouponScanPage.toScreenInfo(),
    ),
    BENEFIT_LIST(
        clazz = BenefitsFragment::class,
        info = AppPage.BenefitListPage.toScreenInfo(),
    ),

    FAVORITE_SHOP(
        clazz = FavoriteShopsFragment::class,
        info = AppPage.FavoritePage.FavoriteShopPage.toScreenInfo(),
    ),
    /**
     * Designer-named fragments report Styler-named pages here and in the DESIGNER_ entries further
     * down.
     */
    FAVORITE_DESIGNER(
        clazz = FavoriteDesignersFragment::class,
        info = AppPage.FavoritePage.FavoriteStylerPage.toScreenInfo(),
    ),
    FAVORITE_STYLE(
        clazz = FavoriteStylesFragment::class,
        info = AppPage.FavoritePage.FavoriteStylePage.toScreenInfo(),
    ),
    /**
     * Unlike the other three favorite entries, this one uses the top-level
     * AppPage.FavoriteProductListPage and sets metaIncluded. As a result, FavoriteMenusFragment is
     * missing from the startup map while its three siblings are in it.
     */
    FAVORITE_MENU(
        clazz = FavoriteMenusFragment::class,
        info = AppPage.FavoriteProductListPage.toScreenInfo(),
        metaIncluded = true,
    ),

    SETTING_HOME(
        clazz = SettingsFragment::class,
        info = AppPage.SettingPage.SettingHomePage.toScreenInfo(),
    ),
    /**
     * PushNotificationSettingFragment reports SettingEventNotificationPage. The settings entries
     * all leave metaIncluded false.
     */
    SETTING_EVENT_CONSENT(
        clazz = PushNotificationSettingFragment::class,
        info = AppPage.SettingPage.SettingEventNotificationPage.toScreenInfo(),
    ),
    SETTING_LOCATION_CONSENT(
        clazz = LocationConsentSettingFragment::class,
        info = AppPage.SettingPage.SettingLocationAgreementPage.toScreenInfo(),
    ),

    THEME_SHOP(
        clazz = ThemeShopFragment::class,
        info = AppPage.ThemePage.ThemeShopPage.toScreenInfo(),
    ),
    /**
     * ThemeMenuFragment reports ThemeProductPage; menu screens report Product-named pages here as
     * elsewhere in this table.
     */
    THEME_MENU(
        clazz = ThemeMenuFragment::class,
        info = AppPage.ThemePage.ThemeProductPage.toScreenInfo(),
    ),

    /**
     * The fragment lives in a v2 exhibition package under theme, but its info is the top-level
     * AppPage.ExhibitionDetailPage, and metaIncluded keeps it out of the map.
     */
    EXHIBITION_DETAIL(
        clazz = ExhibitionDetailFragment::class,
        info = AppPage.ExhibitionDetailPage.toScreenInfo(),
        metaIncluded = true,
    ),

    /**
     * The keyword search home and its total and shop result lists each report their own
     * SearchKeywordPage member. None of them sets metaIncluded.
     */
    SEARCH_KEYWORD_HOME(
        clazz = KeywordSearchFragment::class,
        info = AppPage.SearchKeywordPage.SearchKeywordHomePage.toScreenInfo(),
    ),
    SEARCH_KEYWORD_TOTAL_RESULT(
        clazz = KeywordSearchAllListFragment::class,
        info = AppPage.SearchKeywordPage.SearchKeywordTotalResultPage.toScreenInfo(),
    ),
    SEARCH_KEYWORD_SHOP_RESULT(
        clazz = KeywordSearchShopListFragment::class,
        info = AppPage.SearchKeywordPage.SearchKeywordShopResultPage.toScreenInfo(),
    ),

    /**
     * Five of the six shop detail entries set metaIncluded. SHOP_LOCATION does not, so
     * ShopLocationInfoFragment is the one shop detail fragment that enters the startup map.
     */
    SHOP_HOME(
        clazz = ShopHomeFragment::class,
        info = AppPage.ShopPage.ShopDetailHomePage.toScreenInfo(),
        metaIncluded = true,
    ),
    /**
     * Menu lists use top-level ProductListPage objects, ShopProductListPage here and
     * StylerProductListPage for DESIGNER_MENU, instead of members of ShopPage or StylerPage.
     */
    SHOP_MENU(
        clazz = ShopMenuListFragment::class,
        info = AppPage.ShopProductListPage.toScreenInfo(),
        metaIncluded = true,
    ),
    SHOP_DESIGNER(
        clazz = ShopDesignerListFragment::class,
        info = AppPage.ShopPage.ShopDetailStylerListPage.toScreenInfo(),
        metaIncluded = true,
    ),
    SHOP_STYLE(
        clazz = ShopStyleListFragment::class,
        info = AppPage.ShopPage.ShopDetailStyleListPage.toScreenInfo(),
        metaIncluded = true,
    ),
    SHOP_REVIEW(
        clazz = ShopReviewListFragment::class,
        info = AppPage.ShopPage.ShopDetailReviewListPage.toScreenInfo(),
        metaIncluded = true,
    ),
    /**
     * metaIncluded is left at false, so this shop screen is looked up by class like the non-detail
     * screens.
     */
    SHOP_LOCATION(
        clazz = ShopLocationInfoFragment::class,
        info = AppPage.ShopPage.ShopLocationPage.toScreenInfo(),
    ),
    /**
     * The info comes from the FastTrackPage family, not ShopPage, though the
     * fragment sits under the shop package.
     */
    SHOP_RESERVATION_DESIGNER_LIST(
        clazz = ShopReservationDesignerFragment::class,
        info = AppPage.FastTrackPage.FastTrackReservationStylerListPage.toScreenInfo(),
    ),

    /**
     * All four designer detail entries set metaIncluded, so none of DesignerHomeFragment,
     * DesignerMenuListFragment, DesignerStyleListFragment or DesignerReviewListFragment enters the
     * startup map.
     */
    DESIGNER_HOME(
        clazz = DesignerHomeFragment::class,
        info = AppPage.StylerPage.StylerHomePage.toScreenInfo(),
        metaIncluded = true,
    ),
    DESIGNER_MENU(
        clazz = DesignerMenuListFragment::class,
        info = AppPage.StylerProductListPage.toScreenInfo(),
        metaIncluded = true,
    ),
    DESIGNER_STYLE(
        clazz = DesignerStyleListFragment::class,
        info = AppPage.StylerPage.StylerStyleListPage.toScreenInfo(),
        metaIncluded = true,
    ),
    DESIGNER_REVIEW(
        clazz = DesignerReviewListFragment::class,
        info = AppPage.StylerPage.StylerReviewListPage.toScreenInfo(),
        metaIncluded = true,
    ),

    /**
     * MenuDetailFragment reports AppPage.ProductDetailPage and, with metaIncluded set, stays out
     * of the map.
     */
    MENU_DETAIL(
        clazz = MenuDetailFragment::class,
        info = AppPage.ProductDetailPage.toScreenInfo(),
        metaIncluded = true,
    ),

    /**
     * PhotoReviewListFragment reports a PhotoReviewPage member and goes into the startup map.
     */
    PHOTO_REVIEW_LIST(
        clazz = PhotoReviewListFragment::class,
        info = AppPage.PhotoReviewPage.PhotoReviewListPage.toScreenInfo(),
    ),

    /**
     * Splash and login report members of AppPage.LaunchPage and, like other entries without
     * metaIncluded, go into the startup map.
     */
    LAUNCH(
        clazz = LaunchFragment::class,
        info = AppPage.LaunchPage.SplashPage.toScreenInfo(),
    ),
    LAUNCH_LOGIN(
        clazz = LoginFragment::class,
        info = AppPage.LaunchPage.LoginPage.toScreenInfo(),
    ),
    /**
     * AccountCloseFragment reports AccountDeletePage even though the constant is called SIGN_OUT.
     */
    SIGN_OUT(
        clazz = AccountCloseFragment::class,
        info = AppPage.AccountDeletePage.toScreenInfo(),
    ),
    /**
     * SignUpFragment reports TermsAgreementPage, and the constant takes the page's name rather
     * than the fragment's.
     */
    TERMS_AGREEMENT(
        clazz = SignUpFragment::class,
        info = AppPage.TermsAgreementPage.toScreenInfo(),
    ),

    NOTICE(
        clazz = NoticeFragment::class,
        info = AppPage.NoticeListPage.toScreenInfo(),
    ),
    /**
     * EVENT and NOTICE both wrap web fragments, but only EVENT sets metaIncluded. NoticeFragment
     * therefore enters the startup map and EventFragment does not.
     */
    EVENT(
        clazz = EventFragment::class,
        info = AppPage.EventPage.toScreenInfo(),
        metaIncluded = true,
    ),
    /**
     * NotificationsFragment reports AppPage.MessageListPage. As the last constant, it becomes the
     * last key of the startup map, because values() and associate both keep declaration order.
     */
    NOTIFICATIONS(
        clazz = NotificationsFragment::class,
        info = AppPage.MessageListPage.toScreenInfo(),
    ),
}
