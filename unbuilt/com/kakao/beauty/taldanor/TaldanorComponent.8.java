package com.kakao.beauty.taldanor;

import com.kakao.beauty.domain.taldanor.service.CheckAppUpdateUseCase;
import com.kakao.beauty.taldanor.ui.designer.detail.menu.DesignerMenuListViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.review.DesignerReviewListViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.style.DesignerStyleListViewModel;
import com.kakao.beauty.taldanor.ui.developer.DeveloperViewModel;
import com.kakao.beauty.taldanor.ui.etc.event.EventPopupViewModel;
import com.kakao.beauty.taldanor.ui.event.banner.EventBannerViewModel;
import com.kakao.beauty.taldanor.ui.favorite.designer.FavoriteDesignersViewModel;
import com.kakao.beauty.taldanor.ui.payment.complete.ReservationCompleteViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModel;
import com.kakao.beauty.taldanor.ui.report.ReportViewModel;
import com.kakao.beauty.taldanor.ui.reservation.cancel.ReservationCancelRequestViewModel;
import com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuViewModel;
import com.kakao.beauty.taldanor.ui.reservation.change.ReservationChangeViewModel;
import com.kakao.beauty.taldanor.ui.reservation.quick.dialog.QuickReservationDesignerEditingViewModel;
import com.kakao.beauty.taldanor.ui.reservation.schedule.date.ReservationDateViewModel;
import com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewViewModel;
import com.kakao.beauty.taldanor.ui.settings.account.reason.AccountCloseReasonViewModel;
import com.kakao.beauty.taldanor.ui.settings.push.PushNotificationSettingViewModel;
import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModel;
import com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModel;
import com.kakao.beauty.taldanor.ui.web.event.EventViewModel;

import app.base.BaseViewComponent;

// The view-model component supplies the feature view models and builds their use cases
// and delegates from the singleton-scoped bindings.
public final class TaldanorComponent {
  /**
   * Holds the feature view model providers and the delegate factories, and builds use cases on
   * demand. None of the builder methods below cache their result, so every call returns a new
   * instance.
   */
  private static final class ViewModelCImpl extends BaseViewComponent {
    /**
     * The tg.a_2 fields are not final, so they can be assigned after construction. Any read before
     * that assignment sees null.
     */
    private tg.a_2<AccountCloseReasonViewModel> accountCloseReasonViewModel;

    private tg.a_2<DesignerMenuListViewModel> designerMenuListViewModel;

    private tg.a_2<PhotoReviewViewModel> photoReviewViewModel;

    private tg.a_2<DesignerReviewListViewModel> designerReviewListViewModel;

    private tg.a_2<ProfileEditViewModel> profileEditViewModel;

    private tg.a_2<DesignerSatisfactionSurveysViewModel> designerSatisfactionSurveysViewModelProvider;

    private tg.a_2<ProfileInputViewModel> profileInputViewModel;

    private tg.a_2<DesignerStyleListViewModel> designerStyleListProvider;

    private tg.a_2<PushNotificationSettingViewModel> pushNotificationSettingViewModel;

    private tg.a_2<DetailReviewViewModel> detailReviewViewModelProvider;

    private tg.a_2<QuickReservationDesignerEditingViewModel> quickReservationDesignerEditingViewModel;

    private tg.a_2<DeveloperViewModel> developerProvider;

    private tg.a_2<ReportViewModel> reportViewModel;

    private tg.a_2<EventBannerViewModel> eventBannerViewModel;

    private tg.a_2<ReservationCancelRequestFreeMenuViewModel> reservationCancelFreeMenuVmProvider;

    private tg.a_2<EventPopupViewModel> eventPopupViewModel;

    private tg.a_2<ReservationCancelRequestViewModel> reservationCancelRequestViewModel;

    private tg.a_2<EventViewModel> eventViewModel;

    private tg.a_2<ReservationChangeViewModel> reservationChangeViewModel;

    private tg.a_2<ExhibitionDetailViewModel> exhibitionDetailVmProvider;

    private tg.a_2<ReservationCompleteViewModel> reservationCompleteViewModelProvider;

    private tg.a_2<FavoriteDesignersViewModel> favoriteDesignersVmProvider;

