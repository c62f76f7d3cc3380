package com.kakao.beauty.taldanor;

import androidx.lifecycle.SavedStateHandle;
import com.kakao.beauty.data.local.PreferenceStorage;
import com.kakao.beauty.domain.taldanor.service.GetIntegrityCheckUseCase;
import com.kakao.beauty.domain.history.search.SetRecentSearchTermsUseCase;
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
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.KeywordSearchAllListViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer.KeywordSearchDesignerListViewModel;
import com.kakao.beauty.taldanor.ui.main.share.SharedMainViewModel;
import com.kakao.beauty.taldanor.ui.my.MyViewModel;
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel;
import com.kakao.beauty.taldanor.ui.notifications.NotificationsViewModel;
import com.kakao.beauty.taldanor.ui.payment.PaymentViewModel;
import com.kakao.beauty.taldanor.ui.payment.complete.ReservationCompleteViewModel;
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.paged.PagedPhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.keyword.KeywordInputViewModel;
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
import com.kakao.beauty.taldanor.ui.settings.push.PushNotificationSettingViewModel;
import com.kakao.beauty.taldanor.ui.shop.detail.designer.ShopDesignerListViewModel;
import com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModel;
import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModel;
import com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModel;
import com.kakao.beauty.taldanor.ui.web.DefaultWebViewModel;
import com.kakao.beauty.taldanor.ui.web.event.EventViewModel;
import com.kakao.beauty.taldanor.ui.web.notice.NoticeViewModel;
import components.ViewModelC;
import kotlinx.coroutines.i0_2;
import repositories.UserRepository;

/** Dependency graph of the app; view model scoped bindings live in {@link ViewModelCImpl}. */
public final class TaldanorComponent {

