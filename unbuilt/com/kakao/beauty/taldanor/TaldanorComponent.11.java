package com.kakao.beauty.taldanor;

import app.base.BaseViewComponent;
import com.kakao.beauty.data.local.PreferenceStorage;
import com.kakao.beauty.domain.taldanor.location.GetRegionUseCase;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorViewModel;
import com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultViewModel;
import com.kakao.beauty.taldanor.ui.benefits.BenefitsViewModel;
import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel;
import com.kakao.beauty.taldanor.ui.campaign.dialog.CampaignDialogViewModel;
import com.kakao.beauty.taldanor.ui.coupon.download.CouponDownloadViewModel;
import com.kakao.beauty.taldanor.ui.coupons.CouponsViewModel;
import com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoViewModel;
import com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.home.DesignerHomeViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.menu.DesignerMenuListViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.review.DesignerReviewListViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.style.DesignerStyleListViewModel;
import com.kakao.beauty.taldanor.ui.developer.DeveloperViewModel;
import com.kakao.beauty.taldanor.ui.etc.event.EventPopupViewModel;
import com.kakao.beauty.taldanor.ui.event.banner.EventBannerViewModel;
import com.kakao.beauty.taldanor.ui.favorite.designer.FavoriteDesignersViewModel;
import com.kakao.beauty.taldanor.ui.favorite.magazine.FavoriteMagazinesViewModel;
import com.kakao.beauty.taldanor.ui.favorite.menu.FavoriteMenusViewModel;
import com.kakao.beauty.taldanor.ui.favorite.shop.FavoriteShopsViewModel;
import com.kakao.beauty.taldanor.ui.favorite.style.FavoriteStylesViewModel;
import com.kakao.beauty.taldanor.ui.home.v2.HomeViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.bar.KeywordSearchBarViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.common.history.KeywordSearchHistoryViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.result.KeywordSearchResultViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultListViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.KeywordSearchAllListViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer.KeywordSearchDesignerListViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop.KeywordSearchShopListViewModel;
import com.kakao.beauty.taldanor.ui.launch.LaunchViewModel;
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel;
import com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryViewModel;
import com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultViewModel;
import com.kakao.beauty.taldanor.ui.login.LoginViewModel;
import com.kakao.beauty.taldanor.ui.magazine.comment.MagazineCommentListViewModel;
import com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailViewModel;
import com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportViewModel;
import com.kakao.beauty.taldanor.ui.main.MainViewModel;
import com.kakao.beauty.taldanor.ui.main.share.SharedMainViewModel;
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel;
import com.kakao.beauty.taldanor.ui.menu.detail.info.MenuInfoViewModel;
import com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewViewModel;
import com.kakao.beauty.taldanor.ui.my.MyViewModel;
import com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterViewModel;
import com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapViewModel;
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel;
import com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListViewModel;
import com.kakao.beauty.taldanor.ui.notifications.NotificationsViewModel;
import com.kakao.beauty.taldanor.ui.payment.PaymentViewModel;
import com.kakao.beauty.taldanor.ui.payment.complete.ReservationCompleteViewModel;
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.paged.PagedPhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewModel;
import com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.keyword.KeywordInputViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel;
import com.kakao.beauty.taldanor.ui.report.ReportViewModel;
import com.kakao.beauty.taldanor.ui.reservation.ReservationViewModel;
import com.kakao.beauty.taldanor.ui.reservation.cancel.ReservationCancelRequestViewModel;
import com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuViewModel;
import com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModel;
import com.kakao.beauty.taldanor.ui.reservation.change.ReservationChangeViewModel;
import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;
import com.kakao.beauty.taldanor.ui.reservation.quick.dialog.QuickReservationDesignerEditingViewModel;
import com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestViewModel;
import com.kakao.beauty.taldanor.ui.reservation.schedule.date.ReservationDateViewModel;
import com.kakao.beauty.taldanor.ui.reservation.schedule.designer.ReservationDesignerScheduleViewModel;
import com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuViewModel;
import com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableViewModel;
import com.kakao.beauty.taldanor.ui.review.write.ReviewWriteViewModel;
import com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewViewModel;
import com.kakao.beauty.taldanor.ui.service.error.ServiceErrorViewModel;
import com.kakao.beauty.taldanor.ui.settings.SettingsViewModel;
import com.kakao.beauty.taldanor.ui.settings.account.AccountCloseViewModel;
import com.kakao.beauty.taldanor.ui.settings.account.reason.AccountCloseReasonViewModel;
import com.kakao.beauty.taldanor.ui.settings.location.LocationConsentSettingViewModel;
import com.kakao.beauty.taldanor.ui.settings.push.PushNotificationSettingViewModel;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModel;
import com.kakao.beauty.taldanor.ui.shop.detail.designer.ShopDesignerListViewModel;
import com.kakao.beauty.taldanor.ui.shop.detail.home.ShopHomeViewModel;
import com.kakao.beauty.taldanor.ui.shop.detail.location.ShopLocationInfoViewModel;
import com.kakao.beauty.taldanor.ui.shop.detail.menu.ShopMenuListViewModel;
import com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListViewModel;
import com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListViewModel;
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewModel;
import com.kakao.beauty.taldanor.ui.shop.reservation.designer.ShopReservationDesignerViewModel;
import com.kakao.beauty.taldanor.ui.shop.reservation.menu.ShopReservationMenuViewModel;
import com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ShopReservationScheduleViewModel;
import com.kakao.beauty.taldanor.ui.signup.SignUpViewModel;
import com.kakao.beauty.taldanor.ui.style.StyleViewModel;
import com.kakao.beauty.taldanor.ui.style.book.StyleBookViewModel;
import com.kakao.beauty.taldanor.ui.style.feed.StyleFeedViewModel;
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchViewModel;
import com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModel;
import com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuViewModel;
import com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopViewModel;
import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModel;
import com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModel;
import com.kakao.beauty.taldanor.ui.web.DefaultWebViewModel;
import com.kakao.beauty.taldanor.ui.web.event.EventViewModel;
import com.kakao.beauty.taldanor.ui.web.notice.NoticeViewModel;
import app.config.ApiKeyProvider;
import app.config.ClientIdProvider;
import config.SettingsConfigProvider;
import app.config.TokenProvider;
import hair.provider.ProductCategoryMapper;
import app.di.report.ReportProvider;

