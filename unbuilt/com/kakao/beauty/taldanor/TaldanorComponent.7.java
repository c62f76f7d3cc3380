package com.kakao.beauty.taldanor;

import androidx.lifecycle.SavedStateHandle;
import com.kakao.beauty.data.local.PreferenceStorage;
import com.kakao.beauty.domain.taldanor.service.GetEventPopupUseCase;
import com.kakao.beauty.domain.taldanor.service.GetTaldanorHostUseCase;
import com.kakao.beauty.domain.taldanor.service.GetIntegrityCheckUseCase;
import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel;
import com.kakao.beauty.taldanor.ui.campaign.dialog.CampaignDialogViewModel;
import com.kakao.beauty.taldanor.ui.coupon.download.CouponDownloadViewModel;
import com.kakao.beauty.taldanor.ui.coupons.CouponsViewModel;
import com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoViewModel;
import com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.home.DesignerHomeViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.style.DesignerStyleListViewModel;
import com.kakao.beauty.taldanor.ui.my.MyViewModel;
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel;
import com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListViewModel;
import com.kakao.beauty.taldanor.ui.notifications.NotificationsViewModel;
import com.kakao.beauty.taldanor.ui.payment.PaymentViewModel;
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.paged.PagedPhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModel;
import com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewViewModel;
import com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModel;
import com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModel;
import com.kakao.beauty.taldanor.ui.web.DefaultWebViewModel;
import com.kakao.beauty.taldanor.ui.web.notice.NoticeViewModel;
import repository.LocationRepository;
import repository.StyleSearchRepository;
import repository.ThemeRepository;

import kotlinx.coroutines.i0_2;

import app.base.BaseViewComponent;

/**
 * Final, so it cannot be subclassed; it only serves as the enclosing type of the private nested
 * component below.
 */
public final class TaldanorComponent {

  // View-model component: holds the view-model providers and builds the use cases and
  // delegates they depend on from the singleton component's repositories.
  private static final class ViewModelCImpl extends BaseViewComponent {

    /**
     * None of the provider fields is final or initialised here, so each stays null until it is
     * assigned. Calling get() on one before then throws NullPointerException.
     */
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

    private tg.a_2<PhotoReviewListViewModel> photoReviewListViewModelProvider;

    private tg.a_2<DesignerSatisfactionSurveysViewModel> designerSatisfactionSurveysViewModelProvider;

    private tg.a_2<DesignerStyleListViewModel> designerStyleListViewModelProvider;

    private tg.a_2<DetailReviewViewModel> detailReviewViewModelProvider;

    /**
     * Every use-case builder below gets its repository from this component's providers. It reads
     * the provider again on every call and keeps nothing locally.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The delegate and source factories are final, so they stay fixed for the life of this
     * component. Every delegate built below reuses the same factory instance.
     */
    private final com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegateFactory campaignViewModelDelegateFactory;

    /**
     * Held once per component. accessSavedStateHandle returns this same object, so every caller of
     * that accessor shares one handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewViewModelDelegateFactory designerReviewViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSourceFactory designerStyleSearchSourceFactory;

    private final com.kakao.beauty.taldanor.ui.location.FavoriteLocationViewModelDelegateFactory favoriteLocationViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuDelegateFactory exhibitionMenuDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendationDelegateFactory regionRecommendationDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegateFactory styleRecommendDelegateFactory;

    private final common.CommonModule commonModule;

    private final com.kakao.beauty.taldanor.ui.home.v2.history.RecentlyViewedViewModelDelegateFactory recentlyViewedViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModelDelegateFactory profileViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.home.v2.braze.BrazeViewModelDelegateFactory brazeViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegateFactory homePersonalizationViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteViewModelFactory appReviewWriteViewModelFactory;

    private final com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegateFactory commonNoticeViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSourceFactory keywordSearchDesignerSourceFactory;

    private final com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopViewModelDelegateFactory brandShopViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegateFactory locationViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.review.v2.menu.MenuViewModelDelegateFactory menuViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegateFactory unRegisterShopViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.myaround.source.shop.AroundSearchSourceFactory aroundSearchSourceFactory;

    private final com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModelFactory filterViewModelFactory;

    private final com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitViewModelDelegateFactory myBenefitViewModelDelegateFactory;

    private final content.ContentModule contentModule;

    private final com.kakao.beauty.taldanor.ui.review.v2.shop.ShopViewModelDelegateFactory shopViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegateFactory reservationListDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceFactory shopStyleSearchSourceFactory;

    private final com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegateFactory styleCategoryDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerViewModelDelegateFactory styleBookBannerViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteViewModelDelegateFactory styleFavoriteViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceFactory styleSearchSourceFactory;

    private final com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterViewModelFactory styleSearchFilterViewModelFactory;

    /**
     * The static access methods let code outside this instance reach the private builders. Each
     * one that calls a builder gets a new object per call, so a caller that needs one shared
     * instance must keep the result itself.
     */
    static report.ReportReviewUseCase accessReportReviewUseCase(ViewModelCImpl component) {
      return component.reportReviewUseCase();
    }