    private tg.a_2<ReservationDateViewModel> reservationDateViewModel;

    /**
     * Final, so every constructor must set it exactly once. All use case builders below read their
     * repositories through it on each call.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityCImpl;

    /**
     * The delegate factories are final and passed as the first argument of the matching provide
     * call. Each must be assigned in every constructor.
     */
    private final com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegateFactory campaignSource;

    private final com.kakao.beauty.taldanor.ui.favorite.common.ServiceTypeIndicatorViewModelDelegateFactory favoriteCommonComponent;

    private final com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendationDelegateFactory recommendRegionComponent;

    private final com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegateFactory recommendStyleComponent;

    private final app.di.report.ReportComponent analyticsTracker;

    private final com.kakao.beauty.taldanor.ui.home.v2.history.RecentlyViewedViewModelDelegateFactory historyComponent;

    private final com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModelDelegateFactory homeProfileDeps;

    private final com.kakao.beauty.taldanor.ui.home.v2.braze.BrazeViewModelDelegateFactory brazeSource;

    private final com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegateFactory personalizationSource;

    private final com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteViewModelFactory reviewWriteAppDeps;

    private final com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegateFactory footerComponent;

    private final com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegateFactory noticeComponent;

    private final com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceDelegateFactory keywordShopDeps;

    private final com.kakao.beauty.taldanor.ui.location.FavoriteLocationViewModelDelegateFactory locationDeps;

    private final com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderDelegateFactory menuHeaderSource;

    private final com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegateFactory unregisterShopDeps;

    private final com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModelFactory myAroundFilter;

    private final com.kakao.beauty.taldanor.ui.my.profile.MyProfileViewModelDelegateFactory locationUseCaseAccessor;

    private final com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitViewModelDelegateFactory benefitSource;

    private final com.kakao.beauty.taldanor.ui.my.sns.MySnsViewModelDelegateFactory snsSource;

    private final com.kakao.beauty.taldanor.ui.review.v2.shop.ShopViewModelDelegateFactory reviewShopComponent;

    private final com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegateFactory reservationListSource;

    private final com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceFactory styleSearchShopComponent;

    private final com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegateFactory styleBookCategoryComponent;

    private final com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerViewModelDelegateFactory styleBannerSource;

    private final com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteViewModelDelegateFactory styleFavoriteSource;

    private final com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceFactory styleSearchSource;

    private final com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterViewModelFactory styleFilterHelper;

    private com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegate campaignViewModelDelegate() {
      // The arguments are positional and Java evaluates them left to right, so each call builds a
      // fresh set of campaign use cases in this order. If two neighbouring parameters share a
      // type, swapping them still compiles, so keep this order.
      return com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegateProvider.provide(campaignSource, getCampaignUseCase(),
          getCampaignCouponsUseCase(), getPromotionsUseCase(), joinCampaignUseCase(), getPromotionPreferenceUseCase(),
          getCampaignShopsUseCase(), getCampaignStateUseCase());
    }

    private com.kakao.beauty.domain.taldanor.service.GetServiceInfoUseCase getServiceInfoUseCase() {
      // Every use case builder returns a new instance on each call and asks the singleton provider
      // for its repository at that moment. Two calls never hand back the same use case object.
      return new com.kakao.beauty.domain.taldanor.service.GetServiceInfoUseCase(singletonCImpl.serviceRepositoryProvider.get());
    }

    private theme.GetThemePromotionUseCase getThemePromotionUseCase() {
      // The theme promotion use case reads the promotion repository binding. The other theme use
      // cases read the theme repository binding.
      return new theme.GetThemePromotionUseCase(singletonCImpl.promotionRepositoryProvider.get());
    }

    private magazine.GetMagazineUseCase getMagazineUseCase() {
      return new magazine.GetMagazineUseCase(singletonCImpl.magazineRepositoryProvider.get());
    }

    private app.style.usecase.GetStyleDetailUseCase getStyleDetailUseCase() {
      // Style detail, filter, categories and list all share the style repository binding.
      return new app.style.usecase.GetStyleDetailUseCase(singletonCImpl.styleRepositoryProvider.get());
    }