/**
 * Final holder class; the view model wiring lives in its nested classes.
 */
public final class TaldanorComponent {
  /**
   * Holds one provider field per view model type. Per-screen dependencies come from
   * ViewModelCImpl's static helpers given factory, and app-wide ones come from
   * ApplicationComponentImpl given applicationComponent.
   */
  private static final class ViewModelCImpl extends BaseViewComponent {
    /**
     * Each field is typed tg.a_2 with its own view model as the type argument, the interface
     * IndexedViewModelProvider implements. The field order here has no link to the switch
     * positions.
     */
    private tg.a_2<KeywordSearchDesignerListViewModel> keywordSearchDesignerListViewModelProvider;
    private tg.a_2<SharedMainViewModel> sharedMainViewModelProvider;
    private tg.a_2<KeywordSearchHistoryViewModel> keywordSearchHistoryViewModelProvider;
    private tg.a_2<ShopDesignerListViewModel> shopDesignerListViewModelProvider;
    private tg.a_2<KeywordSearchHomeViewModel> keywordSearchHomeViewModelProvider;
    private tg.a_2<ShopDetailViewModel> shopDetailViewModelProvider;
    private tg.a_2<KeywordSearchResultListViewModel> keywordSearchResultListViewModelProvider;
    private tg.a_2<ShopHomeViewModel> shopHomeViewModelProvider;
    private tg.a_2<KeywordSearchResultViewModel> keywordSearchResultViewModelProvider;
    private tg.a_2<ShopLocationInfoViewModel> shopLocationInfoViewModelProvider;
    private tg.a_2<KeywordSearchShopListViewModel> keywordSearchShopListViewModelProvider;
    private tg.a_2<ShopMenuListViewModel> shopMenuListViewModelProvider;
    private tg.a_2<KeywordSearchSuggestViewModel> keywordSearchSuggestViewModelProvider;
    private tg.a_2<ShopReservationDesignerViewModel> shopReservationDesignerViewModelProvider;
    private tg.a_2<LaunchViewModel> launchViewModelProvider;
    private tg.a_2<ShopReservationMenuViewModel> shopReservationMenuViewModelProvider;
    private tg.a_2<LocationConsentSettingViewModel> locationConsentSettingViewModelProvider;
    private tg.a_2<ShopReservationScheduleViewModel> shopReservationScheduleViewModelProvider;
    private tg.a_2<LocationSearchHistoryViewModel> locationSearchHistoryViewModelProvider;
    private tg.a_2<ShopReservationViewModel> shopReservationViewModelProvider;
    private tg.a_2<LocationSearchResultViewModel> locationSearchResultViewModelProvider;
    private tg.a_2<ShopReviewListViewModel> shopReviewListViewModelProvider;
    private tg.a_2<LocationSearchViewModel> locationSearchViewModelProvider;
    private tg.a_2<ShopStyleListViewModel> shopStyleListViewModelProvider;
    private tg.a_2<LoginViewModel> loginViewModelProvider;
    private tg.a_2<SignUpViewModel> signUpViewModelProvider;
    private tg.a_2<MagazineCommentListViewModel> magazineCommentListViewModelProvider;
    private tg.a_2<StyleBookViewModel> styleBookViewModelProvider;
    private tg.a_2<MagazineCommentReportViewModel> magazineCommentReportViewModelProvider;
    private tg.a_2<StyleFeedViewModel> styleFeedViewModelProvider;
    private tg.a_2<MagazineDetailViewModel> magazineDetailViewModelProvider;
    private tg.a_2<StyleSearchViewModel> styleSearchViewModelProvider;
    private tg.a_2<AccountCloseReasonViewModel> accountCloseReasonViewModelProvider;
    private tg.a_2<MainViewModel> mainViewModelProvider;
    private tg.a_2<StyleViewModel> styleViewModelProvider;
    private tg.a_2<AccountCloseViewModel> accountCloseViewModelProvider;
    private tg.a_2<MenuDetailViewModel> menuDetailViewModelProvider;
    private tg.a_2<SummeryPhotoReviewViewModel> summeryPhotoReviewViewModelProvider;
    private tg.a_2<AiColorResultViewModel> aiColorResultViewModelProvider;
    private tg.a_2<MenuInfoViewModel> menuInfoViewModelProvider;
    private tg.a_2<ThemeMenuViewModel> themeMenuViewModelProvider;
    private tg.a_2<AiColorViewModel> aiColorViewModelProvider;
    private tg.a_2<MenuReviewViewModel> menuReviewViewModelProvider;
    private tg.a_2<ThemeShopViewModel> themeShopViewModelProvider;
    private tg.a_2<AroundSearchPriceFilterViewModel> aroundSearchPriceFilterViewModelProvider;
    private tg.a_2<MobileVerificationViewModel> mobileVerificationViewModelProvider;
    private tg.a_2<UserInfoInputViewModel> userInfoInputViewModelProvider;
    private tg.a_2<BenefitsViewModel> benefitsViewModelProvider;
    private tg.a_2<MyAroundMapViewModel> myAroundMapViewModelProvider;
    private tg.a_2<CampaignDialogViewModel> campaignDialogViewModelProvider;
    private tg.a_2<MyDorlaVelListViewModel> myDorlaVelListViewModelProvider;
    private tg.a_2<CampaignViewModel> campaignViewModelProvider;
    private tg.a_2<MyAroundViewModel> myAroundViewModelProvider;
    private tg.a_2<CashReceiptDialogViewModel> cashReceiptDialogViewModelProvider;
    private tg.a_2<MyViewModel> myViewModelProvider;
    private tg.a_2<CouponDownloadViewModel> couponDownloadViewModelProvider;
    private tg.a_2<NailColorStyleTagViewModel> nailColorStyleTagViewModelProvider;
    private tg.a_2<CouponScanViewModel> couponScanViewModelProvider;
    private tg.a_2<NoticeViewModel> noticeViewModelProvider;
    private tg.a_2<CouponUsageInfoViewModel> couponUsageInfoViewModelProvider;
    private tg.a_2<NotificationsViewModel> notificationsViewModelProvider;
    private tg.a_2<CouponsViewModel> couponsViewModelProvider;
    private tg.a_2<PagedPhotoReviewViewModel> pagedPhotoReviewViewModelProvider;
    private tg.a_2<DefaultWebViewModel> defaultWebViewModelProvider;
    private tg.a_2<PaymentViewModel> paymentViewModelProvider;
    private tg.a_2<DesignerDetailViewModel> designerDetailViewModelProvider;
    private tg.a_2<PhotoPickerViewModel> photoPickerViewModelProvider;
    private tg.a_2<DesignerHomeViewModel> designerHomeViewModelProvider;
    private tg.a_2<DesignerMenuListViewModel> designerMenuListViewModelProvider;
    private tg.a_2<PhotoReviewViewModel> photoReviewViewModelProvider;
    private tg.a_2<DesignerReviewListViewModel> designerReviewListViewModelProvider;
    private tg.a_2<ProfileEditViewModel> profileEditViewModelProvider;
    private tg.a_2<DesignerSatisfactionSurveysViewModel> designerSatisfactionSurveysViewModelProvider;
    private tg.a_2<ProfileInputViewModel> profileInputViewModelProvider;
    private tg.a_2<DesignerStyleListViewModel> designerStyleListViewModelProvider;
    private tg.a_2<PushNotificationSettingViewModel> pushNotificationSettingViewModelProvider;
    private tg.a_2<DetailReviewViewModel> detailReviewViewModelProvider;
    private tg.a_2<QuickReservationDesignerEditingViewModel> quickReservationDesignerEditingViewModelProvider;
    private tg.a_2<DeveloperViewModel> developerViewModelProvider;