  /**
   * Per-view-model holder of bindings. It keeps one provider field per view model, every module
   * instance it was built with, and the SavedStateHandle of that view model. Use cases made here
   * are fresh objects. Repositories and storage come from the singleton component it holds.
   */
  private static final class ViewModelCImpl extends ViewModelC {
    /**
     * The provider fields are not final because the initialize passes fill them after the
     * constructor has stored the modules. Until those passes run, each of them is null.
     */
    private tg.a_2<KeywordSearchDesignerListViewModel> keywordSearchDesignerListViewModelProvider;
    private tg.a_2<SharedMainViewModel> sharedMainViewModelProvider;
    private tg.a_2<KeywordSearchHistoryViewModel> keywordSearchHistoryViewModelProvider;
    private tg.a_2<ShopDesignerListViewModel> shopDesignerListViewModelProvider;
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
    private tg.a_2<PhotoReviewListViewModel> photoReviewListViewModelProvider;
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
    private tg.a_2<ReportViewModel> reportViewModelProvider;
    private tg.a_2<EventBannerViewModel> eventBannerViewModelProvider;
    private tg.a_2<ReservationCancelRequestFreeMenuViewModel> reservationCancelRequestFreeMenuViewModelProvider;
    private tg.a_2<EventPopupViewModel> eventPopupViewModelProvider;
    private tg.a_2<ReservationCancelRequestViewModel> reservationCancelRequestViewModelProvider;
    private tg.a_2<EventViewModel> eventViewModelProvider;
    private tg.a_2<ReservationChangeViewModel> reservationChangeViewModelProvider;
    private tg.a_2<ExhibitionDetailViewModel> exhibitionDetailViewModelProvider;
    private tg.a_2<ReservationCompleteViewModel> reservationCompleteViewModelProvider;
    private tg.a_2<FavoriteDesignersViewModel> favoriteDesignersViewModelProvider;
    private tg.a_2<ReservationDateViewModel> reservationDateViewModelProvider;
    private tg.a_2<FavoriteMagazinesViewModel> favoriteMagazinesViewModelProvider;
    private tg.a_2<ReservationDesignerScheduleViewModel> reservationDesignerScheduleViewModelProvider;
    private tg.a_2<FavoriteMenusViewModel> favoriteMenusViewModelProvider;
    private tg.a_2<ReservationDetailViewModel> reservationDetailViewModelProvider;
    private tg.a_2<FavoriteShopsViewModel> favoriteShopsViewModelProvider;
    private tg.a_2<ReservationMenuViewModel> reservationMenuViewModelProvider;
    private tg.a_2<FavoriteStylesViewModel> favoriteStylesViewModelProvider;
    private tg.a_2<ReservationRequestViewModel> reservationRequestViewModelProvider;
    private tg.a_2<HairConditionInputViewModel> hairConditionInputViewModelProvider;
    private tg.a_2<ReservationTimeTableViewModel> reservationTimeTableViewModelProvider;
    private tg.a_2<HomeViewModel> homeViewModelProvider;
    private tg.a_2<ReservationViewModel> reservationViewModelProvider;
    private tg.a_2<KeywordInputViewModel> keywordInputViewModelProvider;
    private tg.a_2<ReviewWriteViewModel> reviewWriteViewModelProvider;
    private tg.a_2<KeywordSearchAllListViewModel> keywordSearchAllListViewModelProvider;
    private tg.a_2<ServiceErrorViewModel> serviceErrorViewModelProvider;
    private tg.a_2<KeywordSearchBarViewModel> keywordSearchBarViewModelProvider;
    private tg.a_2<SettingsViewModel> settingsViewModelProvider;
    /**
     * This is a self-reference kept as a field, so code built inside this component can name the
     * component directly.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    /**
     * This is the parent the private factory methods read repositories, storage, the coroutine
     * provider and the application context from. A null parent fails on the first such call, not
     * here.
     */
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Modules are kept as fields, not only passed to the passes, because methods such as
     * personalizationDelegate() read them from the fields later.
     */
    private final com.kakao.beauty.taldanor.ui.campaign.CampaignModule campaignModule;
    private final SavedStateHandle savedStateHandle;
    private final com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewModule designerReviewModule;
    private final com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSourceModule designerStyleSourceModule;
    private final com.kakao.beauty.taldanor.ui.location.LocationModule locationModule;
    private final com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuModule exhibitionMenuModule;
    private final com.kakao.beauty.taldanor.ui.favorite.common.FavoriteCommonModule favoriteCommonModule;
    private final com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendModule regionRecommendModule;
    private final com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendModule styleRecommendModule;
    private final common.CommonModule commonModule;
    private final com.kakao.beauty.taldanor.ui.home.v2.history.HistoryModule historyModule;
    private final com.kakao.beauty.taldanor.ui.home.v2.profile.HomeProfileModule homeProfileModule;
    private final com.kakao.beauty.taldanor.ui.home.v2.braze.BrazeModule brazeModule;
    private final com.kakao.beauty.taldanor.ui.home.v2.personalization.PersonalizationModule personalizationModule;
    private final com.kakao.beauty.taldanor.ui.review.write.app.AppReviewModule appReviewModule;
    private final com.kakao.beauty.taldanor.ui.etc.footer.FooterModule footerModule;
    private final com.kakao.beauty.taldanor.ui.etc.notice.NoticeModule noticeModule;
    private final com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordDesignerSourceModule keywordDesignerSourceModule;
    private final com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopModule brandShopModule;
    private final com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordShopSourceModule keywordShopSourceModule;
    private final com.kakao.beauty.taldanor.ui.location.SharedLocationModule sharedLocationModule;
    private final com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderModule menuDetailHeaderModule;
    private final com.kakao.beauty.taldanor.ui.review.v2.menu.MenuReviewModule menuReviewModule;
    private final com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnregisterShopModule unregisterShopModule;
    private final com.kakao.beauty.taldanor.ui.myaround.source.shop.DorlaVelSourceModule dorlaVelSourceModule;
    private final com.kakao.beauty.taldanor.ui.myaround.filter.MyAroundFilterModule myAroundFilterModule;
    private final com.kakao.beauty.taldanor.ui.my.profile.MyProfileModule myProfileModule;
    private final com.kakao.beauty.taldanor.ui.my.list.MyListModule myListModule;
    private final com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitModule myBenefitModule;
    private final com.kakao.beauty.taldanor.ui.my.sns.MySnsModule mySnsModule;
    private final feature.FeatureModule featureModule;
    private final com.kakao.beauty.taldanor.ui.review.v2.shop.ShopReviewModule shopReviewModule;
    private final com.kakao.beauty.taldanor.ui.reservation.list.ReservationListModule reservationListModule;
    private final com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSourceModule shopStyleSourceModule;
    private final com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryModule styleCategoryModule;
    private final com.kakao.beauty.taldanor.ui.style.book.banner.StyleBannerModule styleBannerModule;
    private final com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteModule styleFavoriteModule;
    private final com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceModule styleSearchSourceModule;
    private final com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterModule styleSearchFilterModule;