    private payment.GetPaymentMethodsUseCase getPaymentMethodsUseCase() {
      return new payment.GetPaymentMethodsUseCase(singletonCImpl.paymentRepositoryProvider.get());
    }

    private com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterDelegate styleSearchFilterDelegate() {
      // Ten style use cases go in a fixed order, followed by two dispatchers: the singleton
      // component's dispatcher first, then the one from translation.DispatcherFactory. Keep this
      // order when adding a filter use case, because same-typed parameters would swap without a
      // compile error.
      return com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterDelegateProvider.provide(styleFilterHelper,
          getStyleFilterUseCase(), getStyleLengthsUseCase(), getStyleCategoriesUseCase(), getStyleColorsUseCase(),
          getStyleTagsUseCase(), getStyleGendersUseCase(), getStyleTrendsUseCase(), getStyleThemesUseCase(),
          getStyleFilterCountUseCase(), getStyleSortsUseCase(), singletonCImpl.dispatcherProvider.get(),
          translation.DispatcherFactory.provide());
    }

    private app.reservation.usecase.CancelReservationUseCase cancelReservationUseCase() {
      // Cancel, change, list and detail reservation use cases all share the reservation repository
      // binding.
      return new app.reservation.usecase.CancelReservationUseCase(singletonCImpl.reservationRepositoryProvider.get());
    }

    private home.GetHomeUseCase getHomeUseCase() {
      // Home, banners and sections share the home repository binding.
      return new home.GetHomeUseCase(singletonCImpl.homeRepositoryProvider.get());
    }

    private favorite.AddFavoriteUseCase addFavoriteUseCase() {
      // Add, remove and the three favorite listings share the favorite repository binding.
      return new favorite.AddFavoriteUseCase(singletonCImpl.favoriteRepositoryProvider.get());
    }

    private magazine.GetMagazineBannerUseCase getMagazineBannerUseCase() {
      return new magazine.GetMagazineBannerUseCase(singletonCImpl.promotionRepositoryProvider.get());
    }

    private theme.GetThemesUseCase getThemesUseCase() {
      return new theme.GetThemesUseCase(singletonCImpl.themeRepositoryProvider.get());
    }

    private payment.GetPaymentInfoUseCase getPaymentInfoUseCase() {
      return new payment.GetPaymentInfoUseCase(singletonCImpl.paymentRepositoryProvider.get());
    }

    private com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceDelegate styleSearchSourceDelegate() {
      // Needs only the search results use case and takes no dispatcher.
      return com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceDelegateProvider.provide(styleSearchSource,
          getStyleSearchResultsUseCase());
    }

    private reservation.ChangeReservationUseCase changeReservationUseCase() {
      return new reservation.ChangeReservationUseCase(singletonCImpl.reservationRepositoryProvider.get());
    }

    private search.SearchShopsUseCase searchShopsUseCase() {
      // Shop search and keyword lookup both read the search repository binding.
      return new search.SearchShopsUseCase(singletonCImpl.searchRepositoryProvider.get());
    }

    private com.kakao.beauty.domain.taldanor.location.GetRegionsUseCase getRegionsUseCase() {
      // Regions and current location share the location repository binding.
      return new com.kakao.beauty.domain.taldanor.location.GetRegionsUseCase(singletonCImpl.locationRepositoryProvider.get());
    }

    private magazine.GetMagazinePromotionUseCase getMagazinePromotionUseCase() {
      return new magazine.GetMagazinePromotionUseCase(singletonCImpl.promotionRepositoryProvider.get());
    }

    private theme.GetThemeDetailUseCase getThemeDetailUseCase() {
      return new theme.GetThemeDetailUseCase(singletonCImpl.themeRepositoryProvider.get());
    }

    /**
     * The payment repository binding feeds seven use cases here: methods, info, request, cancel,
     * result, history and refund info. A change to that binding reaches all of them.
     */
    private payment.RequestPaymentUseCase requestPaymentUseCase() {
      return new payment.RequestPaymentUseCase(singletonCImpl.paymentRepositoryProvider.get());
    }