    /**
     * One generic class serves every view model type here, and instances differ only in their
     * position. The int chosen when an instance is made decides what create() returns. Each call
     * to create() constructs a new object, and nothing in this method keeps the one it returned.
     */
    private static final class IndexedViewModelProvider<T> implements tg.a_2<T> {

      // Builds the view model bound to this provider's position.
      private T create() {
        // Positions 0 to 99 follow the alphabetical order of the view model class names, from
        // AccountCloseReasonViewModel to ShopStyleListViewModel. They do not follow the order of
        // the provider fields above. Slotting a new view model into that order shifts every later
        // number, so every provider built with an old number would then create a different class.
        switch (position) {
          case 0:
          // The (T) cast is unchecked and T is erased at run time. If a position is paired with
          // the wrong T, nothing fails here; the ClassCastException only appears where the caller
          // first uses the result. Every case below relies on the same pairing of position and
          // type.
          return (T) new AccountCloseReasonViewModel(ViewModelCImpl.getCloseReasonSource(factory));

          case 1:
          // Takes nine arguments, each from its own factory helper. getLocationSettings and
          // getStyleSourceTwo are passed last here, in the same order SettingsViewModel receives
          // them.
          return (T) new AccountCloseViewModel(ViewModelCImpl.getFavoriteRepository(factory), ViewModelCImpl.styleSearchRepository(factory), ViewModelCImpl.historySearchRepository(factory), ViewModelCImpl.getLocationDataSource(factory), ViewModelCImpl.getUserStore2(factory), ViewModelCImpl.getPreferenceRepository(factory), ViewModelCImpl.getSetRecentSearchTermsSource(factory), ViewModelCImpl.getLocationSettings(factory), ViewModelCImpl.getStyleSourceTwo(factory));

          case 2:
          return (T) new AiColorResultViewModel(ViewModelCImpl.getPhotoReviewSource(factory), ViewModelCImpl.getCartSource(factory), ViewModelCImpl.getMenuGallerySource(factory), ViewModelCImpl.getMenuStoreSource(factory));

          case 3:
          return (T) new AiColorViewModel(ViewModelCImpl.getMenuGallerySource(factory), ViewModelCImpl.getMenuStoreSource(factory), ViewModelCImpl.getDesignerSourceTwo(factory));

          case 4:
          // Built with no constructor arguments, so nothing is drawn from factory or
          // applicationComponent. Cases 10, 18, 40, 70, 74, 78, 79, 81, 83 and 86 are built the
          // same way.
          return (T) new AroundSearchPriceFilterViewModel();

          case 5:
          return (T) new BenefitsViewModel(ViewModelCImpl.getCouponScanSource(factory), ViewModelCImpl.getFeedRepository(factory));

          case 6:
          return (T) new CampaignDialogViewModel(ViewModelCImpl.getRegionRepository(factory), ViewModelCImpl.getDesignerTimeSource(factory), ViewModelCImpl.getCampaignDialogSource(factory));

          case 7:
          return (T) new CampaignViewModel(ViewModelCImpl.getBrazeSource2(factory));

          case 8:
          return (T) new CashReceiptDialogViewModel(ViewModelCImpl.getSearchSource3(factory));

          case 9:
          // Wherever getSavedState(factory) is passed in this switch, it is the first argument:
          // cases 9, 20, 24, 49, 50, 64, 68, 73, 85, 94, 95, 96 and 97. This constructor also
          // takes both getNoticeSource2 and getNoticeSource, in that order, as separate arguments.
          return (T) new CouponDownloadViewModel(ViewModelCImpl.getSavedState(factory), ViewModelCImpl.getCouponDownloadSource(factory), ViewModelCImpl.getCouponRepository(factory), ViewModelCImpl.getCouponUseCase(factory), ViewModelCImpl.getShopDomain(factory), ViewModelCImpl.getDesignerCache(factory), ViewModelCImpl.getNoticeSource2(factory), ViewModelCImpl.getSearchDataSource(factory), ViewModelCImpl.getNoticeSource(factory), ViewModelCImpl.getDeliverySource(factory));

          case 10:
          return (T) new CouponScanViewModel();

          case 11:
          return (T) new CouponUsageInfoViewModel(ViewModelCImpl.getPaymentSource(factory));

          case 12:
          return (T) new CouponsViewModel(ViewModelCImpl.getMemberSource(factory), ViewModelCImpl.getSearchSource(factory));

          case 13:
          return (T) new DefaultWebViewModel(ViewModelCImpl.getIntegrityRepo(factory), ViewModelCImpl.getProfileUseCase(factory));

          case 14:
          return (T) new DesignerDetailViewModel(ViewModelCImpl.getDesignerCache(factory), ViewModelCImpl.getShopDetailSource(factory), ViewModelCImpl.getDesignerDomain(factory), ViewModelCImpl.designerRepository(factory), ViewModelCImpl.getDesignerSource2(factory), ViewModelCImpl.getStyleCommentSource(factory), ViewModelCImpl.getNoticeDetailSource(factory));

          case 15:
          return (T) new DesignerHomeViewModel(ViewModelCImpl.getDesignerSatisfactionUseCase(factory), ViewModelCImpl.designerStyleRepository(factory), ViewModelCImpl.shopPhotoReviewsUseCaseOf(factory), ViewModelCImpl.getRepresentativeReviewsUseCase(factory), ViewModelCImpl.getDesignerDataSource(factory), ViewModelCImpl.getDesignerScheduleSource(factory), ViewModelCImpl.getReviewSource3(factory));

          case 16:
          return (T) new DesignerMenuListViewModel(ViewModelCImpl.getDesignerPolicy(factory));

          case 17:
          return (T) new DesignerReviewListViewModel(ViewModelCImpl.getDesignerGateway(factory), ViewModelCImpl.getPreferenceCache(factory), ViewModelCImpl.shopPhotoReviewsUseCaseOf(factory), ViewModelCImpl.getReviewSource3(factory), ViewModelCImpl.getDesignerReviewSource(factory));

          case 18:
          return (T) new DesignerSatisfactionSurveysViewModel();

          case 19:
          return (T) new DesignerStyleListViewModel(ViewModelCImpl.getShopDesignerSource(factory));

          case 20:
          // getPhotoReviewSource2(factory) is also passed to ReservationCompleteViewModel,
          // ReservationDetailViewModel and ReviewWriteViewModel, each time second or first in the
          // list.
          return (T) new DetailReviewViewModel(ViewModelCImpl.getSavedState(factory), ViewModelCImpl.getPhotoReviewSource2(factory), ViewModelCImpl.getLocationCache(factory), ViewModelCImpl.getNoticeDetailSource(factory));

          case 21:
          // The token and API key are derived from the application-level dependencies, not from
          // factory. PreferenceStorage is resolved from its provider at the moment this view model
          // is created. The cast fixes the type of what get() returns, so a provider yielding
          // another type throws ClassCastException here, not at startup.
          return (T) new DeveloperViewModel(TokenProvider.provideToken(ApplicationComponentImpl.getDependencies(applicationComponent)), ApiKeyProvider.provideApiKey(ApplicationComponentImpl.getDependencies(applicationComponent)), ViewModelCImpl.getShopService(factory), ViewModelCImpl.getUserStore3(factory), (PreferenceStorage) ApplicationComponentImpl.getPreferenceStorageProvider(applicationComponent).get());

          case 22:
          return (T) new EventBannerViewModel(ViewModelCImpl.getBrandSource(factory));

          case 23:
          return (T) new EventPopupViewModel(ViewModelCImpl.getFavoriteEventSource(factory));

          case 24:
          return (T) new EventViewModel(ViewModelCImpl.getSavedState(factory), ViewModelCImpl.getHostUseCase(factory), ViewModelCImpl.serviceRepository(factory), ViewModelCImpl.getIntegrityRepo(factory));

          case 25:
          // Takes eight arguments. getLocationSourceHelper(factory) appears here and in at least
          // ten other cases, so a change to that helper reaches all of those view models.
          return (T) new ExhibitionDetailViewModel(ViewModelCImpl.bannerStyleRepository(factory), ViewModelCImpl.bookBannerRepository(factory), ViewModelCImpl.imageRepository(factory), ViewModelCImpl.reviewRepository(factory), ViewModelCImpl.bookCategoryRepository(factory), ViewModelCImpl.getSurveySource(factory), ViewModelCImpl.getLocationSourceHelper(factory), ViewModelCImpl.getThemeExhibitionSource(factory));

          case 26:
          // Cases 26 and 28 to 30 each pass getFavoriteFactory(factory) as their last argument.
          return (T) new FavoriteDesignersViewModel(ViewModelCImpl.getFeedSource(factory), ViewModelCImpl.styleRepository(factory), ViewModelCImpl.getFavoriteFactory(factory));

          case 27:
          return (T) new FavoriteMagazinesViewModel(ViewModelCImpl.getRemoteProvider(factory), ViewModelCImpl.getThemeSource(factory));

          case 28:
          return (T) new FavoriteMenusViewModel(ViewModelCImpl.getStoreSource(factory), ViewModelCImpl.styleRepositoryC(factory), ViewModelCImpl.getFavoriteFactory(factory));

          case 29:
          return (T) new FavoriteShopsViewModel(ViewModelCImpl.getDetailSource(factory), ViewModelCImpl.styleRepositoryD(factory), ViewModelCImpl.getFavoriteFactory(factory));

          case 30:
          return (T) new FavoriteStylesViewModel(ViewModelCImpl.getStoreRankSource(factory), ViewModelCImpl.getExhibitionSource(factory), ViewModelCImpl.getFavoriteFactory(factory));

          case 31:
          return (T) new HairConditionInputViewModel(ViewModelCImpl.getFaqSource(factory), ViewModelCImpl.getPromotionSource(factory));

          case 32:
          // HomeViewModel takes nineteen positional arguments. Java checks only their types, so
          // two neighbouring arguments of the same type could be swapped here and the code would
          // still compile. GetRegionUseCase comes from the application component rather than
          // factory, and the analytics tracker is first passed through ReportProvider.provide.
          return (T) new HomeViewModel(ViewModelCImpl.eventPopupUseCase(factory), (GetRegionUseCase) ApplicationComponentImpl.getRegionUseCaseProvider(applicationComponent).get(), ViewModelCImpl.getReviewMenuSource(factory), ViewModelCImpl.getReviewSource2(factory), ViewModelCImpl.getNavigationSource(factory), ViewModelCImpl.getBannerSource(factory), ViewModelCImpl.getBrandSource(factory), ViewModelCImpl.getCampaignSource2(factory), ViewModelCImpl.getRecommendRegionSource(factory), ViewModelCImpl.getRecommendStyleSource(factory), ReportProvider.provide(ViewModelCImpl.getAnalyticsTracker(factory)), ViewModelCImpl.homeHistoryViewModel(factory), ViewModelCImpl.homeProfileViewModel(factory), ViewModelCImpl.getBrazeHelper(factory), ViewModelCImpl.getPersonalizationHelper(factory), ViewModelCImpl.getLocationSourceHelper(factory), ViewModelCImpl.getFavoriteCommon(factory), ViewModelCImpl.getFooterHelper(factory), ViewModelCImpl.getNoticeHelper(factory));

          case 33:
          return (T) new KeywordInputViewModel(ViewModelCImpl.getNoticeBanner(factory), ViewModelCImpl.getPromotionSource(factory));

          case 34:
          return (T) new KeywordSearchAllListViewModel(ViewModelCImpl.getShopBrandRepo(factory), ViewModelCImpl.getLocationSourceHelper(factory));

          case 35:
          return (T) new KeywordSearchBarViewModel(ViewModelCImpl.getSetRecentSearchTermsUseCase(factory), ViewModelCImpl.getCategoryDetailSource(factory));

          case 36:
          return (T) new KeywordSearchDesignerListViewModel(ViewModelCImpl.getKeywordDesignerSource(factory), ViewModelCImpl.getLocationSourceHelper(factory));

          case 37:
          return (T) new KeywordSearchHistoryViewModel(ViewModelCImpl.searchHistoryRepository(factory), ViewModelCImpl.getSearchHistory(factory));

          case 38:
          return (T) new KeywordSearchHomeViewModel(ViewModelCImpl.searchHistoryRepository(factory), ViewModelCImpl.historySearchRepository(factory), ViewModelCImpl.getSearchHistory(factory), ViewModelCImpl.getKeywordSearchSource(factory));

          case 39:
          return (T) new KeywordSearchResultListViewModel(ViewModelCImpl.getLocationSourceHelper(factory));

          case 40:
          return (T) new KeywordSearchResultViewModel();

          case 41:
          return (T) new KeywordSearchShopListViewModel(ViewModelCImpl.getKeywordShopSource(factory), ViewModelCImpl.getKeywordDesignerSource(factory), ViewModelCImpl.getLocationSourceHelper(factory));

          case 42:
          return (T) new KeywordSearchSuggestViewModel(ViewModelCImpl.getSuggestSource(factory));

          case 43:
          // The client id is read through ClientIdProvider, and the settings module is read from
          // the same application-level dependencies. getDependencies is called again for each of
          // these arguments instead of being held in a local.
          return (T) new LaunchViewModel(ClientIdProvider.provideClientId(ApplicationComponentImpl.getDependencies(applicationComponent)), ApplicationComponentImpl.getDependencies(applicationComponent).getSettingsModule(), ViewModelCImpl.getReservationRepositoryFour(factory), ViewModelCImpl.getStyleSearchRepositoryB(factory), ViewModelCImpl.getFooterSource(factory), ViewModelCImpl.getIntegrityRepo(factory), ViewModelCImpl.getFavoriteStore(factory), ViewModelCImpl.getCampaignSource(factory), ViewModelCImpl.getGalleryFilterSource(factory), ViewModelCImpl.getMagazineSource(factory), ViewModelCImpl.getProfileUseCase(factory), ViewModelCImpl.getStyleSearchSource2(factory), ViewModelCImpl.getDesignerSatisfactionSource(factory), ViewModelCImpl.getRegionSource(factory), ViewModelCImpl.getSearchSource2(factory), ViewModelCImpl.getNoticeUseCase(factory), ViewModelCImpl.getIntegrityUseCase(factory), ViewModelCImpl.getShopServiceUseCase(factory), ViewModelCImpl.getProfileRepo(factory));

          case 44:
          return (T) new LocationConsentSettingViewModel(ViewModelCImpl.getLocationSource2(factory), ViewModelCImpl.getSearchSourceHelper(factory), ViewModelCImpl.getCompletionService(factory), ViewModelCImpl.getLocationSourceHelper(factory));

          case 45:
          return (T) new LocationSearchHistoryViewModel(ViewModelCImpl.locationHistorySearchUseCase(factory), ViewModelCImpl.getLocationSearchHistory(factory), ViewModelCImpl.getHistorySearchRepository(factory), ViewModelCImpl.getLocationSource(factory));

          case 46:
          return (T) new LocationSearchResultViewModel(ViewModelCImpl.getLocationSearchSource(factory), ViewModelCImpl.getSetRecentLocationSearchTermsUseCase(factory), ViewModelCImpl.locationTopicRepository(factory));

          case 47:
          return (T) new LocationSearchViewModel(ViewModelCImpl.getRegionSource2(factory), ViewModelCImpl.getLocationSourceHelper(factory));

          case 48:
          return (T) new LoginViewModel(ViewModelCImpl.getLoginSource(factory), ViewModelCImpl.getAlarmRepository(factory), ViewModelCImpl.getOnBoardingSource(factory));

          case 49:
          return (T) new MagazineCommentListViewModel(ViewModelCImpl.getSavedState(factory), ViewModelCImpl.getHostUseCase(factory), ViewModelCImpl.getIntegrityRepo(factory), ViewModelCImpl.getMagazineCommentSource(factory));

          case 50:
          return (T) new MagazineCommentReportViewModel(ViewModelCImpl.getSavedState(factory), ViewModelCImpl.getHostUseCase(factory), ViewModelCImpl.getIntegrityRepo(factory), ViewModelCImpl.getMagazineReportSource(factory), ViewModelCImpl.getMagazineReplyReportSource(factory));

          case 51:
          return (T) new MagazineDetailViewModel(ViewModelCImpl.getHostUseCase(factory), ViewModelCImpl.getMagazineDetailSource(factory), ViewModelCImpl.getIntegrityRepo(factory));

          case 52:
          // getReviewSource(factory) is passed here and to PaymentViewModel at position 65, and
          // getRecommendSource(factory) is passed here and in cases 82 and 96.
          return (T) new MainViewModel(ViewModelCImpl.getAuthSource2(factory), ViewModelCImpl.getReviewSource(factory), ViewModelCImpl.getRecommendSource(factory));

          case 53:
          return (T) new MenuDetailViewModel(ViewModelCImpl.getNoticeSource2(factory), ViewModelCImpl.getMenuRepository(factory), ViewModelCImpl.getLocationSearchUseCase(factory), ViewModelCImpl.getMenuDetailHeaderHelper(factory));

          case 54:
          // getMenuUseCase, getMenuUseCase2 and getMenuUseCase3 are distinct getters passed in
          // this order. Constructor parameters are matched by position only, so reordering them
          // changes which dependency each parameter receives.
          return (T) new MenuInfoViewModel(ViewModelCImpl.getMenuInfoSource(factory), ViewModelCImpl.getMenuUseCase(factory), ViewModelCImpl.getMenuUseCase2(factory), ViewModelCImpl.getMenuUseCase3(factory));

          case 55:
          return (T) new MenuReviewViewModel(ViewModelCImpl.getShopRepository(factory), ViewModelCImpl.getDesignerSource2(factory), ViewModelCImpl.getStyleCommentSource(factory), ViewModelCImpl.getNoticeDetailSource(factory), ViewModelCImpl.getMenuRepresentativePhotoReviewsUseCase(factory), ViewModelCImpl.getReviewSource3(factory), ViewModelCImpl.getReviewMenuFactory(factory), ViewModelCImpl.getReviewMenuPresenter(factory));

          case 56:
          return (T) new MobileVerificationViewModel(ViewModelCImpl.getMobileVerificationSource(factory), ViewModelCImpl.getNumberSource(factory));

          case 57:
          return (T) new MyAroundMapViewModel(ViewModelCImpl.getMapSource(factory), ViewModelCImpl.getAuthSource(factory), ViewModelCImpl.getLocationSourceHelper(factory), ViewModelCImpl.getUnregisteredShopSource(factory));

          case 58:
          return (T) new MyDorlaVelListViewModel(ViewModelCImpl.getAuthSource(factory), ViewModelCImpl.getLocationSourceHelper(factory), ViewModelCImpl.getFilterSource(factory), ViewModelCImpl.getUnregisteredShopSource(factory));

          case 59:
          // PreferenceStorage is resolved through get() while the arguments are evaluated, so each
          // new MyAroundViewModel receives whatever that provider returns at that moment. The cast
          // fails with ClassCastException at this point if the provider yields another type.
          return (T) new MyAroundViewModel(
                  (PreferenceStorage) ApplicationComponentImpl.getPreferenceStorageProvider(applicationComponent).get(),
                  ViewModelCImpl.getLocationSourceHelper(factory),
                  ViewModelCImpl.getFilterRepository(factory)
              );

          case 60:
          return (T) new MyViewModel(ViewModelCImpl.getSurveySource(factory), ViewModelCImpl.getProfileInfo(factory), ViewModelCImpl.getMyListInfo(factory), ViewModelCImpl.getMyActionSource(factory), ViewModelCImpl.getSnsRepository(factory), ViewModelCImpl.getNoticeHelper(factory), ViewModelCImpl.getFooterHelper(factory));

          case 61:
          return (T) new NailColorStyleTagViewModel(ViewModelCImpl.getScheduleStore(factory));

          case 62:
          return (T) new NoticeViewModel(ViewModelCImpl.getHostUseCase(factory), ViewModelCImpl.getServiceGateway(factory), ViewModelCImpl.getIntegrityRepo(factory));

          case 63:
          return (T) new NotificationsViewModel(ViewModelCImpl.getTimeSource(factory), ViewModelCImpl.getTimeSourceTwo(factory));

          case 64:
          return (T) new PagedPhotoReviewViewModel(ViewModelCImpl.getSavedState(factory), ViewModelCImpl.getPagedSource(factory), ViewModelCImpl.getPagedShopSource(factory), ViewModelCImpl.getMenuDetailSource(factory), ViewModelCImpl.getDesignerSource2(factory), ViewModelCImpl.getEditorSource(factory));

          case 65:
          // The settings module comes first here, as in cases 82 and 96. The list ends with
          // getMenuGallerySource followed by getMenuStoreSource, the same order used in cases 2, 3
          // and 85.
          return (T) new PaymentViewModel(ApplicationComponentImpl.getDependencies(applicationComponent).getSettingsModule(), ViewModelCImpl.getHostUseCase(factory), ViewModelCImpl.getShopService(factory), ViewModelCImpl.getRecentSearchCache(factory), ViewModelCImpl.getIntegrityRepo(factory), ViewModelCImpl.getRecentSearchRepository(factory), ViewModelCImpl.getAlarmRepositoryTwo(factory), ViewModelCImpl.getReviewSource(factory), ViewModelCImpl.getIntegrityUseCase(factory), ViewModelCImpl.getShopServiceUseCase(factory), ViewModelCImpl.getMenuGallerySource(factory), ViewModelCImpl.getMenuStoreSource(factory));

          case 66:
          // This view model receives the storage provider itself, while cases 21 and 59 call get()
          // and pass PreferenceStorage. Resolving the storage is therefore left to the view model
          // and can happen after construction. It also passes getMenuStoreSource before
          // getMenuGallerySource, the reverse of cases 2, 3, 65 and 85. Arguments match
          // constructor parameters by position only, so each order has to fit its own constructor.
          return (T) new PhotoPickerViewModel(ApplicationComponentImpl.getPhotoPickerStorageProvider(applicationComponent), ViewModelCImpl.getMenuStoreSource(factory), ViewModelCImpl.getMenuGallerySource(factory), ProductCategoryMapper.createCategory(ViewModelCImpl.getEventLogger(factory)));

          case 67:
          return (T) new PhotoReviewListViewModel(ViewModelCImpl.reviewShopSourceOf(factory), ViewModelCImpl.getReviewMenuPresenter(factory), ViewModelCImpl.getReviewRecommend(factory));

          case 68:
          return (T) new PhotoReviewViewModel(ViewModelCImpl.getSavedState(factory), ViewModelCImpl.getDesignerSource2(factory));

          case 69:
          return (T) new ProfileEditViewModel(ViewModelCImpl.getCategoryDetailSource(factory), ViewModelCImpl.getReservationSource2(factory), ViewModelCImpl.getReservationSource(factory), ViewModelCImpl.getBookingSource(factory), ViewModelCImpl.getReservationRepositoryThree(factory), ViewModelCImpl.getNoticeUseCase(factory), ViewModelCImpl.getReservationCache2(factory), ViewModelCImpl.getProfileSource(factory), ViewModelCImpl.getCouponsSource(factory), ViewModelCImpl.getProfileEditSource(factory));

          case 70:
          return (T) new ProfileInputViewModel();

          case 71:
          // getNoticeUseCase, getReservationCache2 and getLocationSettings are also used by
          // ProfileEditViewModel and SettingsViewModel. Here they sit at the first, fourth and
          // sixth positions.
          return (T) new PushNotificationSettingViewModel(ViewModelCImpl.getNoticeUseCase(factory), ViewModelCImpl.getReservationRepository(factory), ViewModelCImpl.getBannerSource(factory), ViewModelCImpl.getReservationCache2(factory), ViewModelCImpl.getReservationRepositoryTwo(factory), ViewModelCImpl.getLocationSettings(factory), ViewModelCImpl.getCompletionService(factory));

          case 72:
          return (T) new QuickReservationDesignerEditingViewModel(ViewModelCImpl.userLocationRepository(factory), ViewModelCImpl.getDesignerEditingSource(factory));

          case 73:
          return (T) new ReportViewModel(ViewModelCImpl.getSavedState(factory), ViewModelCImpl.getReportSource(factory), ViewModelCImpl.getRecentViewedSource(factory), ViewModelCImpl.getProfileFactory(factory), ViewModelCImpl.getReservationCache(factory), ViewModelCImpl.getIntegrityCache(factory), ViewModelCImpl.getCouponFactory(factory), ViewModelCImpl.getTermsSource(factory), ViewModelCImpl.shopRepositoryB(factory), ViewModelCImpl.getReportUseCase(factory));

          case 74:
          return (T) new ReservationCancelRequestFreeMenuViewModel();

          case 75:
          return (T) new ReservationCancelRequestViewModel(ViewModelCImpl.getStyleFeedSource(factory), ViewModelCImpl.getTokenStore(factory));

          case 76:
          return (T) new ReservationChangeViewModel(ViewModelCImpl.getReservationChangeSource(factory), ViewModelCImpl.getChangeSource(factory));

          case 77:
          return (T) new ReservationCompleteViewModel(ViewModelCImpl.getPhotoReviewSource2(factory), ViewModelCImpl.getCompletionSource(factory));

          case 78:
          // Positions 78, 79, 81 and 83, the reservation schedule screens, all take no
          // dependencies at construction.
          return (T) new ReservationDateViewModel();

          case 79:
          return (T) new ReservationDesignerScheduleViewModel();

          case 80:
          return (T) new ReservationDetailViewModel(ViewModelCImpl.getPhotoReviewSource2(factory), ViewModelCImpl.getUserStore(factory), ViewModelCImpl.getStyleDetailFactory(factory), ViewModelCImpl.getCouponSource(factory), ViewModelCImpl.getFavoriteCommon(factory));

          case 81:
          return (T) new ReservationMenuViewModel();

          case 82:
          // The first argument is the settings module from the application-level dependencies, as
          // in cases 65 and 96. The rest of this list reappears unchanged in case 96.
          return (T) new ReservationRequestViewModel(ApplicationComponentImpl.getDependencies(applicationComponent).getSettingsModule(), ViewModelCImpl.getDesignerStyleFactory(factory), ViewModelCImpl.getReservationSourceTwo(factory), ViewModelCImpl.getRecommendSource(factory), ViewModelCImpl.getIntegrityUseCase(factory), ViewModelCImpl.getShopServiceUseCase(factory));

          case 83:
          return (T) new ReservationTimeTableViewModel();

          case 84:
          return (T) new ReservationViewModel(ViewModelCImpl.getUserStore(factory), ViewModelCImpl.getStyleDetailFactory(factory), ViewModelCImpl.userLocationRepository(factory), ViewModelCImpl.getDesignerEditingSource(factory), ViewModelCImpl.getStyleFavoriteSource(factory), ViewModelCImpl.getReservationListFactory(factory), ViewModelCImpl.getFavoriteCommon(factory));

          case 85:
          return (T) new ReviewWriteViewModel(ViewModelCImpl.getSavedState(factory), ViewModelCImpl.getPhotoReviewSource2(factory), ViewModelCImpl.getCartSource(factory), ViewModelCImpl.getShopRecommendSource(factory), ViewModelCImpl.getStyleSource(factory), ViewModelCImpl.getLocationRecommend(factory), ViewModelCImpl.getMenuGallerySource(factory), ViewModelCImpl.getMenuStoreSource(factory));

          case 86:
          return (T) new ServiceErrorViewModel();

          case 87:
          // The settings config goes through SettingsConfigProvider, and the debug flag is taken
          // straight from the application-level dependencies. Both are read each time a
          // SettingsViewModel is created.
          return (T) new SettingsViewModel(SettingsConfigProvider.provideSettingsConfig(ApplicationComponentImpl.getDependencies(applicationComponent)), ApplicationComponentImpl.getDependencies(applicationComponent).getDebugFlag(), ViewModelCImpl.getCompletionService(factory), ViewModelCImpl.getLocationSettings(factory), ViewModelCImpl.getStyleSourceTwo(factory), ViewModelCImpl.getSettingsSource(factory));

          case 88:
          // SharedMainViewModel and ReservationDetailViewModel at position 80 both take
          // getCouponSource(factory).
          return (T) new SharedMainViewModel(ViewModelCImpl.getCouponSource(factory));

          case 89:
          return (T) new ShopDesignerListViewModel(ViewModelCImpl.getShopRepository(factory));

          case 90:
          return (T) new ShopDetailViewModel(ViewModelCImpl.getShopDomain(factory), ViewModelCImpl.getShopDomainAlt(factory), ViewModelCImpl.getDesignerSource2(factory), ViewModelCImpl.getStyleCommentSource(factory), ViewModelCImpl.getNoticeDetailSource(factory), ViewModelCImpl.getShopRepository(factory));

          case 91:
          return (T) new ShopHomeViewModel(ViewModelCImpl.getShopDomainProvider(factory), ViewModelCImpl.shopRepositoryF(factory), ViewModelCImpl.getShopUseCase(factory), ViewModelCImpl.shopRepositoryD(factory), ViewModelCImpl.shopRepositoryC(factory), ViewModelCImpl.getShopLocationUseCase(factory), ViewModelCImpl.getShopRepresentativePhotoReviewsUseCase(factory), ViewModelCImpl.getShopSearchUseCase(factory), ViewModelCImpl.getShopRepoProvider(factory), ViewModelCImpl.getShopSource2(factory), ViewModelCImpl.getReviewSource3(factory));

          case 92:
          return (T) new ShopLocationInfoViewModel(ViewModelCImpl.getShopDomain(factory));

          case 93:
          return (T) new ShopMenuListViewModel(ViewModelCImpl.getMenuCache(factory));

          case 94:
          return (T) new ShopReservationDesignerViewModel(ViewModelCImpl.getSavedState(factory), ViewModelCImpl.getCategoryDetailSource(factory), ViewModelCImpl.getShopFilter(factory));

          case 95:
          return (T) new ShopReservationMenuViewModel(ViewModelCImpl.getSavedState(factory), ViewModelCImpl.getShopFilter(factory), ViewModelCImpl.getShopConfig(factory));

          case 96:
          // Takes the same dependencies in the same order as ReservationRequestViewModel at
          // position 82, with getSavedState(factory) added in front. After that first argument,
          // the two lists match argument for argument.
          return (T) new ShopReservationScheduleViewModel(ViewModelCImpl.getSavedState(factory), ApplicationComponentImpl.getDependencies(applicationComponent).getSettingsModule(), ViewModelCImpl.getDesignerStyleFactory(factory), ViewModelCImpl.getReservationSourceTwo(factory), ViewModelCImpl.getRecommendSource(factory), ViewModelCImpl.getIntegrityUseCase(factory), ViewModelCImpl.getShopServiceUseCase(factory));

          case 97:
          return (T) new ShopReservationViewModel(ViewModelCImpl.getSavedState(factory), ViewModelCImpl.getShopDomain(factory));

          case 98:
          return (T) new ShopReviewListViewModel(ViewModelCImpl.getShopRepository(factory), ViewModelCImpl.getShopReviewSource(factory), ViewModelCImpl.getShopRepresentativePhotoReviewsUseCase(factory), ViewModelCImpl.getReviewSource3(factory), ViewModelCImpl.reviewShopSourceB(factory));

          case 99:
          return (T) new ShopStyleListViewModel(ViewModelCImpl.styleShopSource(factory));

          default:
          // Reached only for a position outside 0 to 99. The failure appears when create() runs,
          // not when the provider is built. AssertionError is an Error, so code that catches
          // Exception around the call does not stop it. The message is the bad position itself.
          throw new AssertionError(position);
        }
      }
    }
  }
}