    /**
     * The constructor takes every module separately, plus the SavedStateHandle and the lifecycle
     * object of one view model instance. The parameter order differs from the field order, so
     * match arguments by type and name, not position.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        common.CommonModule commonModule,
        com.kakao.beauty.taldanor.ui.review.write.app.AppReviewModule appReviewModule,
        com.kakao.beauty.taldanor.ui.myaround.filter.MyAroundFilterModule myAroundFilterModule,
        com.kakao.beauty.taldanor.ui.myaround.source.shop.DorlaVelSourceModule dorlaVelSourceModule,
        com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopModule brandShopModule,
        com.kakao.beauty.taldanor.ui.campaign.CampaignModule campaignModule,
        com.kakao.beauty.taldanor.ui.etc.footer.FooterModule footerModule,
        com.kakao.beauty.taldanor.ui.etc.notice.NoticeModule noticeModule,
        com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewModule designerReviewModule,
        com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSourceModule designerStyleSourceModule,
        com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuModule exhibitionMenuModule,
        com.kakao.beauty.taldanor.ui.location.SharedLocationModule sharedLocationModule,
        com.kakao.beauty.taldanor.ui.home.v2.braze.BrazeModule brazeModule,
        com.kakao.beauty.taldanor.ui.home.v2.personalization.PersonalizationModule personalizationModule,
        com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordDesignerSourceModule keywordDesignerSourceModule,
        com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordShopSourceModule keywordShopSourceModule,
        com.kakao.beauty.taldanor.ui.location.LocationModule locationModule,
        com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderModule menuDetailHeaderModule,
        com.kakao.beauty.taldanor.ui.review.v2.menu.MenuReviewModule menuReviewModule,
        com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitModule myBenefitModule,
        com.kakao.beauty.taldanor.ui.my.list.MyListModule myListModule,
        com.kakao.beauty.taldanor.ui.my.profile.MyProfileModule myProfileModule,
        com.kakao.beauty.taldanor.ui.my.sns.MySnsModule mySnsModule, feature.FeatureModule featureModule,
        com.kakao.beauty.taldanor.ui.home.v2.profile.HomeProfileModule homeProfileModule,
        com.kakao.beauty.taldanor.ui.home.v2.history.HistoryModule historyModule,
        com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendModule regionRecommendModule,
        com.kakao.beauty.taldanor.ui.reservation.list.ReservationListModule reservationListModule,
        com.kakao.beauty.taldanor.ui.favorite.common.FavoriteCommonModule favoriteCommonModule,
        com.kakao.beauty.taldanor.ui.review.v2.shop.ShopReviewModule shopReviewModule,
        com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSourceModule shopStyleSourceModule,
        com.kakao.beauty.taldanor.ui.style.book.banner.StyleBannerModule styleBannerModule,
        com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryModule styleCategoryModule,
        com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteModule styleFavoriteModule,
        com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendModule styleRecommendModule,
        com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterModule styleSearchFilterModule,
        com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceModule styleSearchSourceModule,
        com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnregisterShopModule unregisterShopModule,
        SavedStateHandle savedStateHandle, jg.c_2 viewModelLifecycle) {
      // All fields are assigned before either initialize pass runs. Any factory method reached
      // during those passes therefore reads stored modules and not null.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.campaignModule = campaignModule;
      this.savedStateHandle = savedStateHandle;
      this.designerReviewModule = designerReviewModule;
      this.designerStyleSourceModule = designerStyleSourceModule;
      this.locationModule = locationModule;
      this.exhibitionMenuModule = exhibitionMenuModule;
      this.favoriteCommonModule = favoriteCommonModule;
      this.regionRecommendModule = regionRecommendModule;
      this.styleRecommendModule = styleRecommendModule;
      this.commonModule = commonModule;
      this.historyModule = historyModule;
      this.homeProfileModule = homeProfileModule;
      this.brazeModule = brazeModule;
      this.personalizationModule = personalizationModule;
      this.appReviewModule = appReviewModule;
      this.footerModule = footerModule;
      this.noticeModule = noticeModule;
      this.keywordDesignerSourceModule = keywordDesignerSourceModule;
      this.brandShopModule = brandShopModule;
      this.keywordShopSourceModule = keywordShopSourceModule;
      this.sharedLocationModule = sharedLocationModule;
      this.menuDetailHeaderModule = menuDetailHeaderModule;
      this.menuReviewModule = menuReviewModule;
      this.unregisterShopModule = unregisterShopModule;
      this.dorlaVelSourceModule = dorlaVelSourceModule;
      this.myAroundFilterModule = myAroundFilterModule;
      this.myProfileModule = myProfileModule;
      this.myListModule = myListModule;
      this.myBenefitModule = myBenefitModule;
      this.mySnsModule = mySnsModule;
      this.featureModule = featureModule;
      this.shopReviewModule = shopReviewModule;
      this.reservationListModule = reservationListModule;
      this.shopStyleSourceModule = shopStyleSourceModule;
      this.styleCategoryModule = styleCategoryModule;
      this.styleBannerModule = styleBannerModule;
      this.styleFavoriteModule = styleFavoriteModule;
      this.styleSearchSourceModule = styleSearchSourceModule;
      this.styleSearchFilterModule = styleSearchFilterModule;
      // The view model providers are set up in two passes.
      initialize(commonModule, appReviewModule, myAroundFilterModule, dorlaVelSourceModule, brandShopModule,
          campaignModule, footerModule, noticeModule, designerReviewModule, designerStyleSourceModule,
          exhibitionMenuModule, sharedLocationModule, brazeModule, personalizationModule,
          keywordDesignerSourceModule, keywordShopSourceModule, locationModule, menuDetailHeaderModule,
          menuReviewModule, myBenefitModule, myListModule, myProfileModule, mySnsModule, featureModule,
          homeProfileModule, historyModule, regionRecommendModule, reservationListModule, favoriteCommonModule,
          shopReviewModule, shopStyleSourceModule, styleBannerModule, styleCategoryModule, styleFavoriteModule,
          styleRecommendModule, styleSearchFilterModule, styleSearchSourceModule, unregisterShopModule,
          savedStateHandle, viewModelLifecycle);
      // This runs after the first pass with the same arguments. Any provider field that neither
      // pass assigns is still null when read. Moving either call above the field assignments would
      // hand code null modules.
      initialize2(commonModule, appReviewModule, myAroundFilterModule, dorlaVelSourceModule, brandShopModule,
          campaignModule, footerModule, noticeModule, designerReviewModule, designerStyleSourceModule,
          exhibitionMenuModule, sharedLocationModule, brazeModule, personalizationModule,
          keywordDesignerSourceModule, keywordShopSourceModule, locationModule, menuDetailHeaderModule,
          menuReviewModule, myBenefitModule, myListModule, myProfileModule, mySnsModule, featureModule,
          homeProfileModule, historyModule, regionRecommendModule, reservationListModule, favoriteCommonModule,
          shopReviewModule, shopStyleSourceModule, styleBannerModule, styleCategoryModule, styleFavoriteModule,
          styleRecommendModule, styleSearchFilterModule, styleSearchSourceModule, unregisterShopModule,
          savedStateHandle, viewModelLifecycle);
    }

    /**
     * This is a static entry point that forwards to the instance method of the given component.
     * The caller must pass a non-null component. The result comes from that method, and nothing is
     * cached here.
     */
    static com.kakao.beauty.domain.taldanor.location.TaldanorLocationUseCase accessTaldanorLocationUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.taldanorLocationUseCase();
    }