    private com.kakao.beauty.domain.taldanor.designer.GetDesignerUseCase getDesignerUseCase() {
      // The cast is checked at run time. If the provider yields a different type,
      // ClassCastException is thrown here rather than inside the use case.
      return new com.kakao.beauty.domain.taldanor.designer.GetDesignerUseCase((repository.DesignerRepository) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private review.GetReviewsUseCase getReviewsUseCase() {
      return new review.GetReviewsUseCase((repository.ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private coupon.GetCouponsUseCase getCouponsUseCase() {
      return new coupon.GetCouponsUseCase((repository.CouponRepository) SingletonCImpl.getCouponRepositoryProvider(singletonCImpl).get());
    }

    private theme.GetThemeUseCase getThemeUseCase() {
      return new theme.GetThemeUseCase((ThemeRepository) SingletonCImpl.getThemeRepositoryProvider(singletonCImpl).get());
    }

    private reservation.GetReservationConfigUseCase getReservationConfigUseCase() {
      return new reservation.GetReservationConfigUseCase((repository.TaldanorRepository) SingletonCImpl.getTaldanorRepositoryProvider(singletonCImpl).get());
    }

    /**
     * The delegate factory goes in first, followed by two newly built use cases. Java evaluates
     * the arguments left to right, so getProfileUseCase() runs before getUserInfoUseCase().
     */
    private com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModelDelegate profileViewModelDelegate() {
      return com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModel_Factory.newInstance(profileViewModelDelegateFactory, getProfileUseCase(), getUserInfoUseCase());
    }

    private history.StyleHistoryWriter styleHistoryWriter() {
      // The writer needs both the taldanor repository and the preference storage. The two
      // providers are read in argument order, taldanor first.
      return new history.StyleHistoryWriter((repository.TaldanorRepository) SingletonCImpl.getTaldanorRepositoryProvider(singletonCImpl).get(), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static geo.GetCurrentLocationUseCase accessGetCurrentLocationUseCase(ViewModelCImpl component) {
      return component.getCurrentLocationUseCase();
    }

    static com.kakao.beauty.domain.taldanor.service.GetServiceBannerUseCase accessGetServiceBannerUseCase(ViewModelCImpl component) {
      return component.getServiceBannerUseCase();
    }

    static app.reservation.usecase.CancelReservationUseCase accessCancelReservationUseCase(ViewModelCImpl component) {
      return component.cancelReservationUseCase();
    }

    static report.ReportDesignerUseCase accessReportDesignerUseCase(ViewModelCImpl component) {
      return component.reportDesignerUseCase();
    }

    private com.kakao.beauty.domain.taldanor.menu.GetMenuUseCase getMenuUseCase() {
      return new com.kakao.beauty.domain.taldanor.menu.GetMenuUseCase((repository.MenuRepository) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerPhotoReviewLoader designerPhotoReviewLoader() {
      // This loader and designerReviewLoader share designerReviewViewModelDelegateFactory. Each
      // calls observeReviewIds() on its own.
      return com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerViewModelFactory.create(designerReviewViewModelDelegateFactory, getDesignerPhotoReviewsUseCase(), observeReviewIds());
    }

    private coupon.DownloadCouponUseCase downloadCouponUseCase() {
      return new coupon.DownloadCouponUseCase((repository.CouponRepository) SingletonCImpl.getCouponRepositoryProvider(singletonCImpl).get());
    }

    private theme.GetThemeListUseCase getThemeListUseCase() {
      return new theme.GetThemeListUseCase((ThemeRepository) SingletonCImpl.getThemeRepositoryProvider(singletonCImpl).get());
    }

    private account.GetAccountUseCase getAccountUseCase() {
      return new account.GetAccountUseCase((repository.AccountRepository) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.home.v2.history.RecentlyViewedViewModelDelegate recentlyViewedViewModelDelegate() {
      // Eight history sources are passed in, followed by the coroutine scope and the IO
      // dispatcher. The scope comes from the singleton component's provider. The dispatcher comes
      // from a static call made afresh on every build.
      return com.kakao.beauty.taldanor.ui.home.v2.history.HistoryViewModel_Factory.newInstance(recentlyViewedViewModelDelegateFactory, getRecentShopsUseCase(), getMenuHistoriesUseCase(), getRecentDesignersUseCase(), getRecentStylesUseCase(), getRecentKeywordsUseCase(), styleHistoryReader(), getRecentThemesUseCase(), getRecentEventsUseCase(),
          (i0_2) SingletonCImpl.getCoroutineScopeProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    private preference.GetPreferencesUseCase getPreferencesUseCase() {
      return new preference.GetPreferencesUseCase((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static membership.GetMemberUseCase accessGetMemberUseCase(ViewModelCImpl component) {
      return component.getMemberUseCase();
    }

    static GetTaldanorHostUseCase accessGetTaldanorHostUseCase(ViewModelCImpl component) {
      return component.getTaldanorHostUseCase();
    }

    static app.reservation.GetReservationUseCase accessGetReservationUseCase(ViewModelCImpl component) {
      return component.getReservationUseCase();
    }

    static report.ReportShopUseCase accessReportShopUseCase(ViewModelCImpl component) {
      return component.reportShopUseCase();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopUseCase getShopUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopUseCase((repository.ShopRepository) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Unlike designerPhotoReviewLoader, this loader also takes a review filter use case. Both
     * loaders still use the same delegate factory.
     */
    private com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewLoader designerReviewLoader() {
      return com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewLoaderFactory.create(designerReviewViewModelDelegateFactory, getDesignerReviewsUseCase(), observeReviewIds(), getReviewFilterUseCase());
    }

    private com.kakao.beauty.domain.taldanor.service.GetServiceInfoUseCase getServiceInfoUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetServiceInfoUseCase((repository.TaldanorRepository) SingletonCImpl.getTaldanorRepositoryProvider(singletonCImpl).get());
    }

    private theme.GetThemeShopsUseCase getThemeShopsUseCase() {
      return new theme.GetThemeShopsUseCase((ThemeRepository) SingletonCImpl.getThemeRepositoryProvider(singletonCImpl).get());
    }

    private account.UpdateAccountUseCase updateAccountUseCase() {
      return new account.UpdateAccountUseCase((repository.AccountRepository) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendationDelegate regionRecommendationDelegate() {
      return com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendViewModel_Factory.newInstance(regionRecommendationDelegateFactory, getHomeRegionsUseCase(), getPopularShopsUseCase(), getCurrentRegionUseCase(), getRecommendRegionsUseCase(), getRecommendedShopsUseCase());
    }

    private com.kakao.beauty.taldanor.ui.review.v2.shop.ShopReviewViewModelDelegate shopReviewViewModelDelegate() {
      // This delegate and shopReviewLoader share shopViewModelDelegateFactory. This one takes
      // getShopReviewsUseCase, while the loader takes loadShopReviewsUseCase; the two are distinct
      // types built from the same review repository provider.
      return com.kakao.beauty.taldanor.ui.review.v2.shop.ShopDetailViewModelFactory.create(shopViewModelDelegateFactory, getShopReviewsUseCase(), observeReviewIds());
    }

    static banner.GetBannersUseCase accessGetBannersUseCase(ViewModelCImpl component) {
      return component.getBannersUseCase();
    }

    static home.GetHomeUseCase accessGetHomeUseCase(ViewModelCImpl component) {
      return component.getHomeUseCase();
    }

    static review.DeleteReviewUseCase accessDeleteReviewUseCase(ViewModelCImpl component) {
      return component.deleteReviewUseCase();
    }

    static report.ReportMenuUseCase accessReportMenuUseCase(ViewModelCImpl component) {
      return component.reportMenuUseCase();
    }

    private favorite.GetFavoriteStylesUseCase getFavoriteStylesUseCase() {
      return new favorite.GetFavoriteStylesUseCase((repository.StyleRepository) SingletonCImpl.getStyleRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSource designerStyleSearchSource() {
      return com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSource_Factory.create(designerStyleSearchSourceFactory, getDesignerStylesUseCase());
    }

    private GetEventPopupUseCase getEventPopupUseCase() {
      // The event popup use case needs both the service repository and the preference storage,
      // which are read in that order.
      return new GetEventPopupUseCase((repository.ServiceRepository) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get(), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopsUseCase getShopsUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopsUseCase((repository.ShopRepository) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.service.GetServiceStatusUseCase getServiceStatusUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetServiceStatusUseCase((repository.ServiceRepository) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

    private appconfig.GetConfigUseCase getConfigUseCase() {
      return new appconfig.GetConfigUseCase((remoteconfig.ConfigRepository) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.review.v2.shop.ShopReviewLoader shopReviewLoader() {
      // The same four-part shape as designerReviewLoader: delegate factory, load use case, review
      // ids and review filter.
      return com.kakao.beauty.taldanor.ui.review.v2.shop.ShopReviewLoaderFactory.create(shopViewModelDelegateFactory, loadShopReviewsUseCase(), observeReviewIds(), getReviewFilterUseCase());
    }

    static com.kakao.beauty.domain.taldanor.service.GetServiceConfigUseCase accessGetServiceConfigUseCase(ViewModelCImpl component) {
      return component.getServiceConfigUseCase();
    }

    static home.GetHomeSectionsUseCase accessGetHomeSectionsUseCase(ViewModelCImpl component) {
      return component.getHomeSectionsUseCase();
    }

    static reservation.GetReservationCountUseCase accessGetReservationCountUseCase(ViewModelCImpl component) {
      return component.getReservationCountUseCase();
    }

    static report.ReportStyleUseCase accessReportStyleUseCase(ViewModelCImpl component) {
      return component.reportStyleUseCase();
    }

    private com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteDelegate appReviewWriteDelegate() {
      return com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteDelegate_Factory.create(appReviewWriteViewModelFactory, getAppReviewUseCase(), sendAppReviewUseCase());
    }

    private com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuDelegate exhibitionMenuDelegate() {
      return com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuDelegate_Factory.create(exhibitionMenuDelegateFactory, getExhibitionMenusUseCase());
    }

    private com.kakao.beauty.domain.taldanor.service.GetServiceNoticeUseCase getServiceNoticeUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetServiceNoticeUseCase((repository.TaldanorRepository) SingletonCImpl.getTaldanorRepositoryProvider(singletonCImpl).get());
    }

    private notice.GetNoticesUseCase getNoticesUseCase() {
      return new notice.GetNoticesUseCase((repository.NoticeRepository) SingletonCImpl.getNoticeRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase getShopMenusUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase((repository.ShopRepository) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    private coupon.GetCouponUseCase getCouponUseCase() {
      return new coupon.GetCouponUseCase((repository.CouponRepository) SingletonCImpl.getCouponRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSource shopStyleSearchSource() {
      return com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSource_Factory.create(shopStyleSearchSourceFactory, serviceProductPagedUseCase());
    }

    static around.GetAroundFiltersUseCase accessGetAroundFiltersUseCase(ViewModelCImpl component) {
      return component.getAroundFiltersUseCase();
    }

    static home.GetHomeBannersUseCase accessGetHomeBannersUseCase(ViewModelCImpl component) {
      return component.getHomeBannersUseCase();
    }

    static reservation.GetReservationConfigUseCase accessGetReservationConfigUseCase(ViewModelCImpl component) {
      return component.getReservationConfigUseCase();
    }

    static reservation.UpdateReservationUseCase accessUpdateReservationUseCase(ViewModelCImpl component) {
      return component.updateReservationUseCase();
    }

    private com.kakao.beauty.taldanor.ui.myaround.filter.FilterDelegate filterDelegate() {
      // The filter delegate builds its own SearchAroundShopsUseCase. It does not share the one
      // made for dorlaVelSource, since every call to searchAroundShopsUseCase() constructs a new
      // instance.
      return com.kakao.beauty.taldanor.ui.myaround.filter.FilterDelegate_Factory.create(filterViewModelFactory, searchAroundShopsUseCase(), (i0_2) SingletonCImpl.getCoroutineScopeProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    private com.kakao.beauty.taldanor.ui.location.LocationDelegate locationDelegate() {
      // Three location-related use cases are built fresh for each delegate, in argument order.
      return com.kakao.beauty.taldanor.ui.location.LocationDelegate_Factory.create(locationViewModelDelegateFactory, getLocationUseCase(), getAddressUseCase(), getFavoriteLocationsUseCase());
    }

    private theme.GetThemeCategoriesUseCase getThemeCategoriesUseCase() {
      return new theme.GetThemeCategoriesUseCase((repository.TaldanorRepository) SingletonCImpl.getTaldanorRepositoryProvider(singletonCImpl).get());
    }

    private style.SearchStylesUseCase searchStylesUseCase() {
      return new style.SearchStylesUseCase((StyleSearchRepository) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase getShopDesignersUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase((repository.ShopRepository) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    private coupon.GetCouponCountUseCase getCouponCountUseCase() {
      return new coupon.GetCouponCountUseCase((repository.CouponRepository) SingletonCImpl.getCouponRepositoryProvider(singletonCImpl).get());
    }

    private login.LogoutUseCase logoutUseCase() {
      return new login.LogoutUseCase((repository.AccountRepository) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This returns the held module itself, not a new object. That differs from the use-case
     * accessors, which build on every call.
     */
    static common.CommonModule accessCommonModule(ViewModelCImpl component) {
      return component.commonModule;
    }

    static keyword.GetKeywordsUseCase accessGetKeywordsUseCase(ViewModelCImpl component) {
      return component.getKeywordsUseCase();
    }

    static home.GetHomeThemesUseCase accessGetHomeThemesUseCase(ViewModelCImpl component) {
      return component.getHomeThemesUseCase();
    }

    static account.GetAccountUseCase accessGetAccountUseCase(ViewModelCImpl component) {
      return component.getAccountUseCase();
    }

    /**
     * Like the other accessors, this only forwards to the private builder. It adds no caching.
     */
    static com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegate accessReservationListDelegate(ViewModelCImpl component) {
      return component.reservationListDelegate();
    }

    private com.kakao.beauty.taldanor.ui.myaround.source.shop.DorlaVelSource dorlaVelSource() {
      // The around shop source gets the singleton component's coroutine scope and a newly fetched
      // IO dispatcher, the same pair passed to filterDelegate.
      return com.kakao.beauty.taldanor.ui.myaround.source.shop.DorlaVelSource_Factory.create(aroundSearchSourceFactory, searchAroundShopsUseCase(), (i0_2) SingletonCImpl.getCoroutineScopeProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    private geo.GetCurrentLocationUseCase getCurrentLocationUseCase() {
      return new geo.GetCurrentLocationUseCase((LocationRepository) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
    }

    private theme.GetThemeTagsUseCase getThemeTagsUseCase() {
      return new theme.GetThemeTagsUseCase((repository.TaldanorRepository) SingletonCImpl.getTaldanorRepositoryProvider(singletonCImpl).get());
    }

    private style.GetStyleTagsUseCase getStyleTagsUseCase() {
      return new style.GetStyleTagsUseCase((StyleSearchRepository) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private app.style.usecase.GetShopStylesUseCase getShopStylesUseCase() {
      return new app.style.usecase.GetShopStylesUseCase((repository.ShopRepository) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    private coupon.GetShopCouponsUseCase getShopCouponsUseCase() {
      return new coupon.GetShopCouponsUseCase((repository.CouponRepository) SingletonCImpl.getCouponRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerDelegate styleBookBannerDelegate() {
      // The style book banner delegate takes the same scope and dispatcher pair as the other
      // background-loading delegates.
      return com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerDelegate_Factory.create(styleBookBannerViewModelDelegateFactory, getStyleBannersUseCase(), (i0_2) SingletonCImpl.getCoroutineScopeProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    /**
     * This returns the held module instance, just as accessCommonModule does.
     */
    static content.ContentModule accessContentModule(ViewModelCImpl component) {
      return component.contentModule;
    }

    static notice.GetNoticeUseCase accessGetNoticeUseCase(ViewModelCImpl component) {
      return component.getNoticeUseCase();
    }

    static GetIntegrityCheckUseCase accessGetIntegrityCheckUseCase(ViewModelCImpl component) {
      return component.getIntegrityCheckUseCase();
    }

    static account.UpdateAccountUseCase accessUpdateAccountUseCase(ViewModelCImpl component) {
      return component.updateAccountUseCase();
    }

    static review.UpdateReviewUseCase accessUpdateReviewUseCase(ViewModelCImpl component) {
      return component.updateReviewUseCase();
    }

    private around.SearchAroundShopsUseCase searchAroundShopsUseCase() {
      // Searching around shops needs two repositories, location first and search second. Both are
      // read from the singleton component on every build.
      return new around.SearchAroundShopsUseCase((LocationRepository) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get(), (repository.SearchRepository) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }

    private membership.GetMemberUseCase getMemberUseCase() {
      return new membership.GetMemberUseCase((member.MemberRepository) SingletonCImpl.getMemberRepositoryProvider(singletonCImpl).get());
    }

    private theme.GetThemeBannersUseCase getThemeBannersUseCase() {
      return new theme.GetThemeBannersUseCase((ThemeRepository) SingletonCImpl.getThemeRepositoryProvider(singletonCImpl).get());
    }

    private home.GetHomeRegionsUseCase getHomeRegionsUseCase() {
      return new home.GetHomeRegionsUseCase((repository.HomeRepository) SingletonCImpl.getHomeRepositoryProvider(singletonCImpl).get());
    }

    private review.GetShopReviewsUseCase getShopReviewsUseCase() {
      return new review.GetShopReviewsUseCase((repository.ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private coupon.GetDesignerCouponsUseCase getDesignerCouponsUseCase() {
      return new coupon.GetDesignerCouponsUseCase((repository.CouponRepository) SingletonCImpl.getCouponRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegate styleCategoryDelegate() {
      // The category delegate takes a user-info use case before the category use case, followed by
      // the shared scope and the IO dispatcher.
      return com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegate_Factory.create(styleCategoryDelegateFactory, getUserInfoUseCase(), getStyleCategoryUseCase(), (i0_2) SingletonCImpl.getCoroutineScopeProvider(singletonCImpl).get(),
          app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    /**
     * The same handle stored at construction, never a copy made here.
     */
    static SavedStateHandle accessSavedStateHandle(ViewModelCImpl component) {
      return component.savedStateHandle;
    }

    static usecase.ObserveReviewIds accessObserveReviewIds(ViewModelCImpl component) {
      return component.observeReviewIds();
    }

    static appconfig.GetAppVersionUseCase accessGetAppVersionUseCase(ViewModelCImpl component) {
      return component.getAppVersionUseCase();
    }

    /**
     * This returns a new GetShopMenusUseCase on every call. Two callers never share state through
     * it.
     */
    static com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase accessGetShopMenusUseCase(ViewModelCImpl component) {
      return component.getShopMenusUseCase();
    }

    static survey.GetSurveysUseCase accessGetSurveysUseCase(ViewModelCImpl component) {
      return component.getSurveysUseCase();
    }

    private review.CreateReviewUseCase createReviewUseCase() {
      return new review.CreateReviewUseCase((repository.ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private banner.GetBannersUseCase getBannersUseCase() {
      return new banner.GetBannersUseCase((repository.BannerRepository) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    private theme.GetExhibitionMenusUseCase getExhibitionMenusUseCase() {
      return new theme.GetExhibitionMenusUseCase((ThemeRepository) SingletonCImpl.getThemeRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.service.GetServiceTermsUseCase getServiceTermsUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetServiceTermsUseCase((repository.TaldanorRepository) SingletonCImpl.getTaldanorRepositoryProvider(singletonCImpl).get());
    }

    private review.GetReviewSummaryUseCase getReviewSummaryUseCase() {
      return new review.GetReviewSummaryUseCase((repository.ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private coupon.UseCouponUseCase useCouponUseCase() {
      return new coupon.UseCouponUseCase((repository.CouponRepository) SingletonCImpl.getCouponRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteDelegate styleFavoriteDelegate() {
      // The favorite delegate pairs the list use case with the favorite state use case. Both are
      // built new here.
      return com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteDelegate_Factory.create(styleFavoriteViewModelDelegateFactory, getFavoriteStylesUseCase(), getFavoriteStateUseCase());
    }

    static com.kakao.beauty.domain.taldanor.designer.GetDesignerUseCase accessGetDesignerUseCase(ViewModelCImpl component) {
      return component.getDesignerUseCase();
    }

    static com.kakao.beauty.domain.taldanor.shop.FollowShopUseCase accessFollowShopUseCase(ViewModelCImpl component) {
      return component.followShopUseCase();
    }

    static appconfig.GetFeatureFlagsUseCase accessGetFeatureFlagsUseCase(ViewModelCImpl component) {
      return component.getFeatureFlagsUseCase();
    }

    static com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase accessGetShopDesignersUseCase(ViewModelCImpl component) {
      return component.getShopDesignersUseCase();
    }

    static com.kakao.beauty.domain.taldanor.location.GetRegionsUseCase accessGetRegionsUseCase(ViewModelCImpl component) {
      return component.getRegionsUseCase();
    }

    private com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopDelegate brandShopDelegate() {
      return com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopDelegate_Factory.create(brandShopViewModelDelegateFactory, getBrandShopUseCase());
    }

    private login.GetLoginStateUseCase getLoginStateUseCase() {
      // Login state is read from the preference storage only. The account repository is not
      // involved, unlike getAccountUseCase and logoutUseCase.
      return new login.GetLoginStateUseCase((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private theme.GetThemeRegionsUseCase getThemeRegionsUseCase() {
      return new theme.GetThemeRegionsUseCase((repository.TaldanorRepository) SingletonCImpl.getTaldanorRepositoryProvider(singletonCImpl).get());
    }

    private notification.GetNotificationsUseCase getNotificationsUseCase() {
      return new notification.GetNotificationsUseCase((repository.NotificationRepository) SingletonCImpl.getNotificationRepositoryProvider(singletonCImpl).get());
    }

    private review.LoadShopReviewsUseCase loadShopReviewsUseCase() {
      // This is built from the same review repository provider as getShopReviewsUseCase, but it is
      // a separate use case type. shopReviewLoader uses this one.
      return new review.LoadShopReviewsUseCase((repository.ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private reservation.GetReservationsUseCase getReservationsUseCase() {
      return new reservation.GetReservationsUseCase((repository.ReservationRepository) SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegate styleRecommendDelegate() {
      return com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegate_Factory.create(styleRecommendDelegateFactory, getRecommendedStylesUseCase());
    }

    /**
     * This builds a new shop use case per call from the shop repository provider.
     */
    static com.kakao.beauty.domain.taldanor.shop.GetShopUseCase accessGetShopUseCase(ViewModelCImpl component) {
      return component.getShopUseCase();
    }

    static com.kakao.beauty.domain.taldanor.shop.UnfollowShopUseCase accessUnfollowShopUseCase(ViewModelCImpl component) {
      return component.unfollowShopUseCase();
    }

    static favorite.ToggleFavoriteStyleUseCase accessToggleFavoriteStyleUseCase(ViewModelCImpl component) {
      return component.toggleFavoriteStyleUseCase();
    }

    static app.style.usecase.GetShopStylesUseCase accessGetShopStylesUseCase(ViewModelCImpl component) {
      return component.getShopStylesUseCase();
    }

    static stylebook.GetStyleBookUseCase accessGetStyleBookUseCase(ViewModelCImpl component) {
      return component.getStyleBookUseCase();
    }
  }
}