    private com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegate unRegisterShopViewModelDelegate() {
      // Takes the same dispatcher pair, in the same order, as the style filter and footer
      // delegates: the singleton dispatcher first, then the translation.DispatcherFactory one.
      return com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegateProvider.provide(
          unregisterShopDeps, getUnregisteredShopsUseCase(), requestShopRegistrationUseCase(),
          singletonCImpl.dispatcherProvider.get(), translation.DispatcherFactory.provide());
    }

    private CheckAppUpdateUseCase checkAppUpdateUseCase() {
      // Reads the same service repository binding as the service info and service status use
      // cases.
      return new CheckAppUpdateUseCase(singletonCImpl.serviceRepositoryProvider.get());
    }

    private notification.GetNotificationsUseCase getNotificationsUseCase() {
      // Notification list, read, delete and both setting use cases share the notification
      // repository binding.
      return new notification.GetNotificationsUseCase(singletonCImpl.notificationRepositoryProvider.get());
    }

    private favorite.RemoveFavoriteUseCase removeFavoriteUseCase() {
      return new favorite.RemoveFavoriteUseCase(singletonCImpl.favoriteRepositoryProvider.get());
    }

    private com.kakao.beauty.domain.taldanor.designer.GetDesignerReviewsUseCase getDesignerReviewsUseCase() {
      // The review repository binding backs eight use cases: designer, menu and shop reviews plus
      // get, write, update, delete and report. Replacing it affects every review screen built from
      // this component.
      return new com.kakao.beauty.domain.taldanor.designer.GetDesignerReviewsUseCase(singletonCImpl.reviewRepositoryProvider.get());
    }

    private theme.GetThemeStylesUseCase getThemeStylesUseCase() {
      return new theme.GetThemeStylesUseCase(singletonCImpl.themeRepositoryProvider.get());
    }

    private payment.CancelPaymentUseCase cancelPaymentUseCase() {
      return new payment.CancelPaymentUseCase(singletonCImpl.paymentRepositoryProvider.get());
    }

    private review.WriteReviewUseCase writeReviewUseCase() {
      return new review.WriteReviewUseCase(singletonCImpl.reviewRepositoryProvider.get());
    }

    private coupon.GetCouponsUseCase getCouponsUseCase() {
      // Coupon listing, detail, download, registration and available coupons all share the coupon
      // repository binding.
      return new coupon.GetCouponsUseCase(singletonCImpl.couponRepositoryProvider.get());
    }

    private member.GetMemberUseCase getMemberUseCase() {
      return new member.GetMemberUseCase(singletonCImpl.memberRepositoryProvider.get());
    }

    private favorite.GetFavoritesUseCase getFavoritesUseCase() {
      return new favorite.GetFavoritesUseCase(singletonCImpl.favoriteRepositoryProvider.get());
    }