    /**
     * This is a static forwarder to the event use case of the given component. No state is kept
     * here.
     */
    static event.EventUseCase accessEventUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.eventUseCase();
    }

    /**
     * This is a static forwarder to the review use case of the given component.
     */
    static review.ReviewUseCase accessReviewUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.reviewUseCase();
    }

    /**
     * This is a static forwarder to the menu review delegate of the given component. A null
     * component throws NullPointerException.
     */
    static com.kakao.beauty.taldanor.ui.review.v2.menu.MenuReviewDelegate accessMenuReviewDelegate(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.menuReviewDelegate();
    }

    /**
     * This is a static forwarder that yields the setter for recent search terms of the given
     * component.
     */
    static SetRecentSearchTermsUseCase accessSetRecentSearchTermsUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.setRecentSearchTermsUseCase();
    }

    /**
     * Each call builds a new PreferenceUseCase, so no instance is shared between callers. The
     * PreferenceStorage is fetched from the singleton component on every call.
     */
    private preference.PreferenceUseCase preferenceUseCase() {
      return new preference.PreferenceUseCase(
          (PreferenceStorage) SingletonCImpl.preferenceStorageProvider(singletonCImpl).get());
    }

    /**
     * This builds a new ContentUseCase on each call around the content repository from the
     * singleton component. contentDetailUseCase() uses the same repository provider.
     */
    private content.ContentUseCase contentUseCase() {
      return new content.ContentUseCase(
          (repositories.ContentRepository) SingletonCImpl.contentRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This builds a new ShopUseCase on each call. It reads the same shop repository provider as
     * shopListUseCase(), so both use cases get whatever that provider returns.
     */
    private shop.ShopUseCase shopUseCase() {
      return new shop.ShopUseCase(
          (repositories.ShopRepository) SingletonCImpl.shopRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This builds a new ShopListUseCase on each call over the same shop repository provider as
     * shopUseCase().
     */
    private shop.ShopListUseCase shopListUseCase() {
      return new shop.ShopListUseCase(
          (repositories.ShopRepository) SingletonCImpl.shopRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This builds a new delegate on each call through its factory, using the stored
     * personalization module. The four use-case arguments are made fresh inside this call, as are
     * the coroutine object from the singleton component and the config from ConfigFactory. Two
     * calls therefore yield delegates that share no use-case instances.
     */
    private com.kakao.beauty.taldanor.ui.home.v2.personalization.PersonalizationDelegate personalizationDelegate() {
      return com.kakao.beauty.taldanor.ui.home.v2.personalization.PersonalizationDelegateFactory.provide(
          personalizationModule, profileUseCase(), shopInfoUseCase(), recommendListUseCase(), recommendUseCase(),
          (i0_2) SingletonCImpl.coroutineProvider(singletonCImpl).get(), config.ConfigFactory.provide());
    }

    /**
     * This builds a new UserUseCase on each call over the user repository from the singleton
     * component.
     */
    private user.UserUseCase userUseCase() {
      return new user.UserUseCase((UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This is a static forwarder to the location search history use case of the given component.
     */
    static com.kakao.beauty.domain.history.location.search.LocationSearchHistoryUseCase accessLocationSearchHistoryUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.locationSearchHistoryUseCase();
    }

    /**
     * This is a static forwarder to the event list use case of the given component.
     */
    static event.EventListUseCase accessEventListUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.eventListUseCase();
    }

    /**
     * This is a static forwarder to the review list use case of the given component.
     */
    static review.ReviewListUseCase accessReviewListUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.reviewListUseCase();
    }

    /**
     * This is a static forwarder to the menu review sort delegate of the given component.
     */
    static com.kakao.beauty.taldanor.ui.review.v2.menu.MenuReviewSortDelegate accessMenuReviewSortDelegate(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.menuReviewSortDelegate();
    }

    /**
     * This is a static forwarder to the search use case of the given component.
     */
    static search.SearchUseCase accessSearchUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.searchUseCase();
    }

    /**
     * Recent search terms are read through the same PreferenceStorage provider that
     * preferenceUseCase() uses. A new reader is built on each call.
     */
    private com.kakao.beauty.domain.history.search.GetRecentSearchTermsUseCase getRecentSearchTermsUseCase() {
      return new com.kakao.beauty.domain.history.search.GetRecentSearchTermsUseCase(
          (PreferenceStorage) SingletonCImpl.preferenceStorageProvider(singletonCImpl).get());
    }

    /**
     * This builds a new BookingUseCase on each call around the booking repository from the
     * singleton component.
     */
    private booking.BookingUseCase bookingUseCase() {
      return new booking.BookingUseCase(
          (repositories.BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This builds a new integrity-check use case on each call. Its three arguments all come from
     * the singleton component: a value derived from its application context module, the service
     * repository, and its integrity-check dependency. The first argument is evaluated first, then
     * the repository, then the dependency.
     */
    private GetIntegrityCheckUseCase getIntegrityCheckUseCase() {
      return new GetIntegrityCheckUseCase(pg.b_2.a(SingletonCImpl.applicationContextModule(singletonCImpl)),
          (repositories.ServiceRepository) SingletonCImpl.serviceRepositoryProvider(singletonCImpl).get(),
          SingletonCImpl.integrityCheckDependency(singletonCImpl));
    }

    /**
     * This builds a new ContentDetailUseCase on each call. It shares the content repository
     * provider with contentUseCase().
     */
    private content.ContentDetailUseCase contentDetailUseCase() {
      return new content.ContentDetailUseCase(
          (repositories.ContentRepository) SingletonCImpl.contentRepositoryProvider(singletonCImpl).get());
    }
  }
}