    private com.kakao.beauty.domain.taldanor.menu.GetMenuReviewsUseCase getMenuReviewsUseCase() {
      return new com.kakao.beauty.domain.taldanor.menu.GetMenuReviewsUseCase(singletonCImpl.reviewRepositoryProvider.get());
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopUseCase getShopUseCase() {
      // Shop details, menus and designers share the shop repository binding.
      return new com.kakao.beauty.domain.taldanor.shop.GetShopUseCase(singletonCImpl.shopRepositoryProvider.get());
    }

    private payment.GetPaymentResultUseCase getPaymentResultUseCase() {
      return new payment.GetPaymentResultUseCase(singletonCImpl.paymentRepositoryProvider.get());
    }

    private notification.UpdateNotificationSettingUseCase updateNotificationSettingUseCase() {
      return new notification.UpdateNotificationSettingUseCase(singletonCImpl.notificationRepositoryProvider.get());
    }

    private auth.CheckLoginUseCase checkLoginUseCase() {
      // The login check reads the account repository binding, the same one used to get, update and
      // close the account and to load close reasons.
      return new auth.CheckLoginUseCase(singletonCImpl.accountRepositoryProvider.get());
    }

    private review.GetReviewUseCase getReviewUseCase() {
      return new review.GetReviewUseCase(singletonCImpl.reviewRepositoryProvider.get());
    }

    private favorite.GetFavoriteShopsUseCase getFavoriteShopsUseCase() {
      return new favorite.GetFavoriteShopsUseCase(singletonCImpl.favoriteRepositoryProvider.get());
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopReviewsUseCase getShopReviewsUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopReviewsUseCase(singletonCImpl.reviewRepositoryProvider.get());
    }

    private reservation.GetReservationsUseCase getReservationsUseCase() {
      return new reservation.GetReservationsUseCase(singletonCImpl.reservationRepositoryProvider.get());
    }

    private payment.GetPaymentHistoryUseCase getPaymentHistoryUseCase() {
      return new payment.GetPaymentHistoryUseCase(singletonCImpl.paymentRepositoryProvider.get());
    }

    private account.CloseAccountUseCase closeAccountUseCase() {
      return new account.CloseAccountUseCase(singletonCImpl.accountRepositoryProvider.get());
    }

    private review.DeleteReviewUseCase deleteReviewUseCase() {
      return new review.DeleteReviewUseCase(singletonCImpl.reviewRepositoryProvider.get());
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase getShopMenusUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase(singletonCImpl.shopRepositoryProvider.get());
    }

    private favorite.GetFavoriteDesignersUseCase getFavoriteDesignersUseCase() {
      return new favorite.GetFavoriteDesignersUseCase(singletonCImpl.favoriteRepositoryProvider.get());
    }

    private home.GetHomeBannersUseCase getHomeBannersUseCase() {
      return new home.GetHomeBannersUseCase(singletonCImpl.homeRepositoryProvider.get());
    }

    private staff.GetStaffUseCase getStaffUseCase() {
      // Staff details, schedules and menus share the staff repository binding.
      return new staff.GetStaffUseCase(singletonCImpl.staffRepositoryProvider.get());
    }

    private payment.GetRefundInfoUseCase getRefundInfoUseCase() {
      return new payment.GetRefundInfoUseCase(singletonCImpl.paymentRepositoryProvider.get());
    }

    private user.GetUserProfileUseCase getUserProfileUseCase() {
      return new user.GetUserProfileUseCase(singletonCImpl.userRepositoryProvider.get());
    }

    private appconfig.GetAppConfigUseCase getAppConfigUseCase() {
      return new appconfig.GetAppConfigUseCase(singletonCImpl.appConfigRepositoryProvider.get());
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase getShopDesignersUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase(singletonCImpl.shopRepositoryProvider.get());
    }

    private coupon.DownloadCouponUseCase downloadCouponUseCase() {
      return new coupon.DownloadCouponUseCase(singletonCImpl.couponRepositoryProvider.get());
    }

    private home.GetHomeSectionsUseCase getHomeSectionsUseCase() {
      return new home.GetHomeSectionsUseCase(singletonCImpl.homeRepositoryProvider.get());
    }

    private staff.GetStaffSchedulesUseCase getStaffSchedulesUseCase() {
      return new staff.GetStaffSchedulesUseCase(singletonCImpl.staffRepositoryProvider.get());
    }

    private reservation.GetReservationDetailUseCase getReservationDetailUseCase() {
      return new reservation.GetReservationDetailUseCase(singletonCImpl.reservationRepositoryProvider.get());
    }

    private point.GetPointsUseCase getPointsUseCase() {
      return new point.GetPointsUseCase(singletonCImpl.pointRepositoryProvider.get());
    }

    private com.kakao.beauty.domain.taldanor.location.GetCurrentLocationUseCase getCurrentLocationUseCase() {
      return new com.kakao.beauty.domain.taldanor.location.GetCurrentLocationUseCase(singletonCImpl.locationRepositoryProvider.get());
    }

    private com.kakao.beauty.domain.taldanor.service.GetServiceStatusUseCase getServiceStatusUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetServiceStatusUseCase(singletonCImpl.serviceRepositoryProvider.get());
    }

    private coupon.GetCouponDetailUseCase getCouponDetailUseCase() {
      return new coupon.GetCouponDetailUseCase(singletonCImpl.couponRepositoryProvider.get());
    }

    private survey.GetSurveysUseCase getSurveysUseCase() {
      // Survey listing, submission and result share the survey repository binding.
      return new survey.GetSurveysUseCase(singletonCImpl.surveyRepositoryProvider.get());
    }

    private staff.GetStaffMenusUseCase getStaffMenusUseCase() {
      return new staff.GetStaffMenusUseCase(singletonCImpl.staffRepositoryProvider.get());
    }

    private com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegate reservationListDelegate() {
      // Unlike the other dispatcher-taking builders here, this one receives only the singleton
      // dispatcher and no second one from translation.DispatcherFactory.
      return com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegateProvider.provide(reservationListSource,
          getReservationsUseCase(), singletonCImpl.dispatcherProvider.get());
    }

    private account.GetAccountCloseReasonsUseCase getAccountCloseReasonsUseCase() {
      return new account.GetAccountCloseReasonsUseCase(singletonCImpl.accountRepositoryProvider.get());
    }

    private promotion.GetPromotionPreferenceUseCase getPromotionPreferenceUseCase() {
      // Built from the preference storage binding rather than a repository, so changing the
      // promotion repository binding leaves this use case untouched.
      return new promotion.GetPromotionPreferenceUseCase(singletonCImpl.preferenceStorageProvider.get());
    }

    private account.UpdateAccountUseCase updateAccountUseCase() {
      return new account.UpdateAccountUseCase(singletonCImpl.accountRepositoryProvider.get());
    }

    private coupon.RegisterCouponUseCase registerCouponUseCase() {
      return new coupon.RegisterCouponUseCase(singletonCImpl.couponRepositoryProvider.get());
    }

    private style.GetStyleFilterUseCase getStyleFilterUseCase() {
      return new style.GetStyleFilterUseCase(singletonCImpl.styleRepositoryProvider.get());
    }

    private survey.SubmitSurveyUseCase submitSurveyUseCase() {
      return new survey.SubmitSurveyUseCase(singletonCImpl.surveyRepositoryProvider.get());
    }

    private review.ReportReviewUseCase reportReviewUseCase() {
      return new review.ReportReviewUseCase(singletonCImpl.reviewRepositoryProvider.get());
    }

    private review.UpdateReviewUseCase updateReviewUseCase() {
      return new review.UpdateReviewUseCase(singletonCImpl.reviewRepositoryProvider.get());
    }

    private account.GetAccountUseCase getAccountUseCase() {
      return new account.GetAccountUseCase(singletonCImpl.accountRepositoryProvider.get());
    }

    private coupon.GetAvailableCouponsUseCase getAvailableCouponsUseCase() {
      return new coupon.GetAvailableCouponsUseCase(singletonCImpl.couponRepositoryProvider.get());
    }

    private notification.GetNotificationSettingsUseCase getNotificationSettingsUseCase() {
      return new notification.GetNotificationSettingsUseCase(singletonCImpl.notificationRepositoryProvider.get());
    }

    private notification.ReadNotificationUseCase readNotificationUseCase() {
      return new notification.ReadNotificationUseCase(singletonCImpl.notificationRepositoryProvider.get());
    }

    private style.GetStylesUseCase getStylesUseCase() {
      return new style.GetStylesUseCase(singletonCImpl.styleRepositoryProvider.get());
    }

    private keyword.GetKeywordsUseCase getKeywordsUseCase() {
      return new keyword.GetKeywordsUseCase(singletonCImpl.searchRepositoryProvider.get());
    }

    private com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegate commonFooterViewModelDelegate() {
      // Combines the service info use case with the same two dispatchers, in the same order, as
      // the style filter delegate.
      return com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegateProvider.provide(footerComponent,
          getServiceInfoUseCase(), singletonCImpl.dispatcherProvider.get(), translation.DispatcherFactory.provide());
    }

    private promotion.GetPromotionsUseCase getPromotionsUseCase() {
      return new promotion.GetPromotionsUseCase(singletonCImpl.promotionRepositoryProvider.get());
    }

    private style.GetStyleCategoriesUseCase getStyleCategoriesUseCase() {
      return new style.GetStyleCategoriesUseCase(singletonCImpl.styleRepositoryProvider.get());
    }

    private notification.DeleteNotificationUseCase deleteNotificationUseCase() {
      return new notification.DeleteNotificationUseCase(singletonCImpl.notificationRepositoryProvider.get());
    }

    private survey.GetSurveyResultUseCase getSurveyResultUseCase() {
      return new survey.GetSurveyResultUseCase(singletonCImpl.surveyRepositoryProvider.get());
    }
  }
}
