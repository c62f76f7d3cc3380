package com.kakao.beauty.taldanor;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.LazyClassKeyMap;
import alvolo.AlvoloRepository;
import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.base.BaseApplicationComponent;
import app.base.BaseFragmentComponent;
import app.base.BaseScreenComponent;
import app.base.BaseUiComponent;
import app.base.BaseViewComponent;
import app.config.ApiKeyProvider;
import app.config.AppInfoProvider;
import app.config.ClientIdProvider;
import app.config.LocaleProvider;
import app.config.MainDispatcherProvider;
import app.config.ScopeProvider;
import app.config.ServerConfig;
import app.config.StoreNameProvider;
import app.config.TokenProvider;
import app.config.VersionNameProvider;
import app.di.report.ReportProvider;
import app.di2.ComponentBuilder;
import app.module.ProvideDispatcherFactory;
import app.module.ProvideLoggerFactory;
import app.module.ProvideNavigatorFactory;
import app.module.ProvideSchemeHandlerFactory;
import app.taldanor.api.TaldanorApi;
import app.taldanor.api2.AlvoloApi;
import app.taldanor.api2.KageApi;
import app.taldanor.api2.NetworkSettings;
import app.taldanor.api2.TaldaNorApi;
import auth.AuthService;
import com.kakao.beauty.data.api.util.KakaoAccessTokenAuthenticator;
import com.kakao.beauty.data.api.util.RequestHeaderInterceptor;
import com.kakao.beauty.data.device.internal.AndroidAdvertisingManager;
import com.kakao.beauty.data.device.internal.AndroidFcmManager;
import com.kakao.beauty.data.device.internal.AndroidLocationManager;
import com.kakao.beauty.data.device.internal.AndroidTelephonyManager;
import com.kakao.beauty.data.local.PreferenceStorage;
import com.kakao.beauty.data.local.internal.SharedPreferenceStorage;
import com.kakao.beauty.data.remoteconfig.taldanor.TaldanorRemoteConfig;
import com.kakao.beauty.data.repository.internal.DefaultAlvoloRepository;
import com.kakao.beauty.data.repository.internal.DefaultDeviceRepository;
import com.kakao.beauty.data.repository.internal.DefaultKageRepository;
import com.kakao.beauty.data.repository.internal.taldanor.CameraRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorAccountRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorAiColorRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorCampaignRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorDesignerRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorLocationRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorMenuRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorMyRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorNotificationsRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorProfileRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorRemoteConfigRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorReviewRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorSearchRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorServiceRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorShopRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorStyleBookRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorStyleSearchRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DelegatingCouponRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DelegatingShopCatalogRepository;
import com.kakao.beauty.data.repository.internal.taldanor.DesignerDelegate;
import com.kakao.beauty.data.repository.internal.taldanor.PaymentHistoryStore;
import com.kakao.beauty.data.repository.internal.taldanor.ReservationDelegate;
import com.kakao.beauty.data.repository.internal.taldanor.ReviewReportDelegate;
import com.kakao.beauty.data.repository.internal.taldanor.StyleDelegate;
import com.kakao.beauty.data.repository.internal.taldanor.TaldaNorRepositoryImpl;
import com.kakao.beauty.data.repository.internal.taldanor.TaldanorListDelegate;
import com.kakao.beauty.data.repository.internal.taldanor.ThemeDelegate;
import com.kakao.beauty.data.source.internal.DefaultAlvoloDataSource;
import com.kakao.beauty.data.source.internal.DefaultKageDataSource;
import com.kakao.beauty.data.source.internal.taldanor.NetworkTaldanorDataSource;
import com.kakao.beauty.domain.history.location.search.SetRecentLocationSearchTermsUseCase;
import com.kakao.beauty.domain.history.search.SetRecentSearchTermsUseCase;
import com.kakao.beauty.domain.taldanor.designer.GetRepresentativePhotoReviewsUseCase;
import com.kakao.beauty.domain.taldanor.designer.GetRepresentativeReviewsUseCase;
import com.kakao.beauty.domain.taldanor.location.GetRegionUseCase;
import com.kakao.beauty.domain.taldanor.service.CheckAppUpdateUseCase;
import com.kakao.beauty.domain.taldanor.service.GetEventPopupUseCase;
import com.kakao.beauty.domain.taldanor.service.GetIntegrityCheckUseCase;
import com.kakao.beauty.domain.taldanor.service.GetTaldanorHostUseCase;
import com.kakao.beauty.taldanor.ui.LauncherActivity;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorActivity;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorFragment;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorViewModel;
import com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultViewModel;
import com.kakao.beauty.taldanor.ui.base.BaseFragmentInjector;
import com.kakao.beauty.taldanor.ui.benefits.BenefitsViewModel;
import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel;
import com.kakao.beauty.taldanor.ui.campaign.dialog.CampaignDialogViewModel;
import com.kakao.beauty.taldanor.ui.coupon.download.CouponDownloadViewModel;
import com.kakao.beauty.taldanor.ui.coupons.CouponsViewModel;
import com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoViewModel;
import com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailFragment;
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.home.DesignerHomeFragment;
import com.kakao.beauty.taldanor.ui.designer.detail.home.DesignerHomeViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.menu.DesignerMenuListViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.review.DesignerReviewListViewModel;
import com.kakao.beauty.taldanor.ui.designer.detail.style.DesignerStyleListViewModel;
import com.kakao.beauty.taldanor.ui.developer.DeveloperViewModel;
import com.kakao.beauty.taldanor.ui.etc.event.EventPopupDialogFragment;
import com.kakao.beauty.taldanor.ui.etc.event.EventPopupViewModel;
import com.kakao.beauty.taldanor.ui.event.banner.EventBannerViewModel;
import com.kakao.beauty.taldanor.ui.favorite.designer.FavoriteDesignersViewModel;
import com.kakao.beauty.taldanor.ui.favorite.magazine.FavoriteMagazinesViewModel;
import com.kakao.beauty.taldanor.ui.favorite.menu.FavoriteMenusViewModel;
import com.kakao.beauty.taldanor.ui.favorite.shop.FavoriteShopsFragment;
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
import com.kakao.beauty.taldanor.ui.launch.LaunchFragment;
import com.kakao.beauty.taldanor.ui.launch.LaunchViewModel;
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchActivity;
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel;
import com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryViewModel;
import com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultViewModel;
import com.kakao.beauty.taldanor.ui.login.LoginViewModel;
import com.kakao.beauty.taldanor.ui.magazine.comment.MagazineCommentListActivity;
import com.kakao.beauty.taldanor.ui.magazine.comment.MagazineCommentListFragment;
import com.kakao.beauty.taldanor.ui.magazine.comment.MagazineCommentListViewModel;
import com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailFragment;
import com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailViewModel;
import com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportActivity;
import com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportFragment;
import com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportViewModel;
import com.kakao.beauty.taldanor.ui.main.AppSchemeFragment;
import com.kakao.beauty.taldanor.ui.main.AppSchemeFragmentSetters;
import com.kakao.beauty.taldanor.ui.main.MainActivity;
import com.kakao.beauty.taldanor.ui.main.MainFragment;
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
import com.kakao.beauty.taldanor.ui.notifications.NotificationsFragment;
import com.kakao.beauty.taldanor.ui.notifications.NotificationsViewModel;
import com.kakao.beauty.taldanor.ui.payment.PaymentFragment;
import com.kakao.beauty.taldanor.ui.payment.PaymentViewModel;
import com.kakao.beauty.taldanor.ui.payment.complete.ReservationCompleteFragment;
import com.kakao.beauty.taldanor.ui.payment.complete.ReservationCompleteViewModel;
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerActivity;
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerViewModel;
import com.kakao.beauty.taldanor.ui.photo.picker.item.PhotoPickerStorage;
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.paged.PagedPhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditFragment;
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewModel;
import com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputFragment;
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.keyword.KeywordInputViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel;
import com.kakao.beauty.taldanor.ui.report.ReportActivity;
import com.kakao.beauty.taldanor.ui.report.ReportFragment;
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
import com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuFragment;
import com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuViewModel;
import com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableViewModel;
import com.kakao.beauty.taldanor.ui.review.write.ReviewWriteActivity;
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
import com.kakao.beauty.taldanor.ui.web.DefaultWebFragment;
import com.kakao.beauty.taldanor.ui.web.DefaultWebViewModel;
import com.kakao.beauty.taldanor.ui.web.event.EventFragment;
import com.kakao.beauty.taldanor.ui.web.event.EventViewModel;
import com.kakao.beauty.taldanor.ui.web.notice.NoticeFragment;
import com.kakao.beauty.taldanor.ui.web.notice.NoticeViewModel;
import app.config.SessionKeyProvider;
import app.config.FileTokenProvider;
import app.config.DeviceIdProvider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import app.search.remote.ImageSearchApi;
import app.search.remote.ImageAnalysisApi;
import device.AdvertisingManager;
import device.FcmManager;
import device.LocationManager;
import device.TelephonyManager2;
import di.internal.SetBuilder;
import hair.provider.ProductCategoryMapper;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import app.di.ProvideAccessTokenAuthenticatorFactory;
import app.di.ProvideAuthServiceFactory;
import app.di.ProvideBasicOkHttpClientFactory;
import app.di.ProvideRetrofitFactory;
import app.di.ProvideAuthOkHttpClientFactory;
import app.di.ProvideUserServiceFactory;
import app.di.ProvideRetrofitV2Factory;
import app.di.ProvideDeviceServiceFactory;
import app.di.ProvideOkHttpClientFactory;
import app.di.ProvideRetrofitV3Factory;
import app.di.ProvideAuthenticatorFactory;
import app.di.ProvideCallAdapterFactory;
import okhttp3.OkHttpClient;
import remoteconfig.FirebaseTaldanorRemoteConfig;
import repository.ApiRepository;
import app.api.BeautyApi;
import retrofit2.Converter;
import retrofit2.Retrofit;
import app.di2.ComponentProvider;
import app.api.ConfigApi;
import app.api.LocationManager2;

public final class TaldanorComponent {

  /**
   * Each call returns a separate builder, and nothing is shared between builders.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Holds the application-wide bindings. Each binding gets one provider field, filled once by
   * initialize and handed to nested classes through the static accessors below.
   */
  private static final class SingletonCImpl extends BaseApplicationComponent {

        private Provider<remoteconfig.FirebaseTaldanorRemoteConfig> configProvider;

        private Provider<DefaultTaldanorRemoteConfigRepository> remoteConfigRepository;

        private Provider<DefaultTaldanorAiColorRepository> aiColorRepository;

        private Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider;

        private Provider<DefaultAlvoloRepository> communityRepositoryProvider2;

        private Provider<DefaultAlvoloDataSource> alvoloDataSourceProvider;

        private Provider<AlvoloApi> alvoloApiProvider;

        private Provider<KageApi> authProvider;

        private Provider<Retrofit> retrofitServiceProvider;

        private Provider<OkHttpClient> authOkHttpClient;

        private Provider<TaldaNorApi> networkProvider;

        private Provider<DesignerDelegate> apiProvider;

        private Provider<NetworkTaldanorDataSource> networkTaldanorDataSourceProvider;

        private Provider<com.kakao.beauty.data.repository.internal.taldanor.TaldaNorRepositoryImpl> networkRepositoryProvider;

        private Provider<DefaultKageRepository> kageRepositoryProvider;

        private Provider<DefaultKageDataSource> kageDataSourceProvider;

        private Provider<GetRegionUseCase> getRegionUseCase;

        private Provider<DefaultTaldanorAccountRepository> accountRepositoryProvider;

        private Provider<DefaultTaldanorReviewRepository> reviewRepositoryProvider;

        private Provider<OkHttpClient> loggingClientProvider;

        private Provider<AndroidFcmManager> fcmManagerProvider;

        private Provider<DefaultDeviceRepository> deviceRepositoryProvider;

        private Provider<DefaultTaldanorMyRepository> myRepositoryProvider;

        private Provider<com.kakao.beauty.data.repository.internal.taldanor.ReservationDelegate> ratingRepositoryProvider;

        private Provider<AndroidLocationManager> locationManagerProvider;

        private Provider<DefaultTaldanorCampaignRepository> campaignRepositoryProvider;

        private Provider<com.kakao.beauty.data.repository.internal.taldanor.DelegatingCouponRepository> bannerRepositoryProvider;

        private Provider<Retrofit> retrofitClientProvider;

        private Provider<DefaultTaldanorShopRepository> shopRepositoryProvider;

        private Provider<DefaultTaldanorDesignerRepository> designerRepositoryProvider;

        private Provider<OkHttpClient> okHttpClientProvider;

        private Provider<DefaultTaldanorMenuRepository> menuRepository;

        private Provider<Retrofit> retrofit;

        private Provider<DefaultTaldanorStyleSearchRepository> styleSearchRepository;

        private Provider<com.kakao.beauty.data.repository.internal.taldanor.TaldanorListDelegate> taldanorDesignerRepository;

        private Provider<com.kakao.beauty.data.repository.internal.taldanor.ThemeDelegate> taldanorReviewRepository;

        private Provider<DefaultTaldanorLocationRepository> locationRepository;

        private Provider<com.kakao.beauty.data.repository.internal.taldanor.DelegatingShopCatalogRepository> calendarRepositoryProvider;

        private Provider<DefaultTaldanorServiceRepository> serviceRepository;

        private Provider<DefaultTaldanorProfileRepository> profileRepository;

        private Provider<DefaultTaldanorNotificationsRepository> notificationsRepository;

        private Provider<com.kakao.beauty.data.repository.internal.taldanor.StyleDelegate> taldanorMyRepository;

        private Provider<CoroutineScope> coroutineDispatcher;

        private Provider<DefaultTaldanorSearchRepository> searchRepository;

        private Provider<DefaultTaldanorStyleBookRepository> styleBookRepository;

        private Provider<com.kakao.beauty.data.repository.internal.taldanor.PaymentHistoryStore> communityRepositoryProvider;

        private Provider<com.kakao.beauty.data.repository.internal.taldanor.CameraRepository> cameraRepositoryProvider;

        private Provider<com.kakao.beauty.data.repository.internal.taldanor.ReviewReportDelegate> feedRepositoryProvider;

        private Provider<com.kakao.beauty.data.local.internal.MemoryKeyValueStore> keyValueStoreProvider;

        private Provider<NetworkSettings> networkSettingsProvider;

        private Provider<auth.AuthService> credentialStore;

        private Provider<Converter.Factory> converterFactoryProvider;

        private Provider<com.kakao.beauty.data.api.util.RequestHeaderInterceptor> authInterceptorProvider;

        private Provider<KakaoAccessTokenAuthenticator> accessTokenAuthenticatorProvider;

        private Provider<AndroidAdvertisingManager> advertisingManagerProvider;

        private Provider<com.kakao.beauty.data.device.internal.AndroidTelephonyManager> deviceManagerProvider;

        /**
         * The field names do not follow the types. networkModule holds the AppInfoProvider,
         * networkModule2 the ApiModule and dataModule the NetworkModule. They are returned by
         * getSettings, getNetworkModule and getDataModule respectively.
         */
        private final app.config.AppInfoProvider networkModule;

        private final ApplicationContextModule applicationContextModule;

        private final app.di.ApiModule networkModule2;

        private final app.di.NetworkModule dataModule;

        private final app.di2.ComponentBuilder authModule;

        /**
         * Set by a field initializer, which runs before the constructor body, so it already points
         * at this object when initialize hands it to every SwitchingProvider. Those providers
         * therefore hold the component before its constructor has returned.
         */
        private final SingletonCImpl component = this;

        /**
         * The parameter order differs from the field order. Every parameter has a distinct type,
         * so callers cannot mix them up, but each assignment below must keep its name paired with
         * the matching field.
         */
        private SingletonCImpl(app.di.ApiModule networkModule2, app.config.AppInfoProvider networkModule,
            ApplicationContextModule applicationContextModule, app.di2.ComponentBuilder authModule,
            app.di.NetworkModule dataModule) {
          this.networkModule = networkModule;
          this.applicationContextModule = applicationContextModule;
          this.networkModule2 = networkModule2;
          this.dataModule = dataModule;
          this.authModule = authModule;
          // Runs only after all five module fields are assigned, so the helper methods below see
          // them set.
          initialize(networkModule2, networkModule, applicationContextModule, authModule, dataModule);
        }

        // Static accessors to the component's bindings for its nested classes.
        static Provider getProfileRepositoryProvider(SingletonCImpl impl) {
          return impl.profileRepository;
        }

        static Provider getConfigProvider(SingletonCImpl impl) {
          return impl.configProvider;
        }

        static Provider getRemoteConfigRepositoryProvider(SingletonCImpl impl) {
          return impl.remoteConfigRepository;
        }

        /**
         * Returns the ReviewReportDelegate binding (id 54).
         */
        static Provider getFeedRepositoryProvider(SingletonCImpl impl) {
          return impl.feedRepositoryProvider;
        }

        static Provider getNetworkRepositoryProvider(SingletonCImpl impl) {
          return impl.networkRepositoryProvider;
        }

        /**
         * Returns the ReservationDelegate binding (id 34).
         */
        static Provider getRatingRepositoryProvider(SingletonCImpl impl) {
          return impl.ratingRepositoryProvider;
        }

        static Provider getReviewRepositoryProvider(SingletonCImpl impl) {
          return impl.reviewRepositoryProvider;
        }

        static Provider getSearchRepositoryProvider(SingletonCImpl impl) {
          return impl.searchRepository;
        }

        static Provider getServiceRepositoryProvider(SingletonCImpl impl) {
          return impl.serviceRepository;
        }

        static Provider getShopRepositoryProvider(SingletonCImpl impl) {
          return impl.shopRepositoryProvider;
        }

        static Provider getStyleBookRepositoryProvider(SingletonCImpl impl) {
          return impl.styleBookRepository;
        }

        /**
         * Returns taldanorMyRepository, the StyleDelegate binding (id 48).
         */
        static Provider getReservationRepositoryProvider(SingletonCImpl impl) {
          return impl.taldanorMyRepository;
        }

        static Provider getStyleSearchRepositoryProvider(SingletonCImpl impl) {
          return impl.styleSearchRepository;
        }

        /**
         * Returns taldanorReviewRepository, the ThemeDelegate binding (id 41).
         */
        static Provider getTagRepositoryProvider(SingletonCImpl impl) {
          return impl.taldanorReviewRepository;
        }

        /**
         * Returns the DesignerDelegate binding, which has id 0.
         */
        static Provider getApiProvider(SingletonCImpl impl) {
          return impl.apiProvider;
        }

        static Provider getKageDataSourceProvider(SingletonCImpl impl) {
          return impl.kageDataSourceProvider;
        }

        static Provider getKageRepositoryProvider(SingletonCImpl impl) {
          return impl.kageRepositoryProvider;
        }

        static Provider getRegionUseCaseProvider(SingletonCImpl impl) {
          return impl.getRegionUseCase;
        }

        static app.di2.ComponentBuilder getAuthModule(SingletonCImpl impl) {
          return impl.authModule;
        }

        static Provider getNetworkTaldanorDataSourceProvider(SingletonCImpl impl) {
          return impl.networkTaldanorDataSourceProvider;
        }

        static app.di.NetworkModule getDataModule(SingletonCImpl impl) {
          return impl.dataModule;
        }

        static Provider getAlvoloApiProvider(SingletonCImpl impl) {
          return impl.alvoloApiProvider;
        }

        static Provider getNetworkProvider(SingletonCImpl impl) {
          return impl.networkProvider;
        }

        static Provider getConverterFactoryProvider(SingletonCImpl impl) {
          return impl.converterFactoryProvider;
        }

        static Provider getAuthProvider(SingletonCImpl impl) {
          return impl.authProvider;
        }

        static Provider getAccessTokenAuthenticatorProvider(SingletonCImpl impl) {
          return impl.accessTokenAuthenticatorProvider;
        }

        static Provider getAuthInterceptorProvider(SingletonCImpl impl) {
          return impl.authInterceptorProvider;
        }

        static Provider getNetworkSettingsProvider(SingletonCImpl impl) {
          return impl.networkSettingsProvider;
        }

        /**
         * Returns authOkHttpClient (id 20). okHttpClientProvider (id 27) is returned by
         * getOkHttpClientProvider instead.
         */
        static Provider getOkHttpProvider(SingletonCImpl impl) {
          return impl.authOkHttpClient;
        }

        static Provider getAdvertisingManagerProvider(SingletonCImpl impl) {
          return impl.advertisingManagerProvider;
        }

        static Provider getLoggingClientProvider(SingletonCImpl impl) {
          return impl.loggingClientProvider;
        }

        static Provider getFcmManagerProvider(SingletonCImpl impl) {
          return impl.fcmManagerProvider;
        }

        static Provider getOkHttpClientProvider(SingletonCImpl impl) {
          return impl.okHttpClientProvider;
        }

        static Provider getLocationManagerProvider(SingletonCImpl impl) {
          return impl.locationManagerProvider;
        }

        /**
         * One of three Retrofit bindings. This one is retrofitServiceProvider (id 19);
         * getRetrofitClientProvider gives id 4 and getRetrofitProvider id 26.
         */
        static Provider getRetrofitServiceProvider(SingletonCImpl impl) {
          return impl.retrofitServiceProvider;
        }

        static Provider getDeviceManagerProvider(SingletonCImpl impl) {
          return impl.deviceManagerProvider;
        }

        static Provider getRetrofitClientProvider(SingletonCImpl impl) {
          return impl.retrofitClientProvider;
        }

        /**
         * Returns networkModule2, the ApiModule, not the field named networkModule.
         */
        static app.di.ApiModule getNetworkModule(SingletonCImpl impl) {
          return impl.networkModule2;
        }

        static Provider getRetrofitProvider(SingletonCImpl impl) {
          return impl.retrofit;
        }

        /**
         * Returns networkModule, which holds the AppInfoProvider.
         */
        static app.config.AppInfoProvider getSettings(SingletonCImpl impl) {
          return impl.networkModule;
        }

        /**
         * Scheme of the app's own links, read afresh through applicationContextModule on each
         * call; the web screens get it through BaseFragmentInjector.injectEventTracker.
         */
        static java.lang.String getEventTracker(SingletonCImpl impl) {
          return ProvideSchemeHandlerFactory.provide(impl.applicationContextModule);
        }

        /**
         * Returns networkModule, the AppInfoProvider, as getSettings does.
         */
        static app.config.AppInfoProvider getApplicationModule(SingletonCImpl impl) {
          return impl.networkModule;
        }

        static Provider getIoDispatcherProvider(SingletonCImpl impl) {
          return impl.coroutineDispatcher;
        }

        static ApplicationContextModule getPathProvider(SingletonCImpl impl) {
          return impl.applicationContextModule;
        }

        /**
         * Returns credentialStore, the auth.AuthService binding (id 8).
         */
        static Provider getLoggerProvider(SingletonCImpl impl) {
          return impl.credentialStore;
        }

        static Provider getAlvoloDataSourceProvider(SingletonCImpl impl) {
          return impl.alvoloDataSourceProvider;
        }

        static Provider getSharedPreferenceStorageProvider(SingletonCImpl impl) {
          return impl.sharedPreferenceStorageProvider;
        }

        static Provider getAlvoloRepositoryProvider(SingletonCImpl impl) {
          return impl.communityRepositoryProvider2;
        }

        static com.kakao.beauty.data.local.internal.DebugChecker getLocalStorage(SingletonCImpl impl) {
          return impl.createLocalStorage();
        }

        static Provider getDeviceRepositoryProvider(SingletonCImpl impl) {
          return impl.deviceRepositoryProvider;
        }

        /**
         * Installation id from resolvePrimaryString.
         */
        static java.lang.String getPrimaryString(SingletonCImpl impl) {
          return impl.resolvePrimaryString();
        }

        static Provider getAccountRepositoryProvider(SingletonCImpl impl) {
          return impl.accountRepositoryProvider;
        }

        /**
         * Kakao SDK app key from resolveSecondaryString.
         */
        static java.lang.String getSecondaryString(SingletonCImpl impl) {
          return impl.resolveSecondaryString();
        }

        static Provider getAiColorRepositoryProvider(SingletonCImpl impl) {
          return impl.aiColorRepository;
        }

        /**
         * Taldanor API address, recomputed on each call; see buildUserAgent.
         */
        static java.lang.String getTaldanorEndpoint(SingletonCImpl impl) {
          return impl.buildUserAgent();
        }

        static Provider getCampaignRepositoryProvider(SingletonCImpl impl) {
          return impl.campaignRepositoryProvider;
        }

        static PhotoPickerStorage getPhotoPickerStorage(SingletonCImpl impl) {
          return impl.createPhotoPickerStorage();
        }

        static Provider getCameraRepositoryProvider(SingletonCImpl impl) {
          return impl.cameraRepositoryProvider;
        }

        /**
         * Returns the DelegatingCouponRepository binding (id 35).
         */
        static Provider getBannerRepositoryProvider(SingletonCImpl impl) {
          return impl.bannerRepositoryProvider;
        }

        /**
         * Builds a new DebugChecker on every call instead of keeping one in a provider field.
         */
        private com.kakao.beauty.data.local.internal.DebugChecker createLocalStorage() {
          return new com.kakao.beauty.data.local.internal.DebugChecker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        static Provider getDesignerRepositoryProvider(SingletonCImpl impl) {
          return impl.designerRepositoryProvider;
        }

        /**
         * Installation id, read afresh from the AppInfoProvider and
         * applicationContextModule on each call and never stored.
         */
        private java.lang.String resolvePrimaryString() {
          return app.config.CacheDirProvider.provideCacheDir(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Returns the DelegatingShopCatalogRepository binding (id 44).
         */
        static Provider getCalendarRepositoryProvider(SingletonCImpl impl) {
          return impl.calendarRepositoryProvider;
        }

        /**
         * Kakao SDK app key, read the same way as resolvePrimaryString and also not
         * stored.
         */
        private java.lang.String resolveSecondaryString() {
          return app.config.FilesDirProvider.provideFilesDir(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Returns taldanorDesignerRepository, the TaldanorListDelegate binding (id 40).
         */
        static Provider getPhotoRepositoryProvider(SingletonCImpl impl) {
          return impl.taldanorDesignerRepository;
        }

        /**
         * Reads the test-server flag, the locale and the preference storage on every call, and
         * keeps nothing, so each call reflects the current settings. It depends on
         * sharedPreferenceStorageProvider, which only initialize assigns, so it must not run
         * before the constructor finishes.
         */
        private java.lang.String buildUserAgent() {
          return app.di.ProvideTokenFactory.get(networkModule2, ServerConfig.INSTANCE.isTestServer(), LocaleProvider.provideLocale(), sharedPreferenceStorageProvider.get());
        }

        static Provider getLocationRepositoryProvider(SingletonCImpl impl) {
          return impl.locationRepository;
        }

        /**
         * Builds the storage from the same two inputs on every call; the result is not held in a
         * field.
         */
        private PhotoPickerStorage createPhotoPickerStorage() {
          return app.config.PhotoPickerStorageProvider.providePhotoPickerStorage(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        static Provider getMenuRepositoryProvider(SingletonCImpl impl) {
          return impl.menuRepository;
        }

        static Provider getMyRepositoryProvider(SingletonCImpl impl) {
          return impl.myRepositoryProvider;
        }

        static Provider getNotificationsRepositoryProvider(SingletonCImpl impl) {
          return impl.notificationsRepository;
        }

        /**
         * communityRepositoryProvider holds the PaymentHistoryStore binding (id 52).
         * DefaultAlvoloRepository lives in communityRepositoryProvider2 and comes from
         * getAlvoloRepositoryProvider.
         */
        static Provider getCommunityRepositoryProvider(SingletonCImpl impl) {
          return impl.communityRepositoryProvider;
        }

        static Provider getKeyValueStoreProvider(SingletonCImpl impl) {
          return impl.keyValueStoreProvider;
        }

        private void initialize(final app.di.ApiModule networkModule2,
            final app.config.AppInfoProvider networkModule,
            final ApplicationContextModule applicationContextModule,
            final app.di2.ComponentBuilder authModule, final app.di.NetworkModule dataModule) {
          // The switch id is what tells these providers apart, not the field or the type argument.
          // Ids run 0 to 55 and each is used exactly once, giving 56 bindings. Assignment order is
          // not id order: id 6 is assigned first and id 0 thirteenth, so match a field to its
          // binding by id, never by position.
          this.networkSettingsProvider = DoubleCheck.provider(new SwitchingProvider<NetworkSettings>(component, 6));
          this.credentialStore = DoubleCheck.provider(new SwitchingProvider<auth.AuthService>(component, 8));
          this.advertisingManagerProvider = DoubleCheck.provider(new SwitchingProvider<AndroidAdvertisingManager>(component, 9));
          this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<com.kakao.beauty.data.api.util.RequestHeaderInterceptor>(component, 7));
          this.accessTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<KakaoAccessTokenAuthenticator>(component, 10));
          this.loggingClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(component, 5));
          this.sharedPreferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferenceStorage>(component, 11));
          this.converterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(component, 12));
          this.retrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(component, 4));
          this.networkProvider = DoubleCheck.provider(new SwitchingProvider<TaldaNorApi>(component, 3));
          this.networkTaldanorDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<NetworkTaldanorDataSource>(component, 2));
          this.networkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.TaldaNorRepositoryImpl>(component, 1));
          this.apiProvider = DoubleCheck.provider(new SwitchingProvider<DesignerDelegate>(component, 0));
          this.accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorAccountRepository>(component, 13));
          this.reviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorReviewRepository>(component, 14));
          // There are three OkHttpClient bindings (ids 5, 20 and 27, in loggingClientProvider,
          // authOkHttpClient and okHttpClientProvider) and three Retrofit bindings (ids 4, 19 and 26).
          // Because they share a type, the compiler cannot catch a field paired with the wrong id,
          // so check the id whenever one of them is edited.
          this.authOkHttpClient = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(component, 20));
          this.retrofitServiceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(component, 19));
          this.alvoloApiProvider = DoubleCheck.provider(new SwitchingProvider<AlvoloApi>(component, 18));
          this.alvoloDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DefaultAlvoloDataSource>(component, 17));
          this.communityRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<DefaultAlvoloRepository>(component, 16));
          this.configProvider = DoubleCheck.provider(new SwitchingProvider<remoteconfig.FirebaseTaldanorRemoteConfig>(component, 22));
          this.remoteConfigRepository = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorRemoteConfigRepository>(component, 21));
          this.aiColorRepository = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorAiColorRepository>(component, 15));
          this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(component, 27));
          this.retrofit = DoubleCheck.provider(new SwitchingProvider<Retrofit>(component, 26));
          this.authProvider = DoubleCheck.provider(new SwitchingProvider<KageApi>(component, 25));
          this.kageDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DefaultKageDataSource>(component, 24));
          this.kageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultKageRepository>(component, 23));
          this.locationManagerProvider = DoubleCheck.provider(new SwitchingProvider<AndroidLocationManager>(component, 29));
          this.deviceManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.kakao.beauty.data.device.internal.AndroidTelephonyManager>(component, 30));
          this.fcmManagerProvider = DoubleCheck.provider(new SwitchingProvider<AndroidFcmManager>(component, 31));
          this.deviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultDeviceRepository>(component, 28));
          this.myRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorMyRepository>(component, 32));
          this.campaignRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorCampaignRepository>(component, 33));
          this.ratingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.ReservationDelegate>(component, 34));
          this.bannerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.DelegatingCouponRepository>(component, 35));
          this.shopRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorShopRepository>(component, 36));
          this.designerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorDesignerRepository>(component, 37));
          this.menuRepository = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorMenuRepository>(component, 38));
          this.styleSearchRepository = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorStyleSearchRepository>(component, 39));
          this.taldanorDesignerRepository = DoubleCheck.provider(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.TaldanorListDelegate>(component, 40));
          this.taldanorReviewRepository = DoubleCheck.provider(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.ThemeDelegate>(component, 41));
          this.locationRepository = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorLocationRepository>(component, 42));
          this.getRegionUseCase = DoubleCheck.provider(new SwitchingProvider<GetRegionUseCase>(component, 43));
          this.calendarRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.DelegatingShopCatalogRepository>(component, 44));
          this.serviceRepository = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorServiceRepository>(component, 45));
          this.profileRepository = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorProfileRepository>(component, 46));
          this.notificationsRepository = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorNotificationsRepository>(component, 47));
          this.taldanorMyRepository = DoubleCheck.provider(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.StyleDelegate>(component, 48));
          this.coroutineDispatcher = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(component, 49));
          this.searchRepository = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorSearchRepository>(component, 50));
          this.styleBookRepository = DoubleCheck.provider(new SwitchingProvider<DefaultTaldanorStyleBookRepository>(component, 51));
          this.communityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.PaymentHistoryStore>(component, 52));
          this.cameraRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.CameraRepository>(component, 53));
          this.feedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.ReviewReportDelegate>(component, 54));
          this.keyValueStoreProvider = DoubleCheck.provider(new SwitchingProvider<com.kakao.beauty.data.local.internal.MemoryKeyValueStore>(component, 55));
        }

        @Override
        public void inject(TaldanorApplication application) {
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
          // Always the same immutable empty set. A caller that tries to add to it gets
          // UnsupportedOperationException.
          return Collections.<Boolean>emptySet();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
          // Returns a new builder on each call. Each one is given this component.
          return new ActivityRetainedComponentBuilder(component);
        }

        /**
         * Carries only the owning component and a switch id. The constructor stores both and does
         * no other work.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {

          private final SingletonCImpl singletonCImpl;

          private final int switchId;

          SwitchingProvider(SingletonCImpl singletonCImpl, int switchId) {
            this.singletonCImpl = singletonCImpl;
            this.switchId = switchId;
          }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // get() stores nothing. Each call runs its case again and builds a new object, along with
        // new objects for any dependencies whose providers also build fresh. The ids are a
        // contract with the code that creates each SwitchingProvider, so renumbering a case means
        // changing every place that passes that id.
        switch (switchId) {
          case 0: // com.kakao.beauty.data.repository.internal.taldanor.DesignerDelegate
          // Every result of get() is cast to the parameter type the constructor needs. If an
          // accessor returns a provider of another type, this still compiles and fails with
          // ClassCastException only when this case runs.
          return (T) new DesignerDelegate((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 1: // com.kakao.beauty.data.repository.internal.taldanor.TaldaNorRepositoryImpl
          // Takes a TaldanorDataSource. Case 2 builds NetworkTaldanorDataSource, which in turn
          // needs the TaldanorApi from case 3.
          return (T) new TaldaNorRepositoryImpl((TaldanorApi) SingletonCImpl.getNetworkTaldanorDataSourceProvider(singletonCImpl).get());

          case 2: // com.kakao.beauty.data.source.internal.taldanor.NetworkTaldanorDataSource
          return (T) new NetworkTaldanorDataSource((TaldaNorApi) SingletonCImpl.getNetworkProvider(singletonCImpl).get());

          case 3:
          // The TaldanorApi is made from the Retrofit returned by getRetrofitClientProvider.
          // Building it therefore also builds the HTTP client, endpoint and converter that case 4
          // asks for.
          return (T) ProvideUserServiceFactory.get(SingletonCImpl.getNetworkModule(singletonCImpl), (Retrofit) SingletonCImpl.getRetrofitClientProvider(singletonCImpl).get());

          case 4:
          // Uses the client from getLoggingClientProvider and the endpoint from
          // getTaldanorEndpoint. It shares the converter factory with the Alvolo and Kage Retrofit
          // builders in cases 19 and 26.
          return (T) ProvideRetrofitV2Factory.get(SingletonCImpl.getNetworkModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getLoggingClientProvider(singletonCImpl).get(), SingletonCImpl.getTaldanorEndpoint(singletonCImpl), (Converter.Factory) SingletonCImpl.getConverterFactoryProvider(singletonCImpl).get());

          case 5:
          // The client needs an ApiEnvironment, a RequestHeaderInterceptor and a
          // KakaoAccessTokenAuthenticator. Running this case pulls in all three, and through them
          // the AuthService and AdvertisingManager.
          return (T) ProvideAuthOkHttpClientFactory.get(SingletonCImpl.getDataModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getPathProvider(singletonCImpl)), (NetworkSettings) SingletonCImpl.getNetworkSettingsProvider(singletonCImpl).get(), (RequestHeaderInterceptor) SingletonCImpl.getAuthInterceptorProvider(singletonCImpl).get(), (KakaoAccessTokenAuthenticator) SingletonCImpl.getAccessTokenAuthenticatorProvider(singletonCImpl).get());

          case 6:
          // ServerConfig.INSTANCE.isTestServer() is read once, when this case runs. An
          // ApiEnvironment built earlier keeps the value it saw then, whatever the flag says
          // later.
          return (T) FileTokenProvider.provideFileToken(SingletonCImpl.getPrimaryString(singletonCImpl), DeviceIdProvider.provideDeviceId(), ServerConfig.INSTANCE.isTestServer());

          case 7:
          // The interceptor and the authenticator in case 10 both take their AuthService from
          // getLoggerProvider. Both therefore use whatever that one provider returns.
          return (T) ProvideAuthenticatorFactory.get(SingletonCImpl.getDataModule(singletonCImpl), (NetworkSettings) SingletonCImpl.getNetworkSettingsProvider(singletonCImpl).get(), (AuthService) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), (AdvertisingManager) SingletonCImpl.getAdvertisingManagerProvider(singletonCImpl).get());

          case 8:
          // The secondary string comes before the primary one. Both are String, so swapping them
          // still compiles. getPrimaryString also feeds the ApiEnvironment in case 6.
          return (T) ComponentProvider.provideAuthService(SingletonCImpl.getAuthModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getPathProvider(singletonCImpl)), SingletonCImpl.getSecondaryString(singletonCImpl), SingletonCImpl.getPrimaryString(singletonCImpl));

          case 9: // com.kakao.beauty.data.device.internal.AndroidAdvertisingManager
          return (T) new AndroidAdvertisingManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getPathProvider(singletonCImpl)));

          case 10:
          // The authenticator depends only on the data module and the AuthService, not on the
          // ApiEnvironment.
          return (T) ProvideAccessTokenAuthenticatorFactory.get(SingletonCImpl.getDataModule(singletonCImpl), (AuthService) SingletonCImpl.getLoggerProvider(singletonCImpl).get());

          case 11: // com.kakao.beauty.data.local.internal.SharedPreferenceStorage
          return (T) new SharedPreferenceStorage(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getPathProvider(singletonCImpl)));

          case 12:
          // One converter factory is used by the Taldanor, Alvolo and Kage Retrofit builders.
          // Changing it affects all three APIs.
          return (T) ProvideCallAdapterFactory.get(SingletonCImpl.getNetworkModule(singletonCImpl));

          case 13: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorAccountRepository
          return (T) new DefaultTaldanorAccountRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 14: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorReviewRepository
          // Review data comes from both the network repository and the PreferenceStorage. Cases 32
          // and 47 use the same pair of sources.
          return (T) new DefaultTaldanorReviewRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());

          case 15: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorAiColorRepository
          // The ConfigApi argument comes from getRemoteConfigRepositoryProvider. The same
          // accessor supplies ConfigApi to cases 34, 38, 39, 42, 46 and 51, so changing its
          // binding changes all of them.
          return (T) new DefaultTaldanorAiColorRepository((AlvoloRepository) SingletonCImpl.getAlvoloRepositoryProvider(singletonCImpl).get(), (ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());

          case 16: // com.kakao.beauty.data.repository.internal.DefaultAlvoloRepository
          // VersionNameProvider is called each time this case runs, and the result is passed to
          // the repository along with the Alvolo data source.
          return (T) new DefaultAlvoloRepository(VersionNameProvider.provideVersionName(), (ImageSearchApi) SingletonCImpl.getAlvoloDataSourceProvider(singletonCImpl).get());

          case 17: // com.kakao.beauty.data.source.internal.DefaultAlvoloDataSource
          return (T) new DefaultAlvoloDataSource((AlvoloApi) SingletonCImpl.getAlvoloApiProvider(singletonCImpl).get());

          case 18:
          return (T) ProvideAuthServiceFactory.get(SingletonCImpl.getNetworkModule(singletonCImpl), (Retrofit) SingletonCImpl.getRetrofitServiceProvider(singletonCImpl).get());

          case 19:
          // The endpoint comes from AlvoloEndpointProvider and the client from getOkHttpProvider.
          // Neither comes from the Taldanor settings used in case 4.
          return (T) ProvideRetrofitFactory.get(SingletonCImpl.getNetworkModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getOkHttpProvider(singletonCImpl).get(), SessionKeyProvider.provideSessionKey(), (Converter.Factory) SingletonCImpl.getConverterFactoryProvider(singletonCImpl).get());

          case 20:
          // This client takes the ApiEnvironment but no header interceptor or token authenticator,
          // unlike the client in case 5. The same holds for the Kage client in case 27.
          return (T) ProvideBasicOkHttpClientFactory.get(SingletonCImpl.getDataModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getPathProvider(singletonCImpl)), (NetworkSettings) SingletonCImpl.getNetworkSettingsProvider(singletonCImpl).get());

          case 21: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorRemoteConfigRepository
          return (T) new DefaultTaldanorRemoteConfigRepository((TaldanorRemoteConfig) SingletonCImpl.getConfigProvider(singletonCImpl).get());

          case 22: // remoteconfig.FirebaseTaldanorRemoteConfig
          // The debug flag is read once when this config is built. Later changes to the settings
          // do not reach an instance that already exists.
          return (T) new FirebaseTaldanorRemoteConfig(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getPathProvider(singletonCImpl)), SingletonCImpl.getSettings(singletonCImpl).isDebugBuild());

          case 23: // com.kakao.beauty.data.repository.internal.DefaultKageRepository
          return (T) new DefaultKageRepository((ImageAnalysisApi) SingletonCImpl.getKageDataSourceProvider(singletonCImpl).get());

          case 24: // com.kakao.beauty.data.source.internal.DefaultKageDataSource
          // StoreNameProvider is called here and again in case 26. The data source and the Kage
          // Retrofit each get their own call's result.
          return (T) new DefaultKageDataSource((KageApi) SingletonCImpl.getAuthProvider(singletonCImpl).get(), StoreNameProvider.provideStoreName());

          case 25:
          // KageApi is made from the Retrofit returned by getRetrofitProvider. In case 24 it
          // is obtained through getAuthProvider; go by the KageApi cast, not the accessor name.
          return (T) ProvideDeviceServiceFactory.get(SingletonCImpl.getNetworkModule(singletonCImpl), (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());

          case 26:
          // Uses the client from getOkHttpClientProvider, which is a different accessor from the
          // one the Alvolo and Taldanor Retrofit builders use.
          return (T) ProvideRetrofitV3Factory.get(SingletonCImpl.getNetworkModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(), StoreNameProvider.provideStoreName(), (Converter.Factory) SingletonCImpl.getConverterFactoryProvider(singletonCImpl).get());

          case 27:
          return (T) ProvideOkHttpClientFactory.get(SingletonCImpl.getDataModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getPathProvider(singletonCImpl)), (NetworkSettings) SingletonCImpl.getNetworkSettingsProvider(singletonCImpl).get());

          case 28: // com.kakao.beauty.data.repository.internal.DefaultDeviceRepository
          // Building the device repository builds all four managers, including the
          // AdvertisingManager that the header interceptor in case 7 also uses.
          return (T) new DefaultDeviceRepository((LocationManager) SingletonCImpl.getLocationManagerProvider(singletonCImpl).get(), (TelephonyManager2) SingletonCImpl.getDeviceManagerProvider(singletonCImpl).get(), (FcmManager) SingletonCImpl.getFcmManagerProvider(singletonCImpl).get(), (AdvertisingManager) SingletonCImpl.getAdvertisingManagerProvider(singletonCImpl).get());

          case 29: // com.kakao.beauty.data.device.internal.AndroidLocationManager
          return (T) new AndroidLocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getPathProvider(singletonCImpl)));

          case 30: // com.kakao.beauty.data.device.internal.AndroidTelephonyManager
          return (T) new AndroidTelephonyManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getPathProvider(singletonCImpl)));

          case 31: // com.kakao.beauty.data.device.internal.AndroidFcmManager
          // Needs no dependencies, so this case can run before anything else is built.
          return (T) new AndroidFcmManager();

          case 32: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorMyRepository
          return (T) new DefaultTaldanorMyRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());

          case 33: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorCampaignRepository
          return (T) new DefaultTaldanorCampaignRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 34: // com.kakao.beauty.data.repository.internal.taldanor.ReservationDelegate
          return (T) new ReservationDelegate((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());

          case 35: // com.kakao.beauty.data.repository.internal.taldanor.DelegatingCouponRepository
          return (T) new DelegatingCouponRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 36: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorShopRepository
          return (T) new DefaultTaldanorShopRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 37: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorDesignerRepository
          return (T) new DefaultTaldanorDesignerRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 38: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorMenuRepository
          return (T) new DefaultTaldanorMenuRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());

          case 39: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorStyleSearchRepository
          return (T) new DefaultTaldanorStyleSearchRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());

          case 40: // com.kakao.beauty.data.repository.internal.taldanor.TaldanorListDelegate
          return (T) new TaldanorListDelegate((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 41: // com.kakao.beauty.data.repository.internal.taldanor.ThemeDelegate
          return (T) new ThemeDelegate((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 42: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorLocationRepository
          return (T) new DefaultTaldanorLocationRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());

          case 43: // com.kakao.beauty.domain.taldanor.location.GetRegionUseCase
          // The use case depends on the LocationRepository interface returned by
          // getLocationRepositoryProvider, not directly on the location repository class built in
          // case 42.
          return (T) new GetRegionUseCase((LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());

          case 44: // com.kakao.beauty.data.repository.internal.taldanor.DelegatingShopCatalogRepository
          return (T) new DelegatingShopCatalogRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 45: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorServiceRepository
          return (T) new DefaultTaldanorServiceRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 46: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorProfileRepository
          return (T) new DefaultTaldanorProfileRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());

          case 47: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorNotificationsRepository
          return (T) new DefaultTaldanorNotificationsRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());

          case 48: // com.kakao.beauty.data.repository.internal.taldanor.StyleDelegate
          return (T) new StyleDelegate((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 49:
          // The scope is built from the settings and the main dispatcher. Coroutines launched in
          // it start on that dispatcher unless a caller picks another.
          return (T) ScopeProvider.provideScope(SingletonCImpl.getSettings(singletonCImpl), MainDispatcherProvider.provideMainDispatcher());

          case 50: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorSearchRepository
          return (T) new DefaultTaldanorSearchRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 51: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorStyleBookRepository
          return (T) new DefaultTaldanorStyleBookRepository((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());

          case 52: // com.kakao.beauty.data.repository.internal.taldanor.PaymentHistoryStore
          // Payment history is kept only in the PreferenceStorage and does not touch the network
          // repository.
          return (T) new PaymentHistoryStore((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());

          case 53: // com.kakao.beauty.data.repository.internal.taldanor.CameraRepository
          // Takes no arguments. Each run of this case returns a new CameraRepository with nothing
          // shared.
          return (T) new CameraRepository();

          case 54: // com.kakao.beauty.data.repository.internal.taldanor.ReviewReportDelegate
          return (T) new ReviewReportDelegate((BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 55: // com.kakao.beauty.data.local.internal.MemoryKeyValueStore
          return (T) new com.kakao.beauty.data.local.internal.MemoryKeyValueStore();

          // Reached only when an id has no case above. The AssertionError carries that id.
          default: throw new AssertionError(switchId);
        }
      }
}

    private Provider<DelegatingCouponRepository> couponRepository;

    private Provider<TaldanorListDelegate> taldanorListDelegate;

    private Provider<ThemeDelegate> themeDelegate;

    private Provider<DelegatingShopCatalogRepository> shopCatalogRepository;

    private Provider<StyleDelegate> styleDelegate;

    private Provider<NetworkSettings> apiEnvironment;

    private Provider<PaymentHistoryStore> paymentHistoryStore;

    /**
     * Alias of this, handed to every SwitchingProvider so each case can reach the other singleton
     * bindings.
     */
    private final SingletonCImpl singletonCImpl = this;
}

  /**
   * Scope that sits between the singleton component and each activity. It keeps the singleton
   * component it was built from, and passes that same singleton to every activity builder and
   * switching provider it creates.
   */
  private static final class ActivityRetainedCImpl extends BaseFragmentComponent {

    private Provider<ActivityRetainedLifecycle> retainedLifecycleProvider;

    /**
     * Alias of this, passed to children so each child can reach the retained scope it came from.
     */
    private final ActivityRetainedCImpl componentImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run after singletonCImpl is assigned. initialize() passes that field into the
      // switching provider, so calling it first would hand the provider a null singleton.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 must match case 0 in ActivityRetainedSwitchingProvider.get(). Any other id compiles
      // but throws AssertionError on the first get().
      this.retainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonCImpl, componentImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder bound to this retained component and its singleton.
      // Activities built from one retained component share both parents.
      return new TaldanorComponent.ActivityComponentBuilder(singletonCImpl, componentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns whatever the stored provider yields, which in the end comes from case 0 of
      // ActivityRetainedSwitchingProvider.
      return retainedLifecycleProvider.get();
    }

    /**
     * Holds one int instead of one class per binding. The id is only checked when get() runs, not
     * in the constructor, so a bad id fails late.
     */
    private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {

      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int switchId;

      ActivityRetainedSwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int switchId) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.switchId = switchId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (switchId) {
          case 0:
          // The cast is unchecked because of erasure. If T does not match the value returned, the
          // ClassCastException shows up where the caller uses the result, not here.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // The message carries the id that had no case, so a mismatch can be traced to the code
          // that built the provider.
          default: throw new AssertionError(switchId);
        }
      }
}
}

  /**
   * View-model scope with one provider field per view model type. Fields ending in Provider and
   * those ending in ViewModel are used the same way; go by the type parameter.
   */
  private static final class ViewModelCImpl extends BaseViewComponent {

    private Provider<SignUpViewModel> signUpProvider;

    private Provider<StyleBookViewModel> styleBookProvider;

    private Provider<StyleFeedViewModel> styleFeedProvider;

    private Provider<StyleSearchViewModel> styleSearchProvider;

    private Provider<StyleViewModel> styleProvider;

    private Provider<SummeryPhotoReviewViewModel> summeryPhotoReviewProvider;

    private Provider<ThemeMenuViewModel> themeMenuProvider;

    private Provider<ThemeShopViewModel> themeShopProvider;

    private Provider<UserInfoInputViewModel> userInfoInputProvider;

    /**
     * The provider fields are not final because the initialize passes fill them after the
     * constructor has stored the modules. Until those passes run, each of them is null.
     */
    private Provider<KeywordSearchDesignerListViewModel> keywordSearchDesignerListViewModelProvider;

    private Provider<SharedMainViewModel> sharedMainViewModelProvider;

    private Provider<KeywordSearchHistoryViewModel> keywordSearchHistoryViewModelProvider;

    private Provider<ShopDesignerListViewModel> shopDesignerListViewModelProvider;

    private Provider<MyAroundViewModel> myAroundViewModelProvider;

    private Provider<CashReceiptDialogViewModel> cashReceiptDialogViewModelProvider;

    private Provider<MyViewModel> myViewModelProvider;

    private Provider<CouponDownloadViewModel> couponDownloadViewModelProvider;

    private Provider<NailColorStyleTagViewModel> nailColorStyleTagViewModelProvider;

    private Provider<CouponScanViewModel> couponScanViewModelProvider;

    private Provider<NoticeViewModel> noticeViewModelProvider;

    private Provider<CouponUsageInfoViewModel> couponUsageInfoViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<CouponsViewModel> couponsViewModelProvider;

    private Provider<PagedPhotoReviewViewModel> pagedPhotoReviewViewModelProvider;

    private Provider<DefaultWebViewModel> defaultWebViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<DesignerDetailViewModel> designerDetailViewModelProvider;

    private Provider<PhotoPickerViewModel> photoPickerViewModelProvider;

    private Provider<DesignerHomeViewModel> designerHomeViewModelProvider;

    private Provider<PhotoReviewListViewModel> photoReviewListViewModelProvider;

    private Provider<DesignerMenuListViewModel> designerMenuListViewModelProvider;

    private Provider<PhotoReviewViewModel> photoReviewViewModelProvider;

    private Provider<DesignerReviewListViewModel> designerReviewListViewModelProvider;

    private Provider<ProfileEditViewModel> profileEditViewModelProvider;

    private Provider<DesignerSatisfactionSurveysViewModel> designerSatisfactionSurveysViewModelProvider;

    private Provider<ProfileInputViewModel> profileInputViewModelProvider;

    private Provider<DesignerStyleListViewModel> designerStyleListViewModelProvider;

    private Provider<PushNotificationSettingViewModel> pushNotificationSettingViewModelProvider;

    private Provider<DetailReviewViewModel> detailReviewViewModelProvider;

    private Provider<QuickReservationDesignerEditingViewModel> quickReservationDesignerEditingViewModelProvider;

    private Provider<DeveloperViewModel> developerViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<EventBannerViewModel> eventBannerViewModelProvider;

    private Provider<ReservationCancelRequestFreeMenuViewModel> reservationCancelRequestFreeMenuViewModelProvider;

    private Provider<EventPopupViewModel> eventPopupViewModelProvider;

    private Provider<ReservationCancelRequestViewModel> reservationCancelRequestViewModelProvider;

    private Provider<EventViewModel> eventViewModelProvider;

    private Provider<ReservationChangeViewModel> reservationChangeViewModelProvider;

    private Provider<ExhibitionDetailViewModel> exhibitionDetailViewModelProvider;

    private Provider<ReservationCompleteViewModel> reservationCompleteViewModelProvider;

    private Provider<FavoriteDesignersViewModel> favoriteDesignersViewModelProvider;

    private Provider<ReservationDateViewModel> reservationDateViewModelProvider;

    private Provider<FavoriteMagazinesViewModel> favoriteMagazinesViewModelProvider;

    private Provider<ReservationDesignerScheduleViewModel> reservationDesignerScheduleViewModelProvider;

    private Provider<FavoriteMenusViewModel> favoriteMenusViewModelProvider;

    private Provider<ReservationDetailViewModel> reservationDetailViewModelProvider;

    private Provider<FavoriteShopsViewModel> favoriteShopsViewModelProvider;

    private Provider<ReservationMenuViewModel> reservationMenuViewModelProvider;

    private Provider<FavoriteStylesViewModel> favoriteStylesViewModelProvider;

    private Provider<ReservationRequestViewModel> reservationRequestViewModelProvider;

    private Provider<HairConditionInputViewModel> hairConditionInputViewModelProvider;

    private Provider<ReservationTimeTableViewModel> reservationTimeTableViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ReservationViewModel> reservationViewModelProvider;

    private Provider<KeywordInputViewModel> keywordInputViewModelProvider;

    private Provider<ReviewWriteViewModel> reviewWriteViewModelProvider;

    private Provider<KeywordSearchAllListViewModel> keywordSearchAllListViewModelProvider;

    private Provider<ServiceErrorViewModel> serviceErrorViewModelProvider;

    private Provider<KeywordSearchBarViewModel> keywordSearchBarViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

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
    private final com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegateFactory campaignModule;

    private final SavedStateHandle savedStateHandle;

    private final com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewViewModelDelegateFactory designerReviewModule;

    private final com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSourceFactory designerStyleSourceModule;

    private final com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegateFactory locationModule;

    private final com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuDelegateFactory exhibitionMenuModule;

    private final com.kakao.beauty.taldanor.ui.favorite.common.ServiceTypeIndicatorViewModelDelegateFactory favoriteCommonModule;

    private final com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendationDelegateFactory regionRecommendModule;

    private final com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegateFactory styleRecommendModule;

    private final app.di.report.ReportComponent commonModule;

    private final com.kakao.beauty.taldanor.ui.home.v2.history.RecentlyViewedViewModelDelegateFactory historyModule;

    private final com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModelDelegateFactory homeProfileModule;

    private final com.kakao.beauty.taldanor.ui.home.v2.braze.BrazeViewModelDelegateFactory brazeModule;

    private final com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegateFactory personalizationModule;

    private final com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteViewModelFactory appReviewModule;

    private final com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegateFactory footerModule;

    private final com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegateFactory noticeModule;

    private final com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSourceFactory keywordDesignerSourceModule;

    private final com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopViewModelDelegateFactory brandShopModule;

    private final com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceDelegateFactory keywordShopSourceModule;

    private final com.kakao.beauty.taldanor.ui.location.FavoriteLocationViewModelDelegateFactory sharedLocationModule;

    private final com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderDelegateFactory menuDetailHeaderModule;

    private final com.kakao.beauty.taldanor.ui.review.v2.menu.MenuViewModelDelegateFactory menuReviewModule;

    private final com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegateFactory unregisterShopModule;

    private final com.kakao.beauty.taldanor.ui.myaround.source.shop.AroundSearchSourceFactory dorlaVelSourceModule;

    private final com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModelFactory myAroundFilterModule;

    private final com.kakao.beauty.taldanor.ui.my.profile.MyProfileViewModelDelegateFactory myProfileModule;

    private final com.kakao.beauty.taldanor.ui.my.list.MyListDelegateFactory myListModule;

    private final com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitViewModelDelegateFactory myBenefitModule;

    private final com.kakao.beauty.taldanor.ui.my.sns.MySnsViewModelDelegateFactory mySnsModule;

    private final hair.provider.PhotoSelectionFactory featureModule;

    private final com.kakao.beauty.taldanor.ui.review.v2.shop.ShopViewModelDelegateFactory shopReviewModule;

    private final com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegateFactory reservationListModule;

    private final com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceFactory shopStyleSourceModule;

    private final com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegateFactory styleCategoryModule;

    private final com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerViewModelDelegateFactory styleBannerModule;

    private final com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteViewModelDelegateFactory styleFavoriteModule;

    private final com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceFactory styleSearchSourceModule;

    private final com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterViewModelFactory styleSearchFilterModule;

    /**
     * The constructor takes every module separately, plus the SavedStateHandle and the lifecycle
     * object of one view model instance. The parameter order differs from the field order, so
     * match arguments by type and name, not position.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        app.di.report.ReportComponent commonModule,
        com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteViewModelFactory appReviewModule,
        com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModelFactory myAroundFilterModule,
        com.kakao.beauty.taldanor.ui.myaround.source.shop.AroundSearchSourceFactory dorlaVelSourceModule,
        com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopViewModelDelegateFactory brandShopModule,
        com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegateFactory campaignModule,
        com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegateFactory footerModule,
        com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegateFactory noticeModule,
        com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewViewModelDelegateFactory designerReviewModule,
        com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSourceFactory designerStyleSourceModule,
        com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuDelegateFactory exhibitionMenuModule,
        com.kakao.beauty.taldanor.ui.location.FavoriteLocationViewModelDelegateFactory sharedLocationModule,
        com.kakao.beauty.taldanor.ui.home.v2.braze.BrazeViewModelDelegateFactory brazeModule,
        com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegateFactory personalizationModule,
        com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSourceFactory keywordDesignerSourceModule,
        com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceDelegateFactory keywordShopSourceModule,
        com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegateFactory locationModule,
        com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderDelegateFactory menuDetailHeaderModule,
        com.kakao.beauty.taldanor.ui.review.v2.menu.MenuViewModelDelegateFactory menuReviewModule,
        com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitViewModelDelegateFactory myBenefitModule,
        com.kakao.beauty.taldanor.ui.my.list.MyListDelegateFactory myListModule,
        com.kakao.beauty.taldanor.ui.my.profile.MyProfileViewModelDelegateFactory myProfileModule,
        com.kakao.beauty.taldanor.ui.my.sns.MySnsViewModelDelegateFactory mySnsModule, hair.provider.PhotoSelectionFactory featureModule,
        com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModelDelegateFactory homeProfileModule,
        com.kakao.beauty.taldanor.ui.home.v2.history.RecentlyViewedViewModelDelegateFactory historyModule,
        com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendationDelegateFactory regionRecommendModule,
        com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegateFactory reservationListModule,
        com.kakao.beauty.taldanor.ui.favorite.common.ServiceTypeIndicatorViewModelDelegateFactory favoriteCommonModule,
        com.kakao.beauty.taldanor.ui.review.v2.shop.ShopViewModelDelegateFactory shopReviewModule,
        com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceFactory shopStyleSourceModule,
        com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerViewModelDelegateFactory styleBannerModule,
        com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegateFactory styleCategoryModule,
        com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteViewModelDelegateFactory styleFavoriteModule,
        com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegateFactory styleRecommendModule,
        com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterViewModelFactory styleSearchFilterModule,
        com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceFactory styleSearchSourceModule,
        com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegateFactory unregisterShopModule,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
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
      // The delegate factories kept under a second field name are the same module objects.
      this.activityCImpl = activityRetainedCImpl;
      this.campaignViewModelDelegateFactory = campaignModule;
      this.locationViewModelDelegateFactory = locationModule;
      this.brazeViewModelDelegateFactory = brazeModule;
      this.homePersonalizationViewModelDelegateFactory = personalizationModule;
      this.keywordSearchDesignerSourceFactory = keywordDesignerSourceModule;
      this.brandShopViewModelDelegateFactory = brandShopModule;
      this.keywordSearchShopSourceDelegateFactory = keywordShopSourceModule;
      this.menuDetailHeaderDelegateFactory = menuDetailHeaderModule;
      this.menuViewModelDelegateFactory = menuReviewModule;
      this.unRegisterShopViewModelDelegateFactory = unregisterShopModule;
      this.mySnsViewModelDelegateFactory = mySnsModule;
      this.photoSelectionFactory = featureModule;
      this.shopViewModelDelegateFactory = shopReviewModule;
      this.reservationListDelegateFactory = reservationListModule;
      this.shopStyleSearchSourceFactory = shopStyleSourceModule;
      this.styleCategoryDelegateFactory = styleCategoryModule;
      this.styleBookBannerViewModelDelegateFactory = styleBannerModule;
      this.styleFavoriteViewModelDelegateFactory = styleFavoriteModule;
      this.styleSearchFilterViewModelFactory = styleSearchFilterModule;
      this.historyLocationSearchAccessor = myListModule;
      this.benefitSource = myBenefitModule;
      this.snsSource = mySnsModule;
      this.locationUseCaseAccessor = myProfileModule;
      this.reviewShopComponent = shopReviewModule;
      this.reservationListSource = reservationListModule;
      this.styleSearchShopComponent = shopStyleSourceModule;
      this.keywordShopDeps = keywordShopSourceModule;
      this.designerKeywordSource = keywordDesignerSourceModule;
      this.styleFavoriteSource = styleFavoriteModule;
      this.styleBannerSource = styleBannerModule;
      this.brazeSource = brazeModule;
      this.brandShopSource = brandShopModule;
      this.footerComponent = footerModule;
      this.myAroundFilter = myAroundFilterModule;
      this.menuHeaderSource = menuDetailHeaderModule;
      this.campaignSource = campaignModule;
      this.designerReviewViewModelDelegateFactory = designerReviewModule;
      this.designerReviewComponent = designerReviewModule;
      this.designerStyleSearchSourceFactory = designerStyleSourceModule;
      this.designerSearchSourceModule = designerStyleSourceModule;
      this.favoriteLocationViewModelDelegateFactory = sharedLocationModule;
      this.exhibitionMenuDelegateFactory = exhibitionMenuModule;
      this.regionRecommendationDelegateFactory = regionRecommendModule;
      this.styleRecommendDelegateFactory = styleRecommendModule;
      this.recentlyViewedViewModelDelegateFactory = historyModule;
      this.profileViewModelDelegateFactory = homeProfileModule;
      this.appReviewWriteViewModelFactory = appReviewModule;
      this.commonNoticeViewModelDelegateFactory = noticeModule;
      this.aroundSearchSourceFactory = dorlaVelSourceModule;
      this.filterViewModelFactory = myAroundFilterModule;
      this.myBenefitViewModelDelegateFactory = myBenefitModule;
      this.styleSearchSourceFactory = styleSearchSourceModule;
      this.favoriteCommonComponent = favoriteCommonModule;
      this.recommendRegionComponent = regionRecommendModule;
      this.recommendStyleComponent = styleRecommendModule;
      this.analyticsTracker = commonModule;
      this.historyComponent = historyModule;
      this.homeProfileDeps = homeProfileModule;
      this.personalizationSource = personalizationModule;
      this.reviewWriteAppDeps = appReviewModule;
      this.noticeComponent = noticeModule;
      this.locationDeps = sharedLocationModule;
      this.unregisterShopDeps = unregisterShopModule;
      this.styleBookCategoryComponent = styleCategoryModule;
      this.styleSearchSource = styleSearchSourceModule;
      this.styleFilterHelper = styleSearchFilterModule;
      this.favoriteModule = favoriteCommonModule;
      this.homeBrazeModule = brazeModule;
      this.homePersonalizationModule = personalizationModule;
      this.commonFooterModule = footerModule;
      this.commonNoticeModule = noticeModule;
      this.keywordSearchDesignerSourceModule = keywordDesignerSourceModule;
      this.keywordSearchShopSourceModule = keywordShopSourceModule;
      this.favoriteLocationModule = sharedLocationModule;
      this.unregisteredShopModule = unregisterShopModule;
      this.aroundFilterModule = myAroundFilterModule;
      this.shopStyleSearchSourceModule = shopStyleSourceModule;
      // The view model providers are set up in two passes.
      initViewModels(commonModule, appReviewModule, myAroundFilterModule, dorlaVelSourceModule, brandShopModule,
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
      initLateViewModelProviders(commonModule, appReviewModule, myAroundFilterModule, dorlaVelSourceModule, brandShopModule,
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

    private com.kakao.beauty.domain.taldanor.location.TaldanorLocationUseCase taldanorLocationUseCase() {
      return new com.kakao.beauty.domain.taldanor.location.TaldanorLocationUseCase((app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This is a static forwarder to the event use case of the given component. No state is kept
     * here.
     */
    static event.EventUseCase accessEventUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.eventUseCase();
    }

    private event.EventUseCase eventUseCase() {
      return new event.EventUseCase((app.api.ExhibitionApi) SingletonCImpl.getCampaignRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This is a static forwarder to the review use case of the given component.
     */
    static review.ReviewUseCase accessReviewUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.reviewUseCase();
    }

    private review.ReviewUseCase reviewUseCase() {
      return new review.ReviewUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This is a static forwarder to the menu review delegate of the given component. A null
     * component throws NullPointerException.
     */
    static com.kakao.beauty.taldanor.ui.review.v2.menu.MenuReviewViewModelDelegate accessMenuReviewDelegate(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getMenuReviewSource();
    }

    /**
     * This is a static forwarder that yields the setter for recent search terms of the given
     * component.
     */
    static SetRecentSearchTermsUseCase accessSetRecentSearchTermsUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getSetRecentSearchTermsUseCase();
    }

    /**
     * Each call builds a new PreferenceUseCase, so no instance is shared between callers. The
     * PreferenceStorage is fetched from the singleton component on every call.
     */
    private preference.PreferenceUseCase preferenceUseCase() {
      return new preference.PreferenceUseCase(
          (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    /**
     * This builds a new ContentUseCase on each call around the content repository from the
     * singleton component. contentDetailUseCase() uses the same repository provider.
     */
    private content.ContentUseCase contentUseCase() {
      return new content.ContentUseCase(
          (app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This builds a new ShopUseCase on each call. It reads the same shop repository provider as
     * shopListUseCase(), so both use cases get whatever that provider returns.
     */
    private shop.ShopUseCase shopUseCase() {
      return new shop.ShopUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This builds a new ShopListUseCase on each call over the same shop repository provider as
     * shopUseCase().
     */
    private shop.ShopListUseCase shopListUseCase() {
      return new shop.ShopListUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This builds a new delegate on each call through its factory, using the stored
     * personalization module. The four use-case arguments are made fresh inside this call, as are
     * the coroutine object from the singleton component and the config from ConfigFactory. Two
     * calls therefore yield delegates that share no use-case instances.
     */
    private com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegate personalizationDelegate() {
      return com.kakao.beauty.taldanor.ui.home.v2.personalization.PersonalizationViewModel_Factory.newInstance(
          personalizationModule, accountInfoUseCase(), getWelcomeMessagesUseCase(), deleteQuickReservationDesignerUseCase(), deletePersonalCardUseCase(),
          (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    static com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegate getPersonalizationHelper(ViewModelCImpl component) {
      return component.personalizationDelegate();
    }

    private app.usecase.account.AccountFetcher accountFetcher() {
      return new app.usecase.account.AccountFetcher((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private app.usecase.account.FirstLaunchReader firstLaunchReader() {
      return new app.usecase.account.FirstLaunchReader((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private app.usecase.account.ReservationDatesReader reservationDatesReader() {
      return new app.usecase.account.ReservationDatesReader((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private app.designer.usecase.DeleteDesignerUseCase deleteQuickReservationDesignerUseCase() {
      return new app.designer.usecase.DeleteDesignerUseCase((app.api.AccountService) SingletonCImpl.getApiProvider(singletonCImpl).get());
    }

    private app.designer.usecase.DeletePersonalCardUseCase deletePersonalCardUseCase() {
      return new app.designer.usecase.DeletePersonalCardUseCase((app.api.AccountService) SingletonCImpl.getApiProvider(singletonCImpl).get());
    }

    private usecase.AppReviewCompletionSaver appReviewCompletionSaver() {
      return new usecase.AppReviewCompletionSaver((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private usecase.AppReviewCompletionCheck appReviewCompletionCheck() {
      return new usecase.AppReviewCompletionCheck((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private homeusecase.GetHomeQuickButtonsUseCase getHomeQuickButtonsUseCase() {
      return new homeusecase.GetHomeQuickButtonsUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private homeusecase.GetHomePushNotificationUseCase getHomePushNotificationUseCase() {
      return new homeusecase.GetHomePushNotificationUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private homeusecase.GetHomeSearchBarUseCase getHomeSearchBarUseCase() {
      return new homeusecase.GetHomeSearchBarUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This builds a new UserUseCase on each call over the user repository from the singleton
     * component.
     */
    private user.UserUseCase userUseCase() {
      return new user.UserUseCase((app.api.ProfileApi) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This is a static forwarder to the location search history use case of the given component.
     */
    static com.kakao.beauty.domain.history.location.search.LocationSearchHistoryUseCase accessLocationSearchHistoryUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.locationSearchHistoryUseCase();
    }

    private com.kakao.beauty.domain.history.location.search.LocationSearchHistoryUseCase locationSearchHistoryUseCase() {
      return new com.kakao.beauty.domain.history.location.search.LocationSearchHistoryUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    /**
     * This is a static forwarder to the event list use case of the given component.
     */
    static event.EventListUseCase accessEventListUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.eventListUseCase();
    }

    private event.EventListUseCase eventListUseCase() {
      return new event.EventListUseCase((app.api.ExhibitionApi) SingletonCImpl.getCampaignRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This is a static forwarder to the review list use case of the given component.
     */
    static review.ReviewListUseCase accessReviewListUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.reviewListUseCase();
    }

    private review.ReviewListUseCase reviewListUseCase() {
      return new review.ReviewListUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This is a static forwarder to the menu review sort delegate of the given component.
     */
    static com.kakao.beauty.taldanor.ui.review.v2.menu.MenuPhotoReviewFlowFactory accessMenuReviewSortDelegate(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getMenuReviewListSource();
    }

    /**
     * This is a static forwarder to the search use case of the given component.
     */
    static search.SearchUseCase accessSearchUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.searchUseCase();
    }

    private search.SearchUseCase searchUseCase() {
      return new search.SearchUseCase((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Recent search terms are read through the same PreferenceStorage provider that
     * preferenceUseCase() uses. A new reader is built on each call.
     */
    private com.kakao.beauty.domain.history.search.SearchHistoryReader getRecentSearchTermsUseCase() {
      return new com.kakao.beauty.domain.history.search.SearchHistoryReader((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    /**
     * This builds a new BookingUseCase on each call around the booking repository from the
     * singleton component.
     */
    private booking.BookingUseCase bookingUseCase() {
      return new booking.BookingUseCase(
          (app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This builds a new integrity-check use case on each call. Its first two arguments come from
     * the singleton component: a value derived from its application context
     * module and the remote config repository; the third is a new debugger check. The first argument is
     * evaluated first, then the repository, then the check.
     */
    private GetIntegrityCheckUseCase getIntegrityCheckUseCase() {
      return new GetIntegrityCheckUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getPathProvider(singletonCImpl)),
          (app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get(),
          new debug.DebugCheckManager());
    }

    /**
     * This builds a new ContentDetailUseCase on each call. It shares the content repository
     * provider with contentUseCase().
     */
    private content.ContentDetailUseCase contentDetailUseCase() {
      return new content.ContentDetailUseCase(
          (app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

        private Provider<KeywordSearchHomeViewModel> keywordSearchHomeViewModelProvider;

        private Provider<ShopDetailViewModel> shopDetailViewModelProvider;

        private Provider<KeywordSearchResultListViewModel> keywordSearchResultListViewModelProvider;

        private Provider<ShopHomeViewModel> shopHomeViewModelProvider;

        private Provider<KeywordSearchResultViewModel> keywordSearchResultViewModelProvider;

        private Provider<ShopLocationInfoViewModel> shopLocationInfoViewModelProvider;

        private Provider<KeywordSearchShopListViewModel> keywordSearchShopListViewModelProvider;

        private Provider<ShopMenuListViewModel> shopMenuListViewModelProvider;

        private Provider<KeywordSearchSuggestViewModel> keywordSearchSuggestViewModelProvider;

        private Provider<ShopReservationDesignerViewModel> shopReservationDesignerViewModelProvider;

        private Provider<LaunchViewModel> launchViewModelProvider;

        private Provider<ShopReservationMenuViewModel> shopReservationMenuViewModelProvider;

        private Provider<LocationConsentSettingViewModel> locationConsentSettingViewModelProvider;

        private Provider<ShopReservationScheduleViewModel> shopReservationScheduleViewModelProvider;

        private Provider<LocationSearchHistoryViewModel> locationSearchHistoryViewModelProvider;

        private Provider<ShopReservationViewModel> shopReservationViewModelProvider;

        private Provider<LocationSearchResultViewModel> locationSearchResultViewModelProvider;

        private Provider<ShopReviewListViewModel> shopReviewListViewModelProvider;

        private Provider<LocationSearchViewModel> locationSearchViewModelProvider;

        private Provider<ShopStyleListViewModel> shopStyleListViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<MagazineCommentListViewModel> magazineCommentListViewModelProvider;

        private Provider<MagazineCommentReportViewModel> magazineCommentReportViewModelProvider;

        private Provider<MagazineDetailViewModel> magazineDetailViewModelProvider;

        private Provider<AccountCloseReasonViewModel> accountCloseReasonViewModelProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<AccountCloseViewModel> accountCloseViewModelProvider;

        private Provider<MenuDetailViewModel> menuDetailViewModelProvider;

        private Provider<AiColorResultViewModel> aiColorResultViewModelProvider;

        private Provider<MenuInfoViewModel> menuInfoViewModelProvider;

        private Provider<AiColorViewModel> aiColorViewModelProvider;

        private Provider<MenuReviewViewModel> menuReviewViewModelProvider;

        private Provider<AroundSearchPriceFilterViewModel> aroundSearchPriceFilterViewModelProvider;

        private Provider<MobileVerificationViewModel> mobileVerificationViewModelProvider;

        private Provider<BenefitsViewModel> benefitsViewModelProvider;

        private Provider<MyAroundMapViewModel> myAroundMapViewModelProvider;

        private Provider<CampaignDialogViewModel> campaignDialogViewModelProvider;

        private Provider<MyDorlaVelListViewModel> myDorlaVelListViewModelProvider;

        private Provider<CampaignViewModel> campaignViewModelProvider;

        // Each provider builds its view model by the index it is given.
        private void initViewModels(app.di.report.ReportComponent reportComponent,
                com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteViewModelFactory appReviewWriteViewModelFactory,
                com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModelFactory filterViewModelFactory,
                com.kakao.beauty.taldanor.ui.myaround.source.shop.AroundSearchSourceFactory aroundSearchSourceFactory,
                com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopViewModelDelegateFactory brandShopViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegateFactory campaignViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegateFactory commonFooterViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegateFactory commonNoticeViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewViewModelDelegateFactory designerReviewViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSourceFactory designerStyleSearchSourceFactory,
                com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuDelegateFactory exhibitionMenuDelegateFactory,
                com.kakao.beauty.taldanor.ui.location.FavoriteLocationViewModelDelegateFactory favoriteLocationViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.home.v2.braze.BrazeViewModelDelegateFactory brazeViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegateFactory homePersonalizationViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSourceFactory keywordSearchDesignerSourceFactory,
                com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceDelegateFactory keywordSearchShopSourceDelegateFactory,
                com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegateFactory locationViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderDelegateFactory menuDetailHeaderDelegateFactory,
                com.kakao.beauty.taldanor.ui.review.v2.menu.MenuViewModelDelegateFactory menuViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitViewModelDelegateFactory myBenefitViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.my.list.MyListDelegateFactory myListDelegateFactory,
                com.kakao.beauty.taldanor.ui.my.profile.MyProfileViewModelDelegateFactory myProfileViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.my.sns.MySnsViewModelDelegateFactory mySnsViewModelDelegateFactory,
                hair.provider.PhotoSelectionFactory photoSelectionFactory,
                com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModelDelegateFactory profileViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.home.v2.history.RecentlyViewedViewModelDelegateFactory recentlyViewedViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendationDelegateFactory regionRecommendationDelegateFactory,
                com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegateFactory reservationListDelegateFactory,
                com.kakao.beauty.taldanor.ui.favorite.common.ServiceTypeIndicatorViewModelDelegateFactory serviceTypeIndicatorViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.review.v2.shop.ShopViewModelDelegateFactory shopViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceFactory shopStyleSearchSourceFactory,
                com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerViewModelDelegateFactory styleBookBannerViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegateFactory styleCategoryDelegateFactory,
                com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteViewModelDelegateFactory styleFavoriteViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegateFactory styleRecommendDelegateFactory,
                com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterViewModelFactory styleSearchFilterViewModelFactory,
                com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceFactory styleSearchSourceFactory,
                com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegateFactory unRegisterShopViewModelDelegateFactory,
                SavedStateHandle handle,
                ViewModelLifecycle viewModelLifecycle) {
            // Numbers run from 0 to 99 without gaps or repeats, and follow the alphabetical order
            // of the field names. Each number must stay paired with the case that builds the
            // matching view model type. If a new entry is slotted in mid-list, every later number
            // has to shift with it, or a field will get an instance of its neighbour's type.
            // Appending the new entry at 100 avoids that. Reusing a number makes two fields build
            // the same view model.
            accountCloseReasonViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            accountCloseViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            aiColorResultViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            aiColorViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            aroundSearchPriceFilterViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            benefitsViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            campaignDialogViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            campaignViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            cashReceiptDialogViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            couponDownloadViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            couponScanViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            couponUsageInfoViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            couponsViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            defaultWebViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            designerDetailViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            designerHomeViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            designerMenuListViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            designerReviewListViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            designerSatisfactionSurveysViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            designerStyleListViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            detailReviewViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            developerViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            eventBannerViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            eventPopupViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            eventViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            exhibitionDetailViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            favoriteDesignersViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            favoriteMagazinesViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            favoriteMenusViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            favoriteShopsViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            favoriteStylesViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            hairConditionInputViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            homeViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            keywordInputViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
            keywordSearchAllListViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
            keywordSearchBarViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
            keywordSearchDesignerListViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
            keywordSearchHistoryViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
            keywordSearchHomeViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
            keywordSearchResultListViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
            keywordSearchResultViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
            keywordSearchShopListViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
            keywordSearchSuggestViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
            launchViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
            locationConsentSettingViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
            locationSearchHistoryViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
            locationSearchResultViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
            locationSearchViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
            loginViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
            magazineCommentListViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
            magazineCommentReportViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
            magazineDetailViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
            mainViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
            menuDetailViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
            menuInfoViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
            menuReviewViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
            mobileVerificationViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
            myAroundMapViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
            myDorlaVelListViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
            myAroundViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
            myViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
            nailColorStyleTagViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
            noticeViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
            notificationsViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
            pagedPhotoReviewViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
            // Same assignment as its neighbours. The explicit receiver changes nothing, because no
            // parameter shadows this field.
            this.paymentViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
            photoPickerViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
            photoReviewListViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
            photoReviewViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
            profileEditViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
            profileInputViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
            pushNotificationSettingViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
            quickReservationDesignerEditingViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
            reportViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
            reservationCancelRequestFreeMenuViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
            reservationCancelRequestViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
            reservationChangeViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
            reservationCompleteViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
            reservationDateViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
            reservationDesignerScheduleViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
            reservationDetailViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
            reservationMenuViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
            reservationRequestViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
            reservationTimeTableViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
            reservationViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
            reviewWriteViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
            serviceErrorViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
            settingsViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
            // The shared main view model gets its own number like every other entry. Whether
            // callers see one instance or a fresh one depends on the provider, not on this line.
            sharedMainViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
            shopDesignerListViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
            shopDetailViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
            shopHomeViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
            shopLocationInfoViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
            shopMenuListViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
            shopReservationDesignerViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
            shopReservationMenuViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95);
            shopReservationScheduleViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96);
            shopReservationViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97);
            shopReviewListViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98);
            // Last entry, 99. A new view model added at the end takes 100 and needs a matching
            // case in the provider, or it has nothing to build.
            shopStyleListViewModelProvider = new IndexedViewModelProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 99);
        }

        /**
         * Returns a new PreferenceRepository on every call; nothing in this class caches it. Two
         * callers therefore hold separate repository objects, both wrapping whatever
         * PreferenceStorage the singleton provider hands out.
         */
        private preferences.PreferenceRepository preferenceRepository() {
            // The cast is needed because the provider's get() is not typed as PreferenceStorage
            // here. If that binding ever supplies another type, this fails with ClassCastException
            // when the method runs, not when it compiles.
            return new preferences.PreferenceRepository((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        /**
         * Static bridge to an instance method, so code holding only a component reference can
         * reach it. A null component argument throws NullPointerException here, before any use
         * case is built.
         */
        static account.AccountUseCase getAccountUseCase(ViewModelCImpl component) {
            return component.accountUseCase();
        }

          private account.AccountUseCase accountUseCase() {
            return new account.AccountUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
          }

        /**
         * Same bridge pattern as the account accessor: it forwards to the instance method on the
         * given component. It adds no caching of its own, so each call gets whatever
         * commonUseCase() returns at that moment.
         */
        static usecase.CommonUseCase getCommonUseCase(ViewModelCImpl component) {
            return component.commonUseCase();
        }

          private usecase.CommonUseCase commonUseCase() {
            return new usecase.CommonUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
          }

        /**
         * Forwards to the instance method in the same way. A null component throws
         * NullPointerException.
         */
        static domain.DomainUseCase getDomainUseCase(ViewModelCImpl component) {
            return component.domainUseCase();
        }

          private domain.DomainUseCase domainUseCase() {
            return new domain.DomainUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
          }

        /**
         * Forwards to myBenefitUseCase() on the given component. Its return type is the benefit
         * use case from the my.benefit package, not a shared use case type.
         */
        static com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitUseCase getMyBenefitUseCase(ViewModelCImpl component) {
            return component.myBenefitUseCase();
        }

        /**
         * Forwards to featureUseCase() on the given component, with the same null behaviour as the
         * other bridges.
         */
        static feature.FeatureUseCase getFeatureUseCase(ViewModelCImpl component) {
            return component.featureUseCase();
        }

          private feature.FeatureUseCase featureUseCase() {
            return new feature.FeatureUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
          }

        /**
         * Builds a new PreferenceDataSource on each call, over the same kind of storage that
         * preferenceRepository() uses. The repository and the data source are separate objects.
         * Whether they see the same stored values depends only on the singleton provider returning
         * the same storage.
         */
        private storage.PreferenceDataSource preferenceDataSource() {
            // Same cast as in preferenceRepository(). A mismatched binding surfaces as
            // ClassCastException at call time.
            return new storage.PreferenceDataSource((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        /**
         * Creates a new RemoteUseCase per call around the remote data source held by the singleton
         * provider. Callers that need one shared use case must keep the returned object, because
         * calling again yields another wrapper.
         */
        private usecase.RemoteUseCase remoteUseCase() {
            // The cast to RemoteDataSource is checked only at run time. The provider's declared
            // type gives no compile-time guarantee here.
            return new usecase.RemoteUseCase((app.taldanor.api.TaldanorApi) SingletonCImpl.getNetworkTaldanorDataSourceProvider(singletonCImpl).get());
        }

        /**
         * Creates a new ApiRepository per call around the singleton-held API client. Repositories
         * from separate calls are different objects. Any state they share lives in the client
         * passed in, not in the repository.
         */
        private repository.ApiRepository apiRepository() {
            // The cast to ApiClient fails with ClassCastException at call time if the provider's
            // binding holds another type. Nothing here catches it, so it reaches the caller that
            // asked for the repository.
            return new repository.ApiRepository((app.taldanor.api.TaldanorApi) SingletonCImpl.getNetworkTaldanorDataSourceProvider(singletonCImpl).get());
        }

        /**
         * Provider fields are not final. signUpProvider through userInfoInputProvider are assigned
         * in initLateViewModelProviders and stay null until that method has run, so any read of
         * them must come after it.
         */

        /**
         * Points at this same instance and is handed to every IndexedViewModelProvider as its
         * third argument, so each provider reaches this component rather than another one.
         */
        private final ViewModelCImpl componentImpl = this;

        /**
         * Only ever handed on to the view model providers. No create method here reads it
         * directly.
         */
        private final ActivityRetainedCImpl activityCImpl;

        private final com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegateFactory campaignViewModelDelegateFactory;

        private final com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegateFactory locationViewModelDelegateFactory;

        private final com.kakao.beauty.taldanor.ui.home.v2.braze.BrazeViewModelDelegateFactory brazeViewModelDelegateFactory;

        private final com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegateFactory homePersonalizationViewModelDelegateFactory;

        private final com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSourceFactory keywordSearchDesignerSourceFactory;

        private final com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopViewModelDelegateFactory brandShopViewModelDelegateFactory;

        private final com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceDelegateFactory keywordSearchShopSourceDelegateFactory;

        private final com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderDelegateFactory menuDetailHeaderDelegateFactory;

        private final com.kakao.beauty.taldanor.ui.review.v2.menu.MenuViewModelDelegateFactory menuViewModelDelegateFactory;

        private final com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegateFactory unRegisterShopViewModelDelegateFactory;

        private final com.kakao.beauty.taldanor.ui.my.sns.MySnsViewModelDelegateFactory mySnsViewModelDelegateFactory;

        private final hair.provider.PhotoSelectionFactory photoSelectionFactory;

        private final com.kakao.beauty.taldanor.ui.review.v2.shop.ShopViewModelDelegateFactory shopViewModelDelegateFactory;

        private final com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegateFactory reservationListDelegateFactory;

        private final com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceFactory shopStyleSearchSourceFactory;

        private final com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegateFactory styleCategoryDelegateFactory;

        private final com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerViewModelDelegateFactory styleBookBannerViewModelDelegateFactory;

        private final com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteViewModelDelegateFactory styleFavoriteViewModelDelegateFactory;

        private final com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterViewModelFactory styleSearchFilterViewModelFactory;

        /**
         * Builds a GetShopInfoUseCase over the shop repository. A fresh instance is made on every
         * call, so callers holding one do not share state with callers holding another.
         */
        private com.kakao.beauty.domain.taldanor.shop.GetShopInfoUseCase createShopRepository() {
            return new com.kakao.beauty.domain.taldanor.shop.GetShopInfoUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(
                singletonCImpl).get());
        }

        // Registers the view model providers with switch keys 100 to 108.
        private void initLateViewModelProviders(app.di.report.ReportComponent reportComponent,
                com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteViewModelFactory appReviewWriteViewModelFactory,
                com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModelFactory filterViewModelFactory,
                com.kakao.beauty.taldanor.ui.myaround.source.shop.AroundSearchSourceFactory aroundSearchSourceFactory,
                com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopViewModelDelegateFactory brandShopViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegateFactory campaignViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegateFactory commonFooterViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegateFactory commonNoticeViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewViewModelDelegateFactory designerReviewViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSourceFactory designerStyleSearchSourceFactory,
                com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuDelegateFactory exhibitionMenuDelegateFactory,
                com.kakao.beauty.taldanor.ui.location.FavoriteLocationViewModelDelegateFactory favoriteLocationViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.home.v2.braze.BrazeViewModelDelegateFactory brazeViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegateFactory homePersonalizationViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSourceFactory keywordSearchDesignerSourceFactory,
                com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceDelegateFactory keywordSearchShopSourceDelegateFactory,
                com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegateFactory locationViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderDelegateFactory menuDetailHeaderDelegateFactory,
                com.kakao.beauty.taldanor.ui.review.v2.menu.MenuViewModelDelegateFactory menuViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitViewModelDelegateFactory myBenefitViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.my.list.MyListDelegateFactory myListDelegateFactory,
                com.kakao.beauty.taldanor.ui.my.profile.MyProfileViewModelDelegateFactory myProfileViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.my.sns.MySnsViewModelDelegateFactory mySnsViewModelDelegateFactory,
                hair.provider.PhotoSelectionFactory photoSelectionFactory,
                com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModelDelegateFactory profileViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.home.v2.history.RecentlyViewedViewModelDelegateFactory recentlyViewedViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendationDelegateFactory regionRecommendationDelegateFactory,
                com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegateFactory reservationListDelegateFactory,
                com.kakao.beauty.taldanor.ui.favorite.common.ServiceTypeIndicatorViewModelDelegateFactory serviceTypeIndicatorViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.review.v2.shop.ShopViewModelDelegateFactory shopViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceFactory shopStyleSearchSourceFactory,
                com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerViewModelDelegateFactory styleBookBannerViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegateFactory styleCategoryDelegateFactory,
                com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteViewModelDelegateFactory styleFavoriteViewModelDelegateFactory,
                com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegateFactory styleRecommendDelegateFactory,
                com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterViewModelFactory styleSearchFilterViewModelFactory,
                com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceFactory styleSearchSourceFactory,
                com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegateFactory unRegisterShopViewModelDelegateFactory,
                final SavedStateHandle handle,
                ViewModelLifecycle viewModelFactoryProvider) {
            // All nine providers get the same three components and differ only in the trailing
            // integer. That number alone decides which view model a provider stands for. The keys
            // here run 100 to 108 with no gaps or repeats, and a new provider needs a key not
            // already in use.
            this.signUpProvider = new IndexedViewModelProvider<SignUpViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
            this.styleBookProvider = new IndexedViewModelProvider<StyleBookViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101);
            this.styleFeedProvider = new IndexedViewModelProvider<StyleFeedViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
            this.styleSearchProvider = new IndexedViewModelProvider<StyleSearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
            this.styleProvider = new IndexedViewModelProvider<StyleViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
            this.summeryPhotoReviewProvider = new IndexedViewModelProvider<SummeryPhotoReviewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105);
            this.themeMenuProvider = new IndexedViewModelProvider<ThemeMenuViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 106);
            this.themeShopProvider = new IndexedViewModelProvider<ThemeShopViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 107);
            // The parameters of this method are not read in its body. Only the last integer of
            // each constructor call selects behaviour.
            this.userInfoInputProvider = new IndexedViewModelProvider<UserInfoInputViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108);
        }

        /**
         * Builds a RestoreDesignerUseCase over the designer repository, the type its constructor
         * takes.
         */
        private com.kakao.beauty.domain.taldanor.designer.RestoreDesignerUseCase createPreferenceStorageUseCase() {
            return new com.kakao.beauty.domain.taldanor.designer.RestoreDesignerUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.designer.GetDesignerInfoUseCase createDesignerInfoUseCase() {
            return new com.kakao.beauty.domain.taldanor.designer.GetDesignerInfoUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
        }

        private content.GetContentUseCase createContentUseCase() {
            return new content.GetContentUseCase((app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
        }

        private auth.GetAccessTokenUseCase createAccessTokenUseCase() {
            return new auth.GetAccessTokenUseCase((auth.AuthService) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
        }

        /**
         * Returns a GetShopCouponsUseCase backed by the same shop repository provider as
         * createShopRepository. The two use cases differ, but their source is the same.
         */
        private com.kakao.beauty.domain.taldanor.shop.GetShopCouponsUseCase createShopDetailRepository() {
            return new com.kakao.beauty.domain.taldanor.shop.GetShopCouponsUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
        }

        /**
         * The creator receives the factory field first, then a fresh designer search use case and
         * a fresh filter use case. The arguments are positional, so their order must match the
         * creator's parameter order.
         */
        private com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSource createKeywordSearchDesignerSource() {
            return keywordSearchDesignerSourceFactory.createDesignerSource(searchShopsPageUseCase(), searchShopsPageAltUseCase());
        }

        private reservation.GetReservationsUseCase createReservationsUseCase() {
            return new reservation.GetReservationsUseCase(
                    (app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
        }

        private favorite.AddFavoriteUseCase createAddFavoriteUseCase() {
            return new favorite.AddFavoriteUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.menu.MenuDetailUseCase createMenuDetailUseCase() {
            return new com.kakao.beauty.domain.taldanor.menu.MenuDetailUseCase((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
        }

        /**
         * GetSettingUseCase and SaveSettingUseCase both sit on the preference storage provider. A
         * value saved through one is read through the other only if that provider hands back the
         * same storage.
         */
        private settings.GetSettingUseCase createGetSettingUseCase() {
            return new settings.GetSettingUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        /**
         * The simple name GetRepresentativePhotoReviewsUseCase resolves, through the import, to
         * the designer package. The menu and shop variants below share that simple name, so they
         * must stay fully qualified.
         */
        private GetRepresentativePhotoReviewsUseCase createDesignerRepresentativePhotoReviewsUseCase() {
            return new GetRepresentativePhotoReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get(), (com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        /**
         * The shop search source takes three use cases in this order: search results, filters,
         * then count. Each is built fresh for this one source.
         */
        private com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceDelegate createKeywordSearchShopSource() {
            return keywordSearchShopSourceDelegateFactory.createDelegate(searchDesignersPageAltUseCase(), searchDesignerPagesUseCase(),
                    searchDesignersPageUseCase());
        }

        static com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceDelegate getKeywordShopSource(ViewModelCImpl component) {
          return component.createKeywordSearchShopSource();
        }

        private account.CloseAccountUseCase createCloseAccountUseCase() {
            return new account.CloseAccountUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.location.GetAddressUseCase createAddressUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.GetAddressUseCase(
                    (app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

        private device.DeviceGetCurrentLocationUseCase createCurrentLocationUseCase() {
            return new device.DeviceGetCurrentLocationUseCase((device.LocationManager) SingletonCImpl.getLocationManagerProvider(singletonCImpl).get());
        }

        private device.ObserveCurrentLocationUseCase createObserveCurrentLocationUseCase() {
            return new device.ObserveCurrentLocationUseCase((device.LocationManager) SingletonCImpl.getLocationManagerProvider(singletonCImpl).get());
        }

        private device.GetLocationPermissionStatusUseCase createLocationPermissionStatusUseCase() {
            return new device.GetLocationPermissionStatusUseCase((device.LocationManager) SingletonCImpl.getLocationManagerProvider(singletonCImpl).get());
        }

        private device.GetLocationProviderStatusUseCase createLocationProviderStatusUseCase() {
            return new device.GetLocationProviderStatusUseCase((device.LocationManager) SingletonCImpl.getLocationManagerProvider(singletonCImpl).get());
        }

        private device.CheckLocationSettingsUseCase createCheckLocationSettingsUseCase() {
            return new device.CheckLocationSettingsUseCase((device.LocationManager) SingletonCImpl.getLocationManagerProvider(singletonCImpl).get());
        }

        /**
         * The location service policy agreement is read through the account repository.
         */
        private taldanor.account.usecase.AccountCheckUseCase createLocationAgreementStatusUseCase() {
            return new taldanor.account.usecase.AccountCheckUseCase(
                    (app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.location.AddFavoriteLocationUseCase createAddFavoriteLocationUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.AddFavoriteLocationUseCase(
                    (app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.location.ClearLocationUseCase createClearLocationUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.ClearLocationUseCase(
                    (app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.location.GetCurrentLocationUseCase createNearbyRegionUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.GetCurrentLocationUseCase(
                    (app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Menu-scoped variant. Like the designer and shop variants, it needs both the review
         * repository and the preference storage, in that order.
         */
        private com.kakao.beauty.domain.taldanor.menu.GetRepresentativePhotoReviewsUseCase createMenuRepresentativePhotoReviewsUseCase() {
            return new com.kakao.beauty.domain.taldanor.menu.GetRepresentativePhotoReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get(), (com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        /**
         * The delegate takes thirteen collaborators in a fixed positional order. All but one are
         * built fresh on each call. The region use case is the exception: it comes from the
         * singleton component's provider, so every delegate gets whatever that provider returns
         * rather than a new instance. Inserting or reordering an argument here has to follow the
         * creator's parameter list exactly.
         */
        private com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate createLocationViewModelDelegate() {
            return com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegateCreator.create(
                    locationViewModelDelegateFactory, createObserveCurrentLocationUseCase(), createLocationAgreementStatusUseCase(),
                    createLocationPermissionStatusUseCase(), createLocationProviderStatusUseCase(), createCheckLocationSettingsUseCase(),
                    createCurrentLocationUseCase(), createSaveCurrentRegionUseCase(), createNearbyRegionUseCase(),
                    (com.kakao.beauty.domain.taldanor.location.GetRegionUseCase) SingletonCImpl.getRegionUseCaseProvider(singletonCImpl).get(), createFavoriteLocationsUseCase(),
                    createAddressUseCase(), createAddFavoriteLocationUseCase(), createClearLocationUseCase());
        }

        private tutorial.CompleteTutorialUseCase createCompleteTutorialUseCase() {
            return new tutorial.CompleteTutorialUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        private favorite.RemoveFavoriteUseCase createRemoveFavoriteUseCase() {
            return new favorite.RemoveFavoriteUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Favorite, recent, nearby-region, address, save-region and save-favorite use cases all
         * read the location repository provider. Only createCurrentLocationUseCase uses the
         * location client instead.
         */
        private com.kakao.beauty.domain.taldanor.location.GetDefaultLocationUseCase createFavoriteLocationsUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.GetDefaultLocationUseCase(
                    (app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.service.GetServiceTypesUseCase createServiceTypesUseCase() {
            return new com.kakao.beauty.domain.taldanor.service.GetServiceTypesUseCase(
                    (app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Shop-scoped variant of the representative photo review use case. It takes the same
         * review repository and preference storage pair as the designer and menu variants.
         */
        private com.kakao.beauty.domain.taldanor.shop.GetRepresentativePhotoReviewsUseCase createShopRepresentativePhotoReviewsUseCase() {
            return new com.kakao.beauty.domain.taldanor.shop.GetRepresentativePhotoReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get(), (com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        /**
         * IsLoggedInUseCase, GetAccessTokenUseCase and LogoutUseCase share the auth token store
         * provider. Whether a logout is seen by a later login check depends on that provider
         * returning one store.
         */
        private auth.IsLoggedInUseCase createLoggedInUseCase() {
            return new auth.IsLoggedInUseCase((auth.AuthService) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
        }

        private settings.SaveSettingUseCase createSaveSettingUseCase() {
            return new settings.SaveSettingUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        /**
         * GetFavoritesUseCase, AddFavoriteUseCase, RemoveFavoriteUseCase and ToggleFavoriteUseCase
         * are all separate instances over the favorite repository provider. None of them caches
         * anything in this component.
         */
        private favorite.GetFavoritesUseCase createFavoritesUseCase() {
            return new favorite.GetFavoritesUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
        }

        private media.UploadImageUseCase createUploadImageUseCase() {
            return new media.UploadImageUseCase((app.api.ImageService) SingletonCImpl.getAiColorRepositoryProvider(singletonCImpl).get());
        }

        /**
         * The local user is read from and written to the preference storage, not the account
         * repository. The remote profile comes from createUserProfileUseCase.
         */
        private user.GetLocalUserUseCase createLocalUserUseCase() {
            return new user.GetLocalUserUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase createShopMenusUseCase() {
            return new com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
        }

        /**
         * The user profile is fetched through the account repository, the same provider that
         * CloseAccountUseCase uses.
         */
        private app.usecase.account.ProfileFetcher createUserProfileUseCase() {
            return new app.usecase.account.ProfileFetcher((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.location.SaveCurrentLocationUseCase createSaveCurrentRegionUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.SaveCurrentLocationUseCase(
                    (app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.menu.GetMenuCategoriesUseCase createMenuCategoriesUseCase() {
            return new com.kakao.beauty.domain.taldanor.menu.GetMenuCategoriesUseCase((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.designer.GetDesignerMenusUseCase createDesignerMenusUseCase() {
            return new com.kakao.beauty.domain.taldanor.designer.GetDesignerMenusUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
        }

        /**
         * GetDesignerStylesUseCase, GetDesignerMenusUseCase, GetDesignerSchedulesUseCase and
         * GetDesignerInfoUseCase all draw on the designer repository provider.
         */
        private designerstyle.GetDesignerStylesUseCase createDesignerStylesUseCase() {
            return new designerstyle.GetDesignerStylesUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Unlike createShopReviewsUseCase, which passes only the review repository, this needs the
         * preference storage as a second argument.
         */
        private GetRepresentativeReviewsUseCase createRepresentativeReviewsUseCase() {
            return new GetRepresentativeReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get(), (com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        private account.usecase.AccountLogoutUseCase createLogoutUseCase() {
            return new account.usecase.AccountLogoutUseCase((auth.AuthService) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
        }

        private user.SaveLocalUserUseCase createSaveLocalUserUseCase() {
            return new user.SaveLocalUserUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        private favorite.ToggleFavoriteUseCase createToggleFavoriteUseCase() {
            return new favorite.ToggleFavoriteUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.designer.GetDesignerSchedulesUseCase createDesignerSchedulesUseCase() {
            return new com.kakao.beauty.domain.taldanor.designer.GetDesignerSchedulesUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.location.GetLocationListUseCase createRecentLocationsUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.GetLocationListUseCase(
                    (app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.shop.GetShopReviewsUseCase createShopReviewsUseCase() {
            return new com.kakao.beauty.domain.taldanor.shop.GetShopReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Takes the header factory, then a menu info use case and a fresh menu categories use
         * case, in that positional order.
         */
        private com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderViewModelDelegate createMenuDetailHeaderDelegate() {
            return menuDetailHeaderDelegateFactory.createDelegate(menuRemovalUseCase(), menuHideUseCase());
        }

        static com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderViewModelDelegate getMenuDetailHeaderHelper(ViewModelCImpl component) {
          return component.createMenuDetailHeaderDelegate();
        }

        private com.kakao.beauty.domain.taldanor.location.SaveFavoriteLocationUseCase createSaveFavoriteLocationUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.SaveFavoriteLocationUseCase(
                    (app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

    /**
     * This field's name does not follow its type. It holds the MyListModule, and getMyListSource
     * is its only reader here, passing it to MyListSourceFactory.create. Trace module fields by
     * type, not by name.
     */
    private final com.kakao.beauty.taldanor.ui.my.list.MyListDelegateFactory historyLocationSearchAccessor;

    private final com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitViewModelDelegateFactory benefitSource;

    private final com.kakao.beauty.taldanor.ui.my.sns.MySnsViewModelDelegateFactory snsSource;

    private final com.kakao.beauty.taldanor.ui.my.profile.MyProfileViewModelDelegateFactory locationUseCaseAccessor;

    private final com.kakao.beauty.taldanor.ui.review.v2.shop.ShopViewModelDelegateFactory reviewShopComponent;

    private final com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegateFactory reservationListSource;

    private final com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceFactory styleSearchShopComponent;

    private final com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceDelegateFactory keywordShopDeps;

    private final com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSourceFactory designerKeywordSource;

    private final com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteViewModelDelegateFactory styleFavoriteSource;

    private final com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerViewModelDelegateFactory styleBannerSource;

    private final com.kakao.beauty.taldanor.ui.home.v2.braze.BrazeViewModelDelegateFactory brazeSource;

    private final com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopViewModelDelegateFactory brandShopSource;

    private final com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegateFactory footerComponent;

    private final com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModelFactory myAroundFilter;

    private final com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderDelegateFactory menuHeaderSource;

    /**
     * The delegate factories are final and passed as the first argument of the matching provide
     * call. Each must be assigned in every constructor.
     */
    private final com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegateFactory campaignSource;

    /**
     * Static access methods take the component as an explicit argument and forward to a private
     * getter. Code outside this class can reach the getters this way while they stay private.
     * Where the getter is shown, each call through an access method still builds a new object.
     */
    static com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegate accessRecommendStyleSource(ViewModelCImpl component) {
      return component.styleRecommendDelegate();
    }

    /**
     * Every repository-backed getter below follows one pattern: read the current value from the
     * matching singleton provider, cast it to the repository type and wrap it in a new object.
     * Nothing here caches the result, so two calls return two distinct wrappers. Whether they
     * share the repository depends on that provider.
     */
    private com.kakao.beauty.domain.taldanor.shop.ShopLoader getShopLoader() {
      // The provider result is cast at run time. If that provider is bound to another type, this
      // line throws ClassCastException when the getter is first called, not when the component is
      // created.
      return new com.kakao.beauty.domain.taldanor.shop.ShopLoader((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.designer.DesignerLoader getDesignerLoader() {
      // DesignerLoader, DesignerReader, DesignerFetcher, DesignerChecker and DesignerHandler all
      // read the same designer repository provider. Each getter call makes one new instance.
      return new com.kakao.beauty.domain.taldanor.designer.DesignerLoader((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private devicestate.DeviceStateReader getDeviceStateReader() {
      // All device state classes in this component wrap the device.DeviceRepository provider
      // value. They do not use a repository. package type.
      return new devicestate.DeviceStateReader((device.DeviceRepository) SingletonCImpl.getDeviceRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.designer.DesignerReader getDesignerReader() {
      return new com.kakao.beauty.domain.taldanor.designer.DesignerReader((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.review.v2.menu.MenuReviewViewModelDelegate getMenuReviewSource() {
      return menuReviewModule.createMenuReviewViewModelDelegate(shopMenuReviews(), observeReviewIds(), reviewSummaryList());
    }

    static com.kakao.beauty.taldanor.ui.review.v2.menu.MenuReviewViewModelDelegate getReviewMenuFactory(ViewModelCImpl component) {
      return component.getMenuReviewSource();
    }

    private account.AccountReader getAccountReader() {
      return new account.AccountReader((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static calendar.CalendarLoader accessCalendarLoader(ViewModelCImpl component) {
      return component.getCalendarLoader();
    }

    static calendar.CalendarReader accessCalendarReader(ViewModelCImpl component) {
      return component.getCalendarReader();
    }

    private calendar.CalendarReader getCalendarReader() {
      return new calendar.CalendarReader((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.menu.GetRepresentativePhotoReviewsUseCase accessMenuRepresentativePhotoReviewsUseCase(ViewModelCImpl component) {
      return component.createMenuRepresentativePhotoReviewsUseCase();
    }

    static com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendationDelegate accessRecommendRegionSource(ViewModelCImpl component) {
      return component.regionRecommendationDelegate();
    }

    static com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterViewModel accessStyleSearchFilterSource(ViewModelCImpl component) {
      return component.styleSearchFilterDelegate();
    }

    private calendar.CalendarLoader getCalendarLoader() {
      return new calendar.CalendarLoader((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.designer.DesignerFetcher getDesignerFetcher() {
      return new com.kakao.beauty.domain.taldanor.designer.DesignerFetcher((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private devicestate.DeviceStateWatcher getDeviceStateWatcher() {
      return new devicestate.DeviceStateWatcher((device.DeviceRepository) SingletonCImpl.getDeviceRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.shop.ShopFetcher getShopFetcher() {
      return new com.kakao.beauty.domain.taldanor.shop.ShopFetcher((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.review.v2.menu.MenuPhotoReviewFlowFactory getMenuReviewListSource() {
      return menuReviewModule.createMenuPhotoReviewViewModelDelegate(shopMenuPhotoReviews(), observeReviewIds());
    }

    static com.kakao.beauty.taldanor.ui.review.v2.menu.MenuPhotoReviewFlowFactory getReviewMenuPresenter(ViewModelCImpl component) {
      return component.getMenuReviewListSource();
    }

    private app.usecase.account.AccountFetcher getAccountFetcher() {
      return new app.usecase.account.AccountFetcher((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static devicestate.DeviceStateLoader accessDeviceStateLoader(ViewModelCImpl component) {
      return component.getDeviceStateLoader();
    }

    static calendar.CalendarFetcher accessCalendarFetcher(ViewModelCImpl component) {
      return component.getCalendarFetcher();
    }

    private calendar.CalendarFetcher getCalendarFetcher() {
      return new calendar.CalendarFetcher((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetRepresentativePhotoReviewsUseCase accessShopRepresentativePhotoReviewsUseCase(ViewModelCImpl component) {
      return component.createShopRepresentativePhotoReviewsUseCase();
    }

    static profile.ProfileLoader accessProfileLoader(ViewModelCImpl component) {
      return component.getProfileLoader();
    }

    private profile.ProfileLoader getProfileLoader() {
      return new profile.ProfileLoader((app.api.ProfileApi) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSource accessStyleSearchSource(ViewModelCImpl component) {
      return component.styleSearchSourceDelegate();
    }

    private reservation.ReservationLoader getReservationLoader() {
      return new reservation.ReservationLoader((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    private review.ReviewLoader getReviewLoader() {
      return new review.ReviewLoader((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private account.AccountLoader getAccountLoader() {
      return new account.AccountLoader((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private rating.RatingLoader getRatingLoader() {
      return new rating.RatingLoader((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitViewModelDelegate getMyBenefitSource() {
      // Two use cases and two coroutine values are passed. The scope is read from the singleton's
      // application scope provider; the dispatcher is the IO one. The provider takes them by
      // position, so their order must match BenefitViewModelProvider.provide. The same pair, in the
      // same order, is passed in getMyListSource, getMyProfileSource and getMySnsSource.
      return com.kakao.beauty.taldanor.ui.my.benefit.BenefitViewModelProvider.provide(benefitSource, myBenefitUseCase(), myBenefitUseCase(), (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    private com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitUseCase myBenefitUseCase() {
      return new com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitUseCase((app.api.BenefitApi) SingletonCImpl.getMyRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitViewModelDelegate getMyActionSource(ViewModelCImpl component) {
      return component.getMyBenefitSource();
    }

    private account.AccountUpdater getAccountUpdater() {
      return new account.AccountUpdater((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static community.CommunityLoader accessCommunityLoader(ViewModelCImpl component) {
      return component.getCommunityLoader();
    }

    static calendar.CalendarUpdater accessCalendarUpdater(ViewModelCImpl component) {
      return component.getCalendarUpdater();
    }

    private calendar.CalendarUpdater getCalendarUpdater() {
      return new calendar.CalendarUpdater((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.ShopChecker accessShopChecker(ViewModelCImpl component) {
      return component.getShopChecker();
    }

    private com.kakao.beauty.domain.taldanor.shop.ShopChecker getShopChecker() {
      return new com.kakao.beauty.domain.taldanor.shop.ShopChecker((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static banner.BannerReader accessBannerReader(ViewModelCImpl component) {
      return component.getBannerReader();
    }

    private banner.BannerReader getBannerReader() {
      return new banner.BannerReader((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegate accessUnregisteredShopSource(ViewModelCImpl component) {
      return component.unRegisterShopViewModelDelegate();
    }

    private devicestate.DeviceStateLoader getDeviceStateLoader() {
      return new devicestate.DeviceStateLoader((device.DeviceRepository) SingletonCImpl.getDeviceRepositoryProvider(singletonCImpl).get());
    }

    private review.ReviewReader getReviewReader() {
      return new review.ReviewReader((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private member.MemberLoader getMemberLoader() {
      // MemberLoader is constructed from the AccountRepository provider. Changes to that binding
      // reach the member classes as well as the account classes.
      return new member.MemberLoader((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuLoader getMenuLoader() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuLoader((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.my.list.MyListViewModel getMyListSource() {
      // getAppLinksUseCase is called once per source. MyListViewModel and MySnsViewModelDelegate
      // each receive the result of a separate call, made at the moment the source is built.
      return com.kakao.beauty.taldanor.ui.my.list.ListViewModelProvider.provide(historyLocationSearchAccessor, getAppLinksUseCase(), (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    static com.kakao.beauty.taldanor.ui.my.list.MyListViewModel getMyListInfo(ViewModelCImpl component) {
      return component.getMyListSource();
    }

    private account.AccountChecker getAccountChecker() {
      return new account.AccountChecker((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.history.location.search.LocationSearchHistoryReader accessLocationSearchHistoryReader(ViewModelCImpl component) {
      return component.getLocationSearchHistoryReader();
    }

    static calendar.CalendarChecker accessCalendarChecker(ViewModelCImpl component) {
      return component.getCalendarChecker();
    }

    private calendar.CalendarChecker getCalendarChecker() {
      return new calendar.CalendarChecker((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static GetRepresentativeReviewsUseCase accessRepresentativeReviewsUseCase(ViewModelCImpl component) {
      return component.getRepresentativeReviewsUseCase();
    }

    static banner.BannerFetcher accessBannerFetcher(ViewModelCImpl component) {
      return component.getBannerFetcher();
    }

    private banner.BannerFetcher getBannerFetcher() {
      return new banner.BannerFetcher((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static review.ReviewResolver accessReviewResolver(ViewModelCImpl component) {
      return component.getReviewResolver();
    }

    private review.ReviewResolver getReviewResolver() {
      return new review.ReviewResolver((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private remote.RemoteLoader getRemoteLoader() {
      // RemoteLoader and RemoteReader read from getApiProvider, not from a
      // get...RepositoryProvider method. The value is cast to ApiRepository.
      return new remote.RemoteLoader((app.api.AccountService) SingletonCImpl.getApiProvider(singletonCImpl).get());
    }

    private review.ReviewFetcher getReviewFetcher() {
      return new review.ReviewFetcher((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private stylebook.StyleBookLoader getStyleBookLoader() {
      return new stylebook.StyleBookLoader((app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuReader getMenuReader() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuReader((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.my.profile.MyProfileViewModelDelegate getMyProfileSource() {
      // The profile delegate is built with a fresh AccountInfoUseCase. Its dispatcher arguments
      // follow the same order as in getMyBenefitSource.
      return com.kakao.beauty.taldanor.ui.my.profile.ProfileViewModelProvider.provide(locationUseCaseAccessor, accountInfoUseCase(), (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    static com.kakao.beauty.taldanor.ui.my.profile.MyProfileViewModelDelegate getProfileInfo(ViewModelCImpl component) {
      return component.getMyProfileSource();
    }

    private community.CommunityReader getCommunityReader() {
      return new community.CommunityReader((app.api.HistoryApi) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.history.search.SearchHistoryReader accessSearchHistoryReader(ViewModelCImpl component) {
      return component.getSearchHistoryReader();
    }

    static calendar.CalendarHandler accessCalendarHandler(ViewModelCImpl component) {
      return component.getCalendarHandler();
    }

    private calendar.CalendarHandler getCalendarHandler() {
      return new calendar.CalendarHandler((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.ShopHandler accessShopHandler(ViewModelCImpl component) {
      return component.getShopHandler();
    }

    private com.kakao.beauty.domain.taldanor.shop.ShopHandler getShopHandler() {
      return new com.kakao.beauty.domain.taldanor.shop.ShopHandler((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static banner.BannerChecker accessBannerChecker(ViewModelCImpl component) {
      return component.getBannerChecker();
    }

    private banner.BannerChecker getBannerChecker() {
      return new banner.BannerChecker((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static config.ConfigReader accessConfigReader(ViewModelCImpl component) {
      return component.getConfigReader();
    }

    private config.ConfigReader getConfigReader() {
      return new config.ConfigReader((com.kakao.beauty.data.remoteconfig.taldanor.TaldanorRemoteConfig) SingletonCImpl.getConfigProvider(singletonCImpl).get());
    }

    private community.CommunityLoader getCommunityLoader() {
      return new community.CommunityLoader((app.api.HistoryApi) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }

    private stylesearch.StyleSearchLoader getStyleSearchLoader() {
      // The repository is read from the singleton's provider on every call.
      return new stylesearch.StyleSearchLoader((app.api.StyleTagApi) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private stylebook.StyleBookReader getStyleBookReader() {
      return new stylebook.StyleBookReader((app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuFetcher getMenuFetcher() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuFetcher((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.my.sns.MySnsViewModelDelegate getMySnsSource() {
      // Same argument shape as getMyListSource: module, app links, then the scope and the IO
      // dispatcher in the same order.
      return com.kakao.beauty.taldanor.ui.my.sns.SnsViewModelProvider.provide(snsSource, getAppLinksUseCase(), (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    static com.kakao.beauty.taldanor.ui.my.sns.MySnsViewModelDelegate getSnsRepository(ViewModelCImpl component) {
      return component.getMySnsSource();
    }

    private account.AccountHandler getAccountHandler() {
      return new account.AccountHandler((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static review.ReviewFinder accessReviewFinder(ViewModelCImpl component) {
      return component.getReviewFinder();
    }

    private review.ReviewFinder getReviewFinder() {
      return new review.ReviewFinder((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    static devicestate.DeviceStateFetcher accessDeviceStateFetcher(ViewModelCImpl component) {
      return component.getDeviceStateFetcher();
    }

    private devicestate.DeviceStateFetcher getDeviceStateFetcher() {
      return new devicestate.DeviceStateFetcher((device.DeviceRepository) SingletonCImpl.getDeviceRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.designer.DesignerReader accessDesignerReader(ViewModelCImpl component) {
      return component.getDesignerReader();
    }

    static banner.BannerHandler accessBannerHandler(ViewModelCImpl component) {
      return component.getBannerHandler();
    }

    private banner.BannerHandler getBannerHandler() {
      return new banner.BannerHandler((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static member.MemberReader accessMemberReader(ViewModelCImpl component) {
      return component.getMemberReader();
    }

    private member.MemberReader getMemberReader() {
      return new member.MemberReader((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private remote.RemoteReader getRemoteReader() {
      return new remote.RemoteReader((app.api.AccountService) SingletonCImpl.getApiProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.designer.DesignerChecker getDesignerChecker() {
      return new com.kakao.beauty.domain.taldanor.designer.DesignerChecker((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private stylebook.StyleBookFetcher getStyleBookFetcher() {
      return new stylebook.StyleBookFetcher((app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    private rating.RatingReader getRatingReader() {
      return new rating.RatingReader((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    private devicestate.DeviceStateChecker getDeviceStateChecker() {
      return new devicestate.DeviceStateChecker((device.DeviceRepository) SingletonCImpl.getDeviceRepositoryProvider(singletonCImpl).get());
    }

    private account.AccountWatcher getAccountWatcher() {
      return new account.AccountWatcher((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewViewModelDelegate accessDesignerReviewSource(ViewModelCImpl component) {
      return component.designerReviewLoader();
    }

    static devicestate.DeviceStateUpdater accessDeviceStateUpdater(ViewModelCImpl component) {
      return component.getDeviceStateUpdater();
    }

    private devicestate.DeviceStateUpdater getDeviceStateUpdater() {
      return new devicestate.DeviceStateUpdater((device.DeviceRepository) SingletonCImpl.getDeviceRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.ShopFetcher accessShopFetcher(ViewModelCImpl component) {
      return component.getShopFetcher();
    }

    static banner.BannerUpdater accessBannerUpdater(ViewModelCImpl component) {
      return component.getBannerUpdater();
    }

    private banner.BannerUpdater getBannerUpdater() {
      return new banner.BannerUpdater((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static remote.RemoteFetcher accessRemoteFetcher(ViewModelCImpl component) {
      return component.getRemoteFetcher();
    }

    private remote.RemoteFetcher getRemoteFetcher() {
      return new remote.RemoteFetcher((app.api.AccountService) SingletonCImpl.getApiProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.history.location.search.LocationSearchHistoryReader getLocationSearchHistoryReader() {
      // The history readers are built on PreferenceStorage, not on a remote repository. Their data
      // follows whatever the shared preference storage provider returns.
      return new com.kakao.beauty.domain.history.location.search.LocationSearchHistoryReader((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.designer.DesignerHandler getDesignerHandler() {
      return new com.kakao.beauty.domain.taldanor.designer.DesignerHandler((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private stylebook.StyleBookChecker getStyleBookChecker() {
      return new stylebook.StyleBookChecker((app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    private rating.RatingFetcher getRatingFetcher() {
      return new rating.RatingFetcher((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    private settings.SettingsLoader getSettingsLoader() {
      // Settings, preference and local state classes all wrap the shared preference storage
      // provider. Changing that binding affects all of them together.
      return new settings.SettingsLoader((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private config.ConfigLoader getConfigLoader() {
      // ConfigLoader reads from getConfigProvider rather than a get...RepositoryProvider method,
      // yet casts the result to ConfigRepository. A change to that provider's bound type surfaces
      // here as a ClassCastException.
      return new config.ConfigLoader((com.kakao.beauty.data.remoteconfig.taldanor.TaldanorRemoteConfig) SingletonCImpl.getConfigProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerPhotoReviewLoader accessDesignerReviewListSource(ViewModelCImpl component) {
      return component.designerPhotoReviewLoader();
    }

    static devicestate.DeviceStateHandler accessDeviceStateHandler(ViewModelCImpl component) {
      return component.getDeviceStateHandler();
    }

    private devicestate.DeviceStateHandler getDeviceStateHandler() {
      return new devicestate.DeviceStateHandler((device.DeviceRepository) SingletonCImpl.getDeviceRepositoryProvider(singletonCImpl).get());
    }

    static rating.RatingLoader accessRatingLoader(ViewModelCImpl component) {
      return component.getRatingLoader();
    }

    static rating.RatingHandler accessRatingHandler(ViewModelCImpl component) {
      return component.getRatingHandler();
    }

    private rating.RatingHandler getRatingHandler() {
      return new rating.RatingHandler((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    static general.GeneralLoader accessGeneralLoader(ViewModelCImpl component) {
      return component.getGeneralLoader();
    }

    private general.GeneralLoader getGeneralLoader() {
      return new general.GeneralLoader((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private preference.PreferenceLoader getPreferenceLoader() {
      return new preference.PreferenceLoader((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.shop.ShopReader getShopReader() {
      return new com.kakao.beauty.domain.taldanor.shop.ShopReader((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuChecker getMenuChecker() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuChecker((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    private review.ReviewChecker getReviewChecker() {
      return new review.ReviewChecker((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private settings.SettingsReader getSettingsReader() {
      return new settings.SettingsReader((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private SetRecentLocationSearchTermsUseCase getSetRecentLocationSearchTermsUseCase() {
      // The constructor takes two singleton values by position: the remote config repository
      // first, then PreferenceStorage. Both providers are read each time this getter runs.
      return new SetRecentLocationSearchTermsUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get(), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static SetRecentLocationSearchTermsUseCase getSetRecentLocationSearchTermsUseCase(ViewModelCImpl component) {
      return component.getSetRecentLocationSearchTermsUseCase();
    }

    private com.kakao.beauty.domain.history.location.search.AddLocationSearchHistory addLocationSearchHistory() {
      return new com.kakao.beauty.domain.history.location.search.AddLocationSearchHistory((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.history.location.search.DeduplicateLocationSearchHistories deduplicateLocationSearchHistories() {
      return new com.kakao.beauty.domain.history.location.search.DeduplicateLocationSearchHistories((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.designer.GetPhotoReviewsUseCase designerGetPhotoReviewsUseCase() {
      return new com.kakao.beauty.domain.taldanor.designer.GetPhotoReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private taldanor.account.usecase.PushAgreeUseCase pushAgreeUseCase() {
      return new taldanor.account.usecase.PushAgreeUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.history.location.search.AddLocationSearchHistory getLocationSearchHistory(ViewModelCImpl component) {
      return component.addLocationSearchHistory();
    }

    static com.kakao.beauty.domain.history.location.search.DeduplicateLocationSearchHistories getHistorySearchRepository(ViewModelCImpl component) {
      return component.deduplicateLocationSearchHistories();
    }

    static com.kakao.beauty.domain.taldanor.designer.GetPhotoReviewsUseCase getPagedShopSource(ViewModelCImpl component) {
      return component.designerGetPhotoReviewsUseCase();
    }

    static taldanor.account.usecase.PushAgreeUseCase getCouponsSource(ViewModelCImpl component) {
      return component.pushAgreeUseCase();
    }

    static com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSource accessStyleSearchDesignerSource(ViewModelCImpl component) {
      return component.designerStyleSearchSource();
    }

    static config.ConfigFetcher accessConfigFetcher(ViewModelCImpl component) {
      return component.getConfigFetcher();
    }

    private config.ConfigFetcher getConfigFetcher() {
      return new config.ConfigFetcher((com.kakao.beauty.data.remoteconfig.taldanor.TaldanorRemoteConfig) SingletonCImpl.getConfigProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.menu.MenuLoader accessMenuLoader(ViewModelCImpl component) {
      return component.getMenuLoader();
    }

    static common.CommonLoader accessCommonLoader(ViewModelCImpl component) {
      return component.getCommonLoader();
    }

    private common.CommonLoader getCommonLoader() {
      return new common.CommonLoader((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    static member.MemberFetcher accessMemberFetcher(ViewModelCImpl component) {
      return component.getMemberFetcher();
    }

    private member.MemberFetcher getMemberFetcher() {
      return new member.MemberFetcher((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.history.search.SearchHistoryReader getSearchHistoryReader() {
      // Like the location history reader, this reads from PreferenceStorage. A new reader is made
      // per call over the same provider.
      return new com.kakao.beauty.domain.history.search.SearchHistoryReader((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private campaign.CampaignLoader getCampaignLoader() {
      // CampaignLoader reads the campaign repository provider. The campaignSource module field is
      // not used by this getter.
      return new campaign.CampaignLoader((app.api.ExhibitionApi) SingletonCImpl.getCampaignRepositoryProvider(singletonCImpl).get());
    }

    private review.ReviewHandler getReviewHandler() {
      return new review.ReviewHandler((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private review.ReviewUpdater getReviewUpdater() {
      return new review.ReviewUpdater((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.location.LocationLoader getLocationLoader() {
      // LocationLoader wraps the location repository provider and is built again on every call,
      // like the other getters.
      return new com.kakao.beauty.domain.taldanor.location.LocationLoader((app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
    }

    private preference.PreferenceReader getPreferenceReader() {
      return new preference.PreferenceReader((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuDelegate accessExhibitionMenuSource(ViewModelCImpl component) {
      return component.exhibitionMenuDelegate();
    }

    static config.ConfigChecker accessConfigChecker(ViewModelCImpl component) {
      return component.getConfigChecker();
    }

    private config.ConfigChecker getConfigChecker() {
      return new config.ConfigChecker((com.kakao.beauty.data.remoteconfig.taldanor.TaldanorRemoteConfig) SingletonCImpl.getConfigProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.menu.MenuReader accessMenuReader(ViewModelCImpl component) {
      return component.getMenuReader();
    }

    static common.CommonReader accessCommonReader(ViewModelCImpl component) {
      return component.getCommonReader();
    }

    private common.CommonReader getCommonReader() {
      return new common.CommonReader((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    static review.ReviewProcessor accessReviewProcessor(ViewModelCImpl component) {
      return component.getReviewProcessor();
    }

    private review.ReviewProcessor getReviewProcessor() {
      return new review.ReviewProcessor((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private localstate.LocalStateLoader getLocalStateLoader() {
      return new localstate.LocalStateLoader((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private banner.BannerLoader getBannerLoader() {
      // BannerLoader reads the banner repository provider on each call. Banner access methods
      // forward to separate getters and do not go through this one.
      return new banner.BannerLoader((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    private review.ReviewWatcher getReviewWatcher() {
      return new review.ReviewWatcher((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private rating.RatingChecker getRatingChecker() {
      // RatingChecker is read from a different provider than RatingLoader, RatingReader and
      // RatingFetcher. Check the provider used here before changing rating bindings.
      return new rating.RatingChecker((app.api.ImageService) SingletonCImpl.getAiColorRepositoryProvider(singletonCImpl).get());
    }

    private search.SearchLoader getSearchLoader() {
      // SearchLoader wraps the search repository provider. The history reader and the recent-terms
      // use case work on PreferenceStorage instead.
      return new search.SearchLoader((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }

    private SetRecentSearchTermsUseCase getSetRecentSearchTermsUseCase() {
      // Same argument order as getSetRecentLocationSearchTermsUseCase: remote config repository
      // first, PreferenceStorage second. A new use case is built on every call.
      return new SetRecentSearchTermsUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get(), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static SetRecentSearchTermsUseCase getSetRecentSearchTermsUseCase(ViewModelCImpl component) {
      return component.getSetRecentSearchTermsUseCase();
    }

    static com.kakao.beauty.taldanor.ui.location.FavoriteLocationViewModelDelegate accessLocationSource(ViewModelCImpl component) {
      return component.locationDelegate();
    }

    static member.MemberChecker accessMemberChecker(ViewModelCImpl component) {
      return component.getMemberChecker();
    }

    private member.MemberChecker getMemberChecker() {
      return new member.MemberChecker((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.menu.MenuFetcher accessMenuFetcher(ViewModelCImpl component) {
      return component.getMenuFetcher();
    }

    private final com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewViewModelDelegateFactory designerReviewViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSourceFactory designerStyleSearchSourceFactory;

    private final com.kakao.beauty.taldanor.ui.location.FavoriteLocationViewModelDelegateFactory favoriteLocationViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuDelegateFactory exhibitionMenuDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendationDelegateFactory regionRecommendationDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegateFactory styleRecommendDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.home.v2.history.RecentlyViewedViewModelDelegateFactory recentlyViewedViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModelDelegateFactory profileViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteViewModelFactory appReviewWriteViewModelFactory;

    private final com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegateFactory commonNoticeViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.myaround.source.shop.AroundSearchSourceFactory aroundSearchSourceFactory;

    private final com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModelFactory filterViewModelFactory;

    private final com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitViewModelDelegateFactory myBenefitViewModelDelegateFactory;

    private final com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceFactory styleSearchSourceFactory;

    /**
     * The static access methods let code outside this instance reach the private builders. Each
     * one that calls a builder gets a new object per call, so a caller that needs one shared
     * instance must keep the result itself.
     */
    static usecase.ReportReviewUseCase accessReportReviewUseCase(ViewModelCImpl component) {
      return component.reportReviewUseCase();
    }

    private com.kakao.beauty.domain.taldanor.designer.GetDesignerUseCase getDesignerUseCase() {
      // The cast is checked at run time. If the provider yields a different type,
      // ClassCastException is thrown here rather than inside the use case.
      return new com.kakao.beauty.domain.taldanor.designer.GetDesignerUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private review.GetReviewsUseCase getReviewsUseCase() {
      return new review.GetReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private coupon.GetCouponsUseCase getCouponsUseCase() {
      // Coupon listing, detail, download, registration and available coupons all share the coupon
      // repository binding.
      return new coupon.GetCouponsUseCase((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    private theme.GetThemeUseCase getThemeUseCase() {
      return new theme.GetThemeUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
    }

    private reservation.GetReservationConfigUseCase getReservationConfigUseCase() {
      return new reservation.GetReservationConfigUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    /**
     * The delegate factory goes in first, followed by two newly built use cases. Java evaluates
     * the arguments left to right, so getProfileUseCase() runs before getUserInfoUseCase().
     */
    private com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModelDelegate profileViewModelDelegate() {
      return com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModel_Factory.newInstance(profileViewModelDelegateFactory, checkProfileFlag(), getGender());
    }

    private app.profile.usecase.CheckProfileFlag checkProfileFlag() {
      return new app.profile.usecase.CheckProfileFlag((app.api.ProfileApi) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
    }

    private app.profile.usecase.GetGender getGender() {
      return new app.profile.usecase.GetGender((app.api.ProfileApi) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
    }

    private app.style.usecase.GetMenuStylesUseCase getMenuStylesUseCase() {
      return new app.style.usecase.GetMenuStylesUseCase((app.api.StyleApi) SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
    }

    private menuhistory.GetMenuHistoriesUseCase getMenuHistoriesUseCase() {
      return new menuhistory.GetMenuHistoriesUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private menuhistory.RemoveMenuHistoryUseCase removeMenuHistoryUseCase() {
      return new menuhistory.RemoveMenuHistoryUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private app.style.usecase.GetStylesByIdsUseCase getStylesByIdsUseCase() {
      return new app.style.usecase.GetStylesByIdsUseCase((app.api.StyleApi) SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
    }

    private app.usecase.history.StyleHistoryReader styleHistoryReader() {
      return new app.usecase.history.StyleHistoryReader((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private app.usecase.history.StyleHistoryRemover styleHistoryRemover() {
      return new app.usecase.history.StyleHistoryRemover((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private app.style.usecase.GetProductCategoriesUseCase getProductCategoriesUseCase() {
      return new app.style.usecase.GetProductCategoriesUseCase((app.api.StyleApi) SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
    }

    private stylebook.GetStyleBookBannersUseCase getStyleBookBannersUseCase() {
      return new stylebook.GetStyleBookBannersUseCase((app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    private app.reservation.GetReservationPageUseCase getReservationPageUseCase() {
      return new app.reservation.GetReservationPageUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    private history.StyleHistoryWriter styleHistoryWriter() {
      // The writer needs both the taldanor repository and the preference storage. The two
      // providers are read in argument order, taldanor first.
      return new history.StyleHistoryWriter((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.location.GetCurrentLocationUseCase accessGetCurrentLocationUseCase(ViewModelCImpl component) {
      return component.getCurrentLocationUseCase();
    }

    static com.kakao.beauty.domain.taldanor.service.GetServiceBannerUseCase accessGetServiceBannerUseCase(ViewModelCImpl component) {
      return component.getServiceBannerUseCase();
    }

    private com.kakao.beauty.domain.taldanor.service.GetServiceBannerUseCase getServiceBannerUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetServiceBannerUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.usecase.CancelReservationUseCase accessCancelReservationUseCase(ViewModelCImpl component) {
      return component.cancelReservationUseCase();
    }

    static usecase.ReportDesignerUseCase accessReportDesignerUseCase(ViewModelCImpl component) {
      return component.reportDesignerUseCase();
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuSummaryUseCase getMenuUseCase() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuSummaryUseCase((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.menu.MenuSummaryUseCase getMenuUseCase(ViewModelCImpl component) {
      return component.getMenuUseCase();
    }

    private com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerPhotoReviewLoader designerPhotoReviewLoader() {
      // This loader and designerReviewLoader share designerReviewViewModelDelegateFactory. Each
      // calls observeReviewIds() on its own.
      return com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerViewModelFactory.create(designerReviewViewModelDelegateFactory, shopDesignerPhotoReviews(), observeReviewIds());
    }

    private coupon.DownloadCouponUseCase downloadCouponUseCase() {
      return new coupon.DownloadCouponUseCase((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    private theme.GetThemeListUseCase getThemeListUseCase() {
      return new theme.GetThemeListUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
    }

    private account.GetAccountUseCase getAccountUseCase() {
      return new account.GetAccountUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.home.v2.history.RecentlyViewedViewModelDelegate recentlyViewedViewModelDelegate() {
      // Eight history sources are passed in, followed by the coroutine scope and the IO
      // dispatcher. The scope comes from the singleton component's provider. The dispatcher comes
      // from a static call made afresh on every build.
      return com.kakao.beauty.taldanor.ui.home.v2.history.HistoryViewModel_Factory.newInstance(recentlyViewedViewModelDelegateFactory, getMenuStylesUseCase(), getMenuHistoriesUseCase(), removeMenuHistoryUseCase(), mergeMenuHistoriesUseCase(), getStylesByIdsUseCase(), styleHistoryReader(), styleHistoryRemover(), styleHistoryMerger(),
          (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    private preference.GetPreferencesUseCase getPreferencesUseCase() {
      return new preference.GetPreferencesUseCase((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static member.GetMemberUseCase accessGetMemberUseCase(ViewModelCImpl component) {
      return component.getMemberUseCase();
    }

    static GetTaldanorHostUseCase accessGetTaldanorHostUseCase(ViewModelCImpl component) {
      return component.getTaldanorHostUseCase();
    }

    static app.reservation.GetReservationUseCase accessGetReservationUseCase(ViewModelCImpl component) {
      return component.getReservationUseCase();
    }

    static usecase.ReportShopUseCase accessReportShopUseCase(ViewModelCImpl component) {
      return component.reportShopUseCase();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopEventsUseCase getShopUseCase() {
      // Shop details, menus and designers share the shop repository binding.
      return new com.kakao.beauty.domain.taldanor.shop.GetShopEventsUseCase(singletonCImpl.shopRepositoryProvider.get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetShopEventsUseCase getShopUseCase(ViewModelCImpl component) {
      return component.getShopUseCase();
    }

    /**
     * Unlike designerPhotoReviewLoader, this loader also takes a review filter use case. Both
     * loaders still use the same delegate factory.
     */
    private com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewViewModelDelegate designerReviewLoader() {
      return designerReviewViewModelDelegateFactory.createReviewDelegate(shopDesignerReviews(), observeReviewIds(), reviewSummaryList());
    }

    static com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewViewModelDelegate getDesignerReviewSource(ViewModelCImpl component) {
      return component.designerReviewLoader();
    }

    private com.kakao.beauty.domain.taldanor.service.GetServiceInfoUseCase getServiceInfoUseCase() {
      // Every use case builder returns a new instance on each call and asks the singleton provider
      // for its repository at that moment. Two calls never hand back the same use case object.
      return new com.kakao.beauty.domain.taldanor.service.GetServiceInfoUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

    private theme.GetThemeShopsUseCase getThemeShopsUseCase() {
      return new theme.GetThemeShopsUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
    }

    private account.UpdateAccountUseCase updateAccountUseCase() {
      return new account.UpdateAccountUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendationDelegate regionRecommendationDelegate() {
      return com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendViewModel_Factory.newInstance(regionRecommendationDelegateFactory, getHomeRegionsUseCase(), getPopularShopsUseCase(), getAroundBookableShopsUseCase(), getHomeRecommendMenuUseCase(), getPopularDesignersUseCase());
    }

    private com.kakao.beauty.taldanor.ui.review.v2.shop.ShopReviewViewModelDelegate shopReviewViewModelDelegate() {
      // This delegate and shopReviewLoader share shopViewModelDelegateFactory. This one takes
      // getShopReviewsUseCase, while the loader takes loadShopReviewsUseCase; the two are distinct
      // types built from the same review repository provider.
      return com.kakao.beauty.taldanor.ui.review.v2.shop.ShopDetailViewModelFactory.create(shopViewModelDelegateFactory, designerShopReviews(), observeReviewIds(), reviewSummaryList());
    }

    static com.kakao.beauty.domain.taldanor.service.GetBannersUseCase accessGetBannersUseCase(ViewModelCImpl component) {
      return component.getBannersUseCase();
    }

    static home.GetHomeUseCase accessGetHomeUseCase(ViewModelCImpl component) {
      return component.getHomeUseCase();
    }

    static review.DeleteReviewUseCase accessDeleteReviewUseCase(ViewModelCImpl component) {
      return component.deleteReviewUseCase();
    }

    static usecase.ReportMenuUseCase accessReportMenuUseCase(ViewModelCImpl component) {
      return component.reportMenuUseCase();
    }

    private favorite.GetFavoriteStylesUseCase getFavoriteStylesUseCase() {
      return new favorite.GetFavoriteStylesUseCase((app.api.StyleApi) SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSource designerStyleSearchSource() {
      return com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerSearchSourceProvider.provideSource(designerStyleSearchSourceFactory, designerPagedUseCase());
    }

    private GetEventPopupUseCase getEventPopupUseCase() {
      // The event popup use case needs both the service repository and the preference storage,
      // which are read in that order.
      return new GetEventPopupUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get(), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopsUseCase getShopsUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopsUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.service.GetServiceStatusUseCase getServiceStatusUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetServiceStatusUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

    private appconfig.GetConfigUseCase getConfigUseCase() {
      return new appconfig.GetConfigUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.review.v2.shop.ShopPhotoReviewFlowProvider shopReviewLoader() {
      return shopViewModelDelegateFactory.createShopPhotoReviewDelegate(shopPhotoReviews(), observeReviewIds());
    }

    static com.kakao.beauty.taldanor.ui.review.v2.shop.ShopPhotoReviewFlowProvider reviewShopSourceOf(ViewModelCImpl component) {
      return component.shopReviewLoader();
    }

    static com.kakao.beauty.domain.taldanor.service.GetServiceConfigUseCase accessGetServiceConfigUseCase(ViewModelCImpl component) {
      return component.getServiceConfigUseCase();
    }

    private com.kakao.beauty.domain.taldanor.service.GetServiceConfigUseCase getServiceConfigUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetServiceConfigUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

    static home.GetHomeSectionsUseCase accessGetHomeSectionsUseCase(ViewModelCImpl component) {
      return component.getHomeSectionsUseCase();
    }

    static reservation.GetReservationCountUseCase accessGetReservationCountUseCase(ViewModelCImpl component) {
      return component.getReservationCountUseCase();
    }

    private reservation.GetReservationCountUseCase getReservationCountUseCase() {
      return new reservation.GetReservationCountUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ReportStyleUseCase accessReportStyleUseCase(ViewModelCImpl component) {
      return component.reportStyleUseCase();
    }

    private com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteViewModel appReviewWriteDelegate() {
      return appReviewWriteViewModelFactory.create(appReviewCompletionSaver(), appReviewCompletionCheck());
    }

    static com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteViewModel getFavoriteCommon(ViewModelCImpl component) {
      return component.appReviewWriteDelegate();
    }

    static homeusecase.GetHomeQuickButtonsUseCase getReviewMenuSource(ViewModelCImpl component) {
      return component.getHomeQuickButtonsUseCase();
    }

    static homeusecase.GetHomePushNotificationUseCase getReviewSource2(ViewModelCImpl component) {
      return component.getHomePushNotificationUseCase();
    }

    static homeusecase.GetHomeSearchBarUseCase getCampaignSource2(ViewModelCImpl component) {
      return component.getHomeSearchBarUseCase();
    }

    static w7.GetHomeBannersUseCase getBrandSource(ViewModelCImpl component) {
      return component.getHomeBannersUseCase();
    }

    private com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuDelegate exhibitionMenuDelegate() {
      return exhibitionMenuDelegateFactory.createDelegate(getExhibitionMenusUseCase());
    }

    private com.kakao.beauty.domain.taldanor.service.GetServiceNoticeUseCase getServiceNoticeUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetServiceNoticeUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private notice.GetNoticesUseCase getNoticesUseCase() {
      return new notice.GetNoticesUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase getShopMenusUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase(singletonCImpl.shopRepositoryProvider.get());
    }

    private coupon.GetCouponsByShopAndMenu getCouponUseCase() {
      return new coupon.GetCouponsByShopAndMenu((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static coupon.GetCouponsByShopAndMenu getCouponUseCase(ViewModelCImpl component) {
      return component.getCouponUseCase();
    }

    private com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceDelegate shopStyleSearchSource() {
      return com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopSearchSourceProvider.provideSource(shopStyleSearchSourceFactory, serviceProductPagedUseCase());
    }

    static com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceDelegate styleShopSource(ViewModelCImpl component) {
      return component.shopStyleSearchSource();
    }

    static com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceDelegate getStyleShopSource(ViewModelCImpl component) {
      return component.shopStyleSearchSource();
    }

    static around.GetAroundFiltersUseCase accessGetAroundFiltersUseCase(ViewModelCImpl component) {
      return component.getAroundFiltersUseCase();
    }

    private around.GetAroundFiltersUseCase getAroundFiltersUseCase() {
      return new around.GetAroundFiltersUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    static w7.GetHomeBannersUseCase accessGetHomeBannersUseCase(ViewModelCImpl component) {
      return component.getHomeBannersUseCase();
    }

    static reservation.GetReservationConfigUseCase accessGetReservationConfigUseCase(ViewModelCImpl component) {
      return component.getReservationConfigUseCase();
    }

    static reservation.UpdateReservationUseCase accessUpdateReservationUseCase(ViewModelCImpl component) {
      return component.updateReservationUseCase();
    }

    private reservation.UpdateReservationUseCase updateReservationUseCase() {
      return new reservation.UpdateReservationUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModel filterDelegate() {
      // The filter delegate builds its own AroundUseCase. It does not share the one made for
      // dorlaVelSource, since every call to searchAroundShopsUseCase() constructs a new instance.
      return com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModelProvider.provide(filterViewModelFactory, searchAroundShopsUseCase(), (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    static com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModel getFilterRepository(ViewModelCImpl component) {
      return component.filterDelegate();
    }

    private com.kakao.beauty.taldanor.ui.location.FavoriteLocationViewModelDelegate locationDelegate() {
      // Three favorite-location use cases are built fresh for each delegate, in argument order.
      return favoriteLocationViewModelDelegateFactory.create(createRecentLocationsUseCase(), refreshLocationUseCase(), deleteFavoriteLocationUseCase());
    }

    static com.kakao.beauty.taldanor.ui.location.FavoriteLocationViewModelDelegate getLocationSource(ViewModelCImpl component) {
      return component.locationDelegate();
    }

    private theme.GetThemeCategoriesUseCase getThemeCategoriesUseCase() {
      return new theme.GetThemeCategoriesUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private app.taldanor.usecase.ProductSearchPagedUseCase searchStylesUseCase() {
      return new app.taldanor.usecase.ProductSearchPagedUseCase((app.api.StyleTagApi) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase getShopDesignersUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase(singletonCImpl.shopRepositoryProvider.get());
    }

    private coupon.GetCouponCountUseCase getCouponCountUseCase() {
      return new coupon.GetCouponCountUseCase((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    private login.LogoutUseCase logoutUseCase() {
      return new login.LogoutUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This returns the held module itself, not a new object. That differs from the use-case
     * accessors, which build on every call.
     */
    static app.di.report.ReportComponent accessCommonModule(ViewModelCImpl component) {
      return component.commonModule;
    }

    static keyword.GetKeywordsUseCase accessGetKeywordsUseCase(ViewModelCImpl component) {
      return component.getKeywordsUseCase();
    }

    static home.GetHomeThemesUseCase accessGetHomeThemesUseCase(ViewModelCImpl component) {
      return component.getHomeThemesUseCase();
    }

    private home.GetHomeThemesUseCase getHomeThemesUseCase() {
      return new home.GetHomeThemesUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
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

    private com.kakao.beauty.taldanor.ui.myaround.source.shop.AroundSearchSource dorlaVelSource() {
      // The around shop source gets the singleton component's coroutine scope and a newly fetched
      // IO dispatcher, the same pair passed to filterDelegate.
      return com.kakao.beauty.taldanor.ui.myaround.source.shop.ShopDataSourceProvider.provide(aroundSearchSourceFactory, searchAroundShopsUseCase(), (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    static com.kakao.beauty.taldanor.ui.myaround.source.shop.AroundSearchSource getFilterSource(ViewModelCImpl component) {
      return component.dorlaVelSource();
    }

    private com.kakao.beauty.domain.taldanor.location.GetCurrentLocationUseCase getCurrentLocationUseCase() {
      return new com.kakao.beauty.domain.taldanor.location.GetCurrentLocationUseCase((app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
    }

    private theme.GetThemeTagsUseCase getThemeTagsUseCase() {
      return new theme.GetThemeTagsUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private app.taldanor.usecase.StyleTagListUseCase getStyleTagsUseCase() {
      return new app.taldanor.usecase.StyleTagListUseCase((app.api.StyleTagApi) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private app.style.usecase.GetShopStylesUseCase getShopStylesUseCase() {
      return new app.style.usecase.GetShopStylesUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private coupon.GetShopCouponsUseCase getShopCouponsUseCase() {
      return new coupon.GetShopCouponsUseCase((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerViewModelDelegate styleBookBannerDelegate() {
      // The style book banner delegate takes the same scope and dispatcher pair as the other
      // background-loading delegates.
      return com.kakao.beauty.taldanor.ui.style.book.banner.BannerProvidesFactory.provideBanner(styleBookBannerViewModelDelegateFactory, getStyleBookBannersUseCase(), (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    static com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerViewModelDelegate getStyleBannerSource(ViewModelCImpl component) {
      return component.styleBookBannerDelegate();
    }

    /**
     * This returns the held module instance, just as accessCommonModule does.
     */
    static notice.GetNoticeUseCase accessGetNoticeUseCase(ViewModelCImpl component) {
      return component.getNoticeUseCase();
    }

    private notice.GetNoticeUseCase getNoticeUseCase() {
      return new notice.GetNoticeUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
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

    private usecase.AroundUseCase searchAroundShopsUseCase() {
      // Searching around shops goes through the network repository, read from the singleton
      // component on every build.
      return new usecase.AroundUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    static usecase.AroundUseCase getMapSource(ViewModelCImpl component) {
      return component.searchAroundShopsUseCase();
    }

    private member.GetMemberUseCase getMemberUseCase() {
      return new member.GetMemberUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private theme.GetThemeBannersUseCase getThemeBannersUseCase() {
      return new theme.GetThemeBannersUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
    }

    private w7.GetNewOpenShopsUseCase getHomeRegionsUseCase() {
      return new w7.GetNewOpenShopsUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private w7.GetPopularShopsUseCase getPopularShopsUseCase() {
      return new w7.GetPopularShopsUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private w7.GetAroundBookableShopsUseCase getAroundBookableShopsUseCase() {
      return new w7.GetAroundBookableShopsUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private w7.GetPopularDesignersUseCase getPopularDesignersUseCase() {
      return new w7.GetPopularDesignersUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private usecase.GetRecommendedStylesV2UseCase getRecommendedStylesUseCase() {
      return new usecase.GetRecommendedStylesV2UseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopReviewsUseCase getShopReviewsUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopReviewsUseCase(singletonCImpl.reviewRepositoryProvider.get());
    }

    private coupon.GetCouponsByShopAndDesigner getDesignerCouponsUseCase() {
      return new coupon.GetCouponsByShopAndDesigner((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegate styleCategoryDelegate() {
      // The category delegate takes a user-info use case before the category use case, followed by
      // the shared scope and the IO dispatcher.
      return com.kakao.beauty.taldanor.ui.style.book.category.CategoryProvidesFactory.provideCategory(styleCategoryDelegateFactory, getGender(), getProductCategoriesUseCase(), (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(),
          app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    static com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegate getBookCategoryBanner(ViewModelCImpl component) {
      return component.styleCategoryDelegate();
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

    private appconfig.GetAppVersionUseCase getAppVersionUseCase() {
      return new appconfig.GetAppVersionUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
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
      return new review.CreateReviewUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.service.GetBannersUseCase getBannersUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetBannersUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

    private theme.usecase.ExhibitionCollectionPageUseCase getExhibitionMenusUseCase() {
      return new theme.usecase.ExhibitionCollectionPageUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.service.GetServiceTermsUseCase getServiceTermsUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetServiceTermsUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private review.GetReviewSummaryUseCase getReviewSummaryUseCase() {
      return new review.GetReviewSummaryUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private coupon.UseCouponUseCase useCouponUseCase() {
      return new coupon.UseCouponUseCase((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteViewModelDelegate styleFavoriteDelegate() {
      return com.kakao.beauty.taldanor.ui.style.favorite.FavoriteProvidesFactory.provideFavorite(styleFavoriteViewModelDelegateFactory, removeStyleUseCase(), toggleStyleUseCase());
    }

    static com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteViewModelDelegate getFavoriteStyleSource(ViewModelCImpl component) {
      return component.styleFavoriteDelegate();
    }

    static com.kakao.beauty.domain.taldanor.designer.GetDesignerUseCase accessGetDesignerUseCase(ViewModelCImpl component) {
      return component.getDesignerUseCase();
    }

    static com.kakao.beauty.domain.taldanor.shop.FollowShopUseCase accessFollowShopUseCase(ViewModelCImpl component) {
      return component.followShopUseCase();
    }

    private com.kakao.beauty.domain.taldanor.shop.FollowShopUseCase followShopUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.FollowShopUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static appconfig.GetFeatureFlagsUseCase accessGetFeatureFlagsUseCase(ViewModelCImpl component) {
      return component.getFeatureFlagsUseCase();
    }

    private appconfig.GetFeatureFlagsUseCase getFeatureFlagsUseCase() {
      return new appconfig.GetFeatureFlagsUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase accessGetShopDesignersUseCase(ViewModelCImpl component) {
      return component.getShopDesignersUseCase();
    }

    static com.kakao.beauty.domain.taldanor.location.GetRegionUseCase accessGetRegionsUseCase(ViewModelCImpl component) {
      return component.getRegionsUseCase();
    }

    private com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopViewModelDelegate brandShopDelegate() {
      return brandShopViewModelDelegateFactory.createBrandShopViewModelDelegate(getBannersUseCaseBuilder());
    }

    static com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopViewModelDelegate getKeywordSearchSource(ViewModelCImpl component) {
      return component.brandShopDelegate();
    }

    private login.GetLoginStateUseCase getLoginStateUseCase() {
      // Login state is read from the preference storage only. The account repository is not
      // involved, unlike getAccountUseCase and logoutUseCase.
      return new login.GetLoginStateUseCase((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private theme.GetThemeRegionsUseCase getThemeRegionsUseCase() {
      return new theme.GetThemeRegionsUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private notification.GetNotificationsUseCase getNotificationsUseCase() {
      // Notification list, read, delete and both setting use cases share the notification
      // repository binding.
      return new notification.GetNotificationsUseCase((app.api.MessageApi) SingletonCImpl.getNotificationsRepositoryProvider(singletonCImpl).get());
    }

    private review.LoadShopReviewsUseCase loadShopReviewsUseCase() {
      // This is built from the same review repository provider as getShopReviewsUseCase, but it is
      // a separate use case type. shopReviewLoader uses this one.
      return new review.LoadShopReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private reservation.GetReservationsUseCase getReservationsUseCase() {
      return new reservation.GetReservationsUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegate styleRecommendDelegate() {
      return com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendViewModel_Factory.newInstance(styleRecommendDelegateFactory, getRecommendedStylesUseCase());
    }

    /**
     * This builds a new shop use case per call from the shop repository provider.
     */
    static com.kakao.beauty.domain.taldanor.shop.GetShopEventsUseCase accessGetShopUseCase(ViewModelCImpl component) {
      return component.getShopUseCase();
    }

    static com.kakao.beauty.domain.taldanor.shop.UnfollowShopUseCase accessUnfollowShopUseCase(ViewModelCImpl component) {
      return component.unfollowShopUseCase();
    }

    private com.kakao.beauty.domain.taldanor.shop.UnfollowShopUseCase unfollowShopUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.UnfollowShopUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static favorite.ToggleFavoriteStyleUseCase accessToggleFavoriteStyleUseCase(ViewModelCImpl component) {
      return component.toggleFavoriteStyleUseCase();
    }

    private favorite.ToggleFavoriteStyleUseCase toggleFavoriteStyleUseCase() {
      return new favorite.ToggleFavoriteStyleUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static app.style.usecase.GetShopStylesUseCase accessGetShopStylesUseCase(ViewModelCImpl component) {
      return component.getShopStylesUseCase();
    }

    static stylebook.GetStyleBookUseCase accessGetStyleBookUseCase(ViewModelCImpl component) {
      return component.getStyleBookUseCase();
    }

    private stylebook.GetStyleBookUseCase getStyleBookUseCase() {
      return new stylebook.GetStyleBookUseCase((app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    private final com.kakao.beauty.taldanor.ui.favorite.common.ServiceTypeIndicatorViewModelDelegateFactory favoriteCommonComponent;

    private final com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendationDelegateFactory recommendRegionComponent;

    private final com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegateFactory recommendStyleComponent;

    private final app.di.report.ReportComponent analyticsTracker;

    private final com.kakao.beauty.taldanor.ui.home.v2.history.RecentlyViewedViewModelDelegateFactory historyComponent;

    private final com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModelDelegateFactory homeProfileDeps;

    private final com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegateFactory personalizationSource;

    private final com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteViewModelFactory reviewWriteAppDeps;

    private final com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegateFactory noticeComponent;

    private final com.kakao.beauty.taldanor.ui.location.FavoriteLocationViewModelDelegateFactory locationDeps;

    private final com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegateFactory unregisterShopDeps;

    private final com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegateFactory styleBookCategoryComponent;

    private final com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceFactory styleSearchSource;

    private final com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterViewModelFactory styleFilterHelper;
    private com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegate campaignViewModelDelegate() {
      // The arguments are positional and Java evaluates them left to right, so each call builds a
      // fresh set of campaign use cases in this order. If two neighbouring parameters share a
      // type, swapping them still compiles, so keep this order.
      return com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelModule.provideCampaignViewModel(campaignSource,
          getDialogCampaignsUseCase(), getContainerCampaignUseCase(), getCampaignExpirationTimeUseCase(),
          getUsedCampaignsUseCase(), clearUsedCampaignsUseCase(), getLastCampaignUsageTimeUseCase(),
          getCampaignFeedbackUseCase());
    }

    private usecase.GetDialogCampaignsUseCase getDialogCampaignsUseCase() {
      return new usecase.GetDialogCampaignsUseCase((app.api.ExhibitionApi) SingletonCImpl.getCampaignRepositoryProvider(singletonCImpl).get());
    }

    private usecase.GetCampaignExpirationTimeUseCase getCampaignExpirationTimeUseCase() {
      return new usecase.GetCampaignExpirationTimeUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    private usecase.ClearUsedCampaignsUseCase clearUsedCampaignsUseCase() {
      return new usecase.ClearUsedCampaignsUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private usecase.GetLastCampaignUsageTimeUseCase getLastCampaignUsageTimeUseCase() {
      return new usecase.GetLastCampaignUsageTimeUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private usecase.GetCampaignFeedbackUseCase getCampaignFeedbackUseCase() {
      return new usecase.GetCampaignFeedbackUseCase((app.api.ExhibitionApi) SingletonCImpl.getCampaignRepositoryProvider(singletonCImpl).get());
    }
    private theme.GetThemePromotionUseCase getThemePromotionUseCase() {
      // The theme promotion use case reads the promotion repository binding. The other theme use
      // cases read the theme repository binding.
      return new theme.GetThemePromotionUseCase((app.api.ExhibitionApi) SingletonCImpl.getCampaignRepositoryProvider(singletonCImpl).get());
    }

    private magazine.MagazineDetailUseCase getMagazineUseCase() {
      return new magazine.MagazineDetailUseCase((app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    private app.style.usecase.GetStyleDetailUseCase getStyleDetailUseCase() {
      // Style detail, filter, categories and list all share the style repository binding.
      return new app.style.usecase.GetStyleDetailUseCase((app.api.StyleApi) SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
    }

    private payment.GetPaymentMethodsUseCase getPaymentMethodsUseCase() {
      return new payment.GetPaymentMethodsUseCase((app.api.HistoryApi) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterViewModel styleSearchFilterDelegate() {
      return com.kakao.beauty.taldanor.ui.style.search.filter.SearchFilterViewModelProvider.provideViewModel(styleFilterHelper,
          productCategoryListUseCase(), createAddressUseCase(), genderListUseCase(), hairLengthListUseCase(),
          tagIdListUseCase(), shopCountUseCase(), nailShapeListUseCase(), nailColorListUseCase(),
          createNearbyRegionUseCase(), createFavoriteLocationsUseCase(), (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), MainDispatcherProvider.provideMainDispatcher());
    }

    static com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterViewModel getStyleSearchFilterProvider(ViewModelCImpl component) {
      return component.styleSearchFilterDelegate();
    }

    private app.reservation.usecase.CancelReservationUseCase cancelReservationUseCase() {
      // Cancel, change, list and detail reservation use cases all share the reservation repository
      // binding.
      return new app.reservation.usecase.CancelReservationUseCase((app.api.HistoryApi) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }

    private home.GetHomeUseCase getHomeUseCase() {
      // Home, banners and sections share the home repository binding.
      return new home.GetHomeUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private favorite.AddFavoriteUseCase addFavoriteUseCase() {
      // Add, remove and the three favorite listings share the favorite repository binding.
      return new favorite.AddFavoriteUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    private magazine.GetMagazineBannerUseCase getMagazineBannerUseCase() {
      return new magazine.GetMagazineBannerUseCase((app.api.ExhibitionApi) SingletonCImpl.getCampaignRepositoryProvider(singletonCImpl).get());
    }

    private theme.GetThemesUseCase getThemesUseCase() {
      return new theme.GetThemesUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
    }

    private payment.GetPaymentInfoUseCase getPaymentInfoUseCase() {
      return new payment.GetPaymentInfoUseCase((app.api.HistoryApi) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSource styleSearchSourceDelegate() {
      return com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceProvider.provideSource(styleSearchSource,
          productSearchPagedUseCase());
    }

    static com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSource getStyleSearchSource(ViewModelCImpl component) {
      return component.styleSearchSourceDelegate();
    }

    private app.reservation.ChangeReservationDateTimeUseCase changeReservationUseCase() {
      return new app.reservation.ChangeReservationDateTimeUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    private search.SearchShopsPageUseCase searchShopsUseCase() {
      // Shop search and keyword lookup both read the search repository binding.
      return new search.SearchShopsPageUseCase((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.location.GetRegionUseCase getRegionsUseCase() {
      // Regions and current location share the location repository binding.
      return new com.kakao.beauty.domain.taldanor.location.GetRegionUseCase((app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
    }

    private magazine.GetMagazinePromotionUseCase getMagazinePromotionUseCase() {
      return new magazine.GetMagazinePromotionUseCase((app.api.ExhibitionApi) SingletonCImpl.getCampaignRepositoryProvider(singletonCImpl).get());
    }

    private theme.usecase.ThemeDetailUseCase getThemeDetailUseCase() {
      return new theme.usecase.ThemeDetailUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
    }

    static theme.usecase.ThemeDetailUseCase getThemeDetailUseCase(ViewModelCImpl component) {
      return component.getThemeDetailUseCase();
    }

    /**
     * The payment repository binding feeds seven use cases here: methods, info, request, cancel,
     * result, history and refund info. A change to that binding reaches all of them.
     */
    private payment.RequestPaymentUseCase requestPaymentUseCase() {
      return new payment.RequestPaymentUseCase((app.api.HistoryApi) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }
    private com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegate unRegisterShopViewModelDelegate() {
      // Takes the application scope and the IO dispatcher, in that order, like the other
      // background-loading delegates.
      return com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnregisterShopDataSourceProvider.provide(
          unregisterShopDeps, shopDetailFetcher(), shopInfoFetcher(),
          (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }
    private CheckAppUpdateUseCase checkAppUpdateUseCase() {
      // Reads the same service repository binding as the service info and service status use
      // cases.
      return new CheckAppUpdateUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

    private favorite.RemoveFavoriteUseCase removeFavoriteUseCase() {
      return new favorite.RemoveFavoriteUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.designer.GetDesignerReviewsUseCase getDesignerReviewsUseCase() {
      // The review repository binding backs eight use cases: designer, menu and shop reviews plus
      // get, write, update, delete and report. Replacing it affects every review screen built from
      // this component.
      return new com.kakao.beauty.domain.taldanor.designer.GetDesignerReviewsUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private theme.GetThemeStylesUseCase getThemeStylesUseCase() {
      return new theme.GetThemeStylesUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
    }

    private payment.CancelPaymentUseCase cancelPaymentUseCase() {
      return new payment.CancelPaymentUseCase((app.api.HistoryApi) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }

    private review.WriteReviewUseCase writeReviewUseCase() {
      return new review.WriteReviewUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private favorite.GetFavoritesUseCase getFavoritesUseCase() {
      return new favorite.GetFavoritesUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    private usecase.ShopMenuReviews getMenuReviewsUseCase() {
      return new usecase.ShopMenuReviews((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private payment.GetPaymentResultUseCase getPaymentResultUseCase() {
      return new payment.GetPaymentResultUseCase((app.api.HistoryApi) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }

    private notification.UpdateNotificationSettingUseCase updateNotificationSettingUseCase() {
      return new notification.UpdateNotificationSettingUseCase((app.api.MessageApi) SingletonCImpl.getNotificationsRepositoryProvider(singletonCImpl).get());
    }

    private auth.CheckLoginUseCase checkLoginUseCase() {
      // The login check reads the account repository binding, the same one used to get, update and
      // close the account and to load close reasons.
      return new auth.CheckLoginUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private review.GetReviewUseCase getReviewUseCase() {
      return new review.GetReviewUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private favorite.GetFavoriteShopsUseCase getFavoriteShopsUseCase() {
      return new favorite.GetFavoriteShopsUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    private app.reservation.usecase.FetchHistoryUseCase getPaymentHistoryUseCase() {
      return new app.reservation.usecase.FetchHistoryUseCase((app.api.HistoryApi) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }

    private account.CloseAccountUseCase closeAccountUseCase() {
      return new account.CloseAccountUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private review.DeleteReviewUseCase deleteReviewUseCase() {
      return new review.DeleteReviewUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private favorite.GetFavoriteDesignersUseCase getFavoriteDesignersUseCase() {
      return new favorite.GetFavoriteDesignersUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    private w7.GetHomeBannersUseCase getHomeBannersUseCase() {
      return new w7.GetHomeBannersUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private staff.GetStaffUseCase getStaffUseCase() {
      // Staff details, schedules and menus share the staff repository binding.
      return new staff.GetStaffUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private payment.GetRefundInfoUseCase getRefundInfoUseCase() {
      return new payment.GetRefundInfoUseCase((app.api.HistoryApi) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }

    private user.GetUserProfileUseCase getUserProfileUseCase() {
      return new user.GetUserProfileUseCase((app.api.ProfileApi) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
    }

    private appconfig.GetAppConfigUseCase getAppConfigUseCase() {
      return new appconfig.GetAppConfigUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

    private home.GetHomeSectionsUseCase getHomeSectionsUseCase() {
      return new home.GetHomeSectionsUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    private staff.GetStaffSchedulesUseCase getStaffSchedulesUseCase() {
      return new staff.GetStaffSchedulesUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private reservation.GetReservationDetailUseCase getReservationDetailUseCase() {
      return new reservation.GetReservationDetailUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    private point.GetPointsUseCase getPointsUseCase() {
      return new point.GetPointsUseCase((app.api.BenefitApi) SingletonCImpl.getMyRepositoryProvider(singletonCImpl).get());
    }

    private coupon.GetCouponDetailUseCase getCouponDetailUseCase() {
      return new coupon.GetCouponDetailUseCase((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    private survey.GetSurveysUseCase getSurveysUseCase() {
      // Survey listing, submission and result share the survey repository binding.
      return new survey.GetSurveysUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

    private staff.GetStaffMenusUseCase getStaffMenusUseCase() {
      return new staff.GetStaffMenusUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegate reservationListDelegate() {
      // Unlike the other dispatcher-taking builders here, this one receives only the singleton
      // application scope and no dispatcher.
      return com.kakao.beauty.taldanor.ui.reservation.list.ReservationListViewModelProvider.provideViewModel(reservationListSource,
          getReservationPageUseCase(), (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get());
    }

    private account.GetAccountCloseReasonsUseCase getAccountCloseReasonsUseCase() {
      return new account.GetAccountCloseReasonsUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private promotion.GetPromotionPreferenceUseCase getPromotionPreferenceUseCase() {
      // Built from the preference storage binding rather than a repository, so changing the
      // promotion repository binding leaves this use case untouched.
      return new promotion.GetPromotionPreferenceUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private coupon.RegisterCouponUseCase registerCouponUseCase() {
      return new coupon.RegisterCouponUseCase((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    private style.GetStyleFilterUseCase getStyleFilterUseCase() {
      return new style.GetStyleFilterUseCase((app.api.StyleApi) SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
    }

    private survey.SubmitSurveyUseCase submitSurveyUseCase() {
      return new survey.SubmitSurveyUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

    private usecase.ReportReviewUseCase reportReviewUseCase() {
      return new usecase.ReportReviewUseCase((app.api.ReportApi) SingletonCImpl.getFeedRepositoryProvider(singletonCImpl).get());
    }

    private review.UpdateReviewUseCase updateReviewUseCase() {
      return new review.UpdateReviewUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private coupon.GetAvailableCouponsUseCase getAvailableCouponsUseCase() {
      return new coupon.GetAvailableCouponsUseCase((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    private notification.GetNotificationSettingsUseCase getNotificationSettingsUseCase() {
      return new notification.GetNotificationSettingsUseCase((app.api.MessageApi) SingletonCImpl.getNotificationsRepositoryProvider(singletonCImpl).get());
    }

    private notification.ReadNotificationUseCase readNotificationUseCase() {
      return new notification.ReadNotificationUseCase((app.api.MessageApi) SingletonCImpl.getNotificationsRepositoryProvider(singletonCImpl).get());
    }

    private app.style.usecase.GetStylesByIdsUseCase getStylesUseCase() {
      return new app.style.usecase.GetStylesByIdsUseCase((app.api.StyleApi) SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
    }

    private keyword.GetKeywordsUseCase getKeywordsUseCase() {
      return new keyword.GetKeywordsUseCase((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegate commonFooterViewModelDelegate() {
      // Combines the app links use case with the application scope and the IO dispatcher.
      return com.kakao.beauty.taldanor.ui.etc.footer.FooterViewModel_Factory.create(footerComponent,
          getAppLinksUseCase(), (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    private promotion.GetPromotionsUseCase getPromotionsUseCase() {
      return new promotion.GetPromotionsUseCase((app.api.ExhibitionApi) SingletonCImpl.getCampaignRepositoryProvider(singletonCImpl).get());
    }

    private style.GetStyleCategoriesUseCase getStyleCategoriesUseCase() {
      return new style.GetStyleCategoriesUseCase((app.api.StyleApi) SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
    }

    private notification.DeleteNotificationUseCase deleteNotificationUseCase() {
      return new notification.DeleteNotificationUseCase((app.api.MessageApi) SingletonCImpl.getNotificationsRepositoryProvider(singletonCImpl).get());
    }

    private survey.GetSurveyResultUseCase getSurveyResultUseCase() {
      return new survey.GetSurveyResultUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

        private final com.kakao.beauty.taldanor.ui.favorite.common.ServiceTypeIndicatorViewModelDelegateFactory favoriteModule;

        private final com.kakao.beauty.taldanor.ui.home.v2.braze.BrazeViewModelDelegateFactory homeBrazeModule;

        private final com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegateFactory homePersonalizationModule;

        private final com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegateFactory commonFooterModule;

        private final com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegateFactory commonNoticeModule;

        private final com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSourceFactory keywordSearchDesignerSourceModule;

        private final com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceDelegateFactory keywordSearchShopSourceModule;

        private final com.kakao.beauty.taldanor.ui.location.FavoriteLocationViewModelDelegateFactory favoriteLocationModule;

        private final com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegateFactory unregisteredShopModule;

        private final com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModelFactory aroundFilterModule;

        private final com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceFactory shopStyleSearchSourceModule;

        /**
         * The static access methods take the scope as an argument so that code outside this class
         * can reach its private factories. Each one forwards straight to the factory, so each call
         * still yields a new instance.
         */
        static settings.GetAppSettingsUseCase accessGetAppSettingsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getAppSettingsUseCase();
        }

          private settings.GetAppSettingsUseCase getAppSettingsUseCase() {
            return new settings.GetAppSettingsUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
          }

        static com.kakao.beauty.domain.taldanor.menu.GetMenuListUseCase accessGetMenuListUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getMenuListUseCase();
        }

          private com.kakao.beauty.domain.taldanor.menu.GetMenuListUseCase getMenuListUseCase() {
            return new com.kakao.beauty.domain.taldanor.menu.GetMenuListUseCase((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
          }

        static reservation.GetReservationDetailUseCase accessGetReservationDetailUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getReservationDetailUseCase();
        }

        static com.kakao.beauty.taldanor.ui.home.v2.braze.HomeBrazeViewModelDelegate accessHomeBrazeViewModelDelegate(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.homeBrazeViewModelDelegate();
        }

        static tracking.TrackScreenUseCase accessTrackScreenUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.trackScreenUseCase();
        }

          private tracking.TrackScreenUseCase trackScreenUseCase() {
            return new tracking.TrackScreenUseCase();
          }

        /**
         * Builds a new notice delegate on every call, each with its own notice URL use case and
         * its own now source from NowProviderFactory. Two delegates obtained separately do not
         * share either one. The coroutine value is cast to CoroutineScope, the type this factory takes.
         */
        private com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegate commonNoticeViewModelDelegate() {
            return com.kakao.beauty.taldanor.ui.etc.notice.NoticeViewModel_Factory.create(commonNoticeModule, getServiceInfoUseCase(), (CoroutineScope) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
        }

        /**
         * Campaign reads split into several use cases (single, list, container, used) over one
         * campaign repository provider. Adding a new campaign read means adding a factory like
         * these, not changing an existing one.
         */
        private usecase.GetCampaignUseCase getCampaignUseCase() {
            return new usecase.GetCampaignUseCase((app.api.ExhibitionApi) SingletonCImpl.getCampaignRepositoryProvider(singletonCImpl).get());
        }
        /**
         * The user profile use cases (get user, get and save profile) share one UserRepository
         * provider. A save followed by a get only sees the saved data if that provider hands back
         * the same repository.
         */
        private user.GetUserUseCase getUserUseCase() {
            return new user.GetUserUseCase((app.api.ProfileApi) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
        }

        static appconfig.GetAppConfigUseCase accessGetAppConfigUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getAppConfigUseCase();
        }

        static com.kakao.beauty.domain.taldanor.designer.GetDesignerDetailUseCase accessGetDesignerDetailUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getDesignerDetailUseCase();
        }

        static com.kakao.beauty.domain.taldanor.service.GetServiceInfoUseCase accessGetServiceInfoUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getServiceInfoUseCase();
        }

        static com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegate accessHomePersonalizationViewModelDelegate(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.personalizationDelegate();
        }

        static tracking.TrackClickUseCase accessTrackClickUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.trackClickUseCase();
        }

          private tracking.TrackClickUseCase trackClickUseCase() {
            return new tracking.TrackClickUseCase();
          }

        /**
         * This and the other PreferenceStorage-backed use cases (popup and campaign popup history,
         * onboarding, tooltip, push setting, saved location, recent search terms) read or write
         * local storage, not a server repository. They are unaffected by network failures.
         */
        private settings.SaveAppSettingsUseCase saveAppSettingsUseCase() {
            return new settings.SaveAppSettingsUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        private usecase.GetCampaignsUseCase getCampaignsUseCase() {
            return new usecase.GetCampaignsUseCase((app.api.ExhibitionApi) SingletonCImpl.getCampaignRepositoryProvider(singletonCImpl).get());
        }

        static usecase.GetCampaignsUseCase getDesignerSatisfactionSource(ViewModelCImpl component) {
            return component.getCampaignsUseCase();
        }

        private favoritecount.GetFavoriteCountUseCase getFavoriteCountUseCase() {
            return new favoritecount.GetFavoriteCountUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
        }

        private favorite.GetFavoriteMenusUseCase getFavoriteMenusUseCase() {
            return new favorite.GetFavoriteMenusUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
        }

        static com.kakao.beauty.domain.taldanor.designer.GetDesignerMenusUseCase accessGetDesignerMenusUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getDesignerMenusUseCase();
        }

        static magazine.MagazineDetailUseCase accessGetMagazineDetailUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.magazineDetailUseCase();
        }

        static com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSource accessKeywordSearchDesignerSource(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.createKeywordSearchDesignerSource();
        }

        static tracking.TrackImpressionUseCase accessTrackImpressionUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.trackImpressionUseCase();
        }

          private tracking.TrackImpressionUseCase trackImpressionUseCase() {
            return new tracking.TrackImpressionUseCase();
          }

        /**
         * Private factory; accessGetMagazinesUseCase forwards to it. Changing its construction
         * changes both paths.
         */
        private magazine.GetMagazinesUseCase getMagazinesUseCase() {
            return new magazine.GetMagazinesUseCase((app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
        }
        private usecase.GetContainerCampaignUseCase getContainerCampaignUseCase() {
            return new usecase.GetContainerCampaignUseCase((app.api.ExhibitionApi) SingletonCImpl.getCampaignRepositoryProvider(singletonCImpl).get());
        }
        private account.RefreshAccountUseCase refreshAccountUseCase() {
            return new account.RefreshAccountUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Clear, deduplicate and set recent location search terms all act on the same
         * PreferenceStorage. The order in which callers run them decides what the stored history
         * ends up holding.
         */
        private com.kakao.beauty.domain.history.location.search.ClearRecentLocationSearchTermsUseCase clearRecentLocationSearchTermsUseCase() {
            return new com.kakao.beauty.domain.history.location.search.ClearRecentLocationSearchTermsUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        private campaign.GetCampaignPopupHistoryUseCase getCampaignPopupHistoryUseCase() {
            return new campaign.GetCampaignPopupHistoryUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        static com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegate accessCommonFooterViewModelDelegate(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.commonFooterViewModelDelegate();
        }

        static com.kakao.beauty.domain.taldanor.designer.GetDesignerMagazinesUseCase accessGetDesignerMagazinesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getDesignerMagazinesUseCase();
        }

        static app.style.usecase.GetStylesByIdsUseCase accessGetStylesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getStylesUseCase();
        }

        static com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceDelegate accessKeywordSearchShopSource(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.createKeywordSearchShopSource();
        }

        static style.GetHairLengthsUseCase accessGetHairLengthsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getHairLengthsUseCase();
        }

          private style.GetHairLengthsUseCase getHairLengthsUseCase() {
            return new style.GetHairLengthsUseCase((app.api.StyleApi) SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
          }

        /**
         * Built fresh on every call. The debug flag comes from the app settings and is the same for
         * every call. The base URL is read from ServerConfig each time, so nothing is cached between
         * use cases.
         */
        private com.kakao.beauty.domain.taldanor.service.GetTaldanorApiUrlUseCase taldanorHostDataSource() {
            return new com.kakao.beauty.domain.taldanor.service.GetTaldanorApiUrlUseCase((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get(), SingletonCImpl.getSettings(singletonCImpl).isDebugBuild(),
                    ServerConfig.INSTANCE.getBaseUrl());
        }

        static com.kakao.beauty.domain.taldanor.service.GetTaldanorApiUrlUseCase getShopService(ViewModelCImpl component) {
            return component.taldanorHostDataSource();
        }

        private popup.GetPopupHistoryUseCase getPopupHistoryUseCase() {
            return new popup.GetPopupHistoryUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        static com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegate accessCommonNoticeViewModelDelegate(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.commonNoticeViewModelDelegate();
        }

        static com.kakao.beauty.domain.taldanor.designer.GetDesignerPortfoliosUseCase accessGetDesignerPortfoliosUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getDesignerPortfoliosUseCase();
        }

        static app.style.usecase.GetStyleDetailUseCase accessGetStyleDetailUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getStyleDetailUseCase();
        }

        static com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate accessLocationViewModelDelegate(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.createLocationViewModelDelegate();
        }

        static tracking.TrackSearchUseCase accessTrackSearchUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.trackSearchUseCase();
        }

          private tracking.TrackSearchUseCase trackSearchUseCase() {
            return new tracking.TrackSearchUseCase();
          }

        private search.SearchDesignersPageUseCase searchDesignersUseCase() {
            return new search.SearchDesignersPageUseCase((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
        }

        private search.SearchMenusUseCase searchMenusUseCase() {
            return new search.SearchMenusUseCase((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Each call creates its own GetTaldanorApiUrlUseCase, and so rereads PreferenceStorage
         * through it. Two use cases obtained separately never share a data source.
         */
        private GetTaldanorHostUseCase getTaldanorHostUseCase() {
            return new GetTaldanorHostUseCase(taldanorHostDataSource());
        }

        private home.GetHomeCollectionsUseCase getHomeCollectionsUseCase() {
            return new home.GetHomeCollectionsUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.location.RefreshLocationUseCase refreshLocationUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.RefreshLocationUseCase((app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

        static magazine.GetMagazinesUseCase accessGetMagazinesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getMagazinesUseCase();
        }

        static settings.SavePushSettingUseCase accessSavePushSettingUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.savePushSettingUseCase();
        }

          private settings.SavePushSettingUseCase savePushSettingUseCase() {
            return new settings.SavePushSettingUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
          }

        static app.taldanor.usecase.StyleTagListUseCase accessGetStyleTagsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getStyleTagsUseCase();
        }

        static tracking.TrackReservationUseCase accessTrackReservationUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.trackReservationUseCase();
        }

          private tracking.TrackReservationUseCase trackReservationUseCase() {
            return new tracking.TrackReservationUseCase();
          }

        /**
         * Private factory; accessGetOnboardingShownUseCase forwards to it, so both paths read the
         * same PreferenceStorage.
         */
        private onboarding.GetOnboardingShownUseCase getOnboardingShownUseCase() {
            return new onboarding.GetOnboardingShownUseCase((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        private tooltip.GetTooltipShownUseCase getTooltipShownUseCase() {
            return new tooltip.GetTooltipShownUseCase((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        private usecase.GetBenefitsUseCase getBenefitsUseCase() {
            return new usecase.GetBenefitsUseCase((app.api.BenefitApi) SingletonCImpl.getMyRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Request and cancel use the same reservation repository provider as get reservations.
         */
        private reservation.RequestReservationUseCase requestReservationUseCase() {
            return new reservation.RequestReservationUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Static accessor for the search shops factory; each call returns a new use case.
         */
        static search.SearchShopsPageUseCase accessSearchShopsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.searchShopsUseCase();
        }

        static com.kakao.beauty.domain.taldanor.designer.GetDesignerSummaryUseCase accessGetDesignerSummaryUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getDesignerSummaryUseCase();
        }

        static com.kakao.beauty.domain.taldanor.designer.GetDesignerReviewsUseCase accessGetDesignerReviewsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getDesignerReviewsUseCase();
        }

        static login.LogoutUseCase accessLogoutUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.logoutUseCase();
        }

        static review.GetReviewSummaryUseCase accessGetReviewSummaryUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getReviewSummaryUseCase();
        }

        /**
         * Reads the saved location from PreferenceStorage. RefreshLocationUseCase and
         * SearchLocationUseCase use the location repository instead.
         */
        private com.kakao.beauty.domain.taldanor.location.GetSavedLocationUseCase getSavedLocationUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.GetSavedLocationUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        private search.GetSearchKeywordsUseCase getSearchKeywordsUseCase() {
            return new search.GetSearchKeywordsUseCase((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
        }

        private w7.GetHomeRecommendMenuUseCase getHomeRecommendMenuUseCase() {
            return new w7.GetHomeRecommendMenuUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
        }

        private announcement.GetAnnouncementsUseCase getAnnouncementsUseCase() {
            return new announcement.GetAnnouncementsUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
        }

        private usecase.GetStyleBookCategoriesUseCase getMagazineCategoriesUseCase() {
            return new usecase.GetStyleBookCategoriesUseCase((app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
        }

        static search.SearchDesignersPageUseCase accessSearchDesignersUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.searchDesignersUseCase();
        }

        static designerstyle.GetDesignerStylesUseCase accessGetDesignerStylesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.createDesignerStylesUseCase();
        }

        static app.reservation.GetMenuProductUseCase accessGetMenuProductUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getMenuProductUseCase();
        }

        static config.GetMaintenanceUseCase accessGetMaintenanceUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getMaintenanceUseCase();
        }

          private config.GetMaintenanceUseCase getMaintenanceUseCase() {
            return new config.GetMaintenanceUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
          }

        static SetRecentLocationSearchTermsUseCase accessSetRecentLocationSearchTermsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getSetRecentLocationSearchTermsUseCase();
        }

        private com.kakao.beauty.domain.taldanor.location.SearchLocationUseCase searchLocationUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.SearchLocationUseCase((app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

        private settings.GetPushSettingUseCase getPushSettingUseCase() {
            return new settings.GetPushSettingUseCase((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }

        private welcome.GetWelcomeMessagesUseCase getWelcomeMessagesUseCase() {
            return new welcome.GetWelcomeMessagesUseCase((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
        }

        private user.SaveUserProfileUseCase saveUserProfileUseCase() {
            return new user.SaveUserProfileUseCase((app.api.ProfileApi) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Account withdrawal uses the same account repository provider as refresh account.
         */
        private withdrawal.WithdrawAccountUseCase withdrawAccountUseCase() {
            return new withdrawal.WithdrawAccountUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Static accessor for the onboarding flag factory.
         */
        static onboarding.GetOnboardingShownUseCase accessGetOnboardingShownUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getOnboardingShownUseCase();
        }

        static com.kakao.beauty.domain.taldanor.shop.GetShopPhotoReviewsUseCase accessGetShopPhotoReviewsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getShopPhotoReviewsUseCase();
        }

          private com.kakao.beauty.domain.taldanor.shop.GetShopPhotoReviewsUseCase getShopPhotoReviewsUseCase() {
            return new com.kakao.beauty.domain.taldanor.shop.GetShopPhotoReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
          }

        static com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderViewModelDelegate accessMenuDetailHeaderViewModelDelegate(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.createMenuDetailHeaderDelegate();
        }

        static popup.SavePopupHistoryUseCase accessSavePopupHistoryUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.savePopupHistoryUseCase();
        }

          private popup.SavePopupHistoryUseCase savePopupHistoryUseCase() {
            return new popup.SavePopupHistoryUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
          }

        /**
         * Works only on PreferenceStorage. It does not touch the location repository used by
         * search and refresh.
         */
        private com.kakao.beauty.domain.history.location.search.DeduplicateLocationSearchHistories deduplicateLocationSearchHistoriesUseCase() {
            return new com.kakao.beauty.domain.history.location.search.DeduplicateLocationSearchHistories((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }
        private usecase.GetUsedCampaignsUseCase getUsedCampaignsUseCase() {
            return new usecase.GetUsedCampaignsUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
        }
        /**
         * Designer schedule is the only factory shown here that takes the designer repository
         * provider.
         */
        private com.kakao.beauty.domain.taldanor.designer.GetDesignerScheduleUseCase getDesignerScheduleUseCase() {
            return new com.kakao.beauty.domain.taldanor.designer.GetDesignerScheduleUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Six use cases are built fresh for each delegate and passed in the parameter order of
         * provideDelegate. Reordering arguments of the same type would compile but swap their
         * roles.
         */
        private com.kakao.beauty.taldanor.ui.home.v2.braze.HomeBrazeViewModelDelegate homeBrazeViewModelDelegate() {
            return com.kakao.beauty.taldanor.ui.home.v2.braze.BrazeViewModel_Factory.newInstance(homeBrazeModule, accountFetcher(), firstLaunchReader(), firstLaunchWriter(), reservationDatesReader(), reservationDatesWriter(), servicePolicyTypeUseCase());
        }

        /**
         * The favorite delegate gets only the service types use case. Add and remove favorite are
         * not passed to it here.
         */
        private com.kakao.beauty.taldanor.ui.favorite.common.ServiceTypeIndicatorViewModelDelegate favoriteViewModelDelegate() {
            return com.kakao.beauty.taldanor.ui.favorite.common.FavoriteViewModel_Factory.create(favoriteModule, createServiceTypesUseCase());
        }

        static com.kakao.beauty.taldanor.ui.favorite.common.ServiceTypeIndicatorViewModelDelegate getFavoriteFactory(ViewModelCImpl component) {
          return component.favoriteViewModelDelegate();
        }
    // Maps each view model's class name to the provider that creates it.
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The 109 passed to newMapBuilder matches the 109 put calls below, one per view model.
      // Adding or removing an entry means changing this number in the same edit so the two stay
      // equal.
      return LazyClassKeyMap.<Provider<ViewModel>>of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(109)
          .put("com.kakao.beauty.taldanor.ui.settings.account.reason.AccountCloseReasonViewModel", (Provider) accountCloseReasonViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.settings.account.AccountCloseViewModel", (Provider) accountCloseViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultViewModel", (Provider) aiColorResultViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.ai.color.AiColorViewModel", (Provider) aiColorViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterViewModel", (Provider) aroundSearchPriceFilterViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.benefits.BenefitsViewModel", (Provider) benefitsViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.campaign.dialog.CampaignDialogViewModel", (Provider) campaignDialogViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel", (Provider) campaignViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModel", (Provider) cashReceiptDialogViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.coupon.download.CouponDownloadViewModel", (Provider) couponDownloadViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanViewModel", (Provider) couponScanViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoViewModel", (Provider) couponUsageInfoViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.coupons.CouponsViewModel", (Provider) couponsViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.web.DefaultWebViewModel", (Provider) defaultWebViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailViewModel", (Provider) designerDetailViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.designer.detail.home.DesignerHomeViewModel", (Provider) designerHomeViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.designer.detail.menu.DesignerMenuListViewModel", (Provider) designerMenuListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.designer.detail.review.DesignerReviewListViewModel", (Provider) designerReviewListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModel", (Provider) designerSatisfactionSurveysViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.designer.detail.style.DesignerStyleListViewModel", (Provider) designerStyleListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewViewModel", (Provider) detailReviewViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.developer.DeveloperViewModel", (Provider) developerViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.event.banner.EventBannerViewModel", (Provider) eventBannerViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.etc.event.EventPopupViewModel", (Provider) eventPopupViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.web.event.EventViewModel", (Provider) eventViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModel", (Provider) exhibitionDetailViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.favorite.designer.FavoriteDesignersViewModel", (Provider) favoriteDesignersViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.favorite.magazine.FavoriteMagazinesViewModel", (Provider) favoriteMagazinesViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.favorite.menu.FavoriteMenusViewModel", (Provider) favoriteMenusViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.favorite.shop.FavoriteShopsViewModel", (Provider) favoriteShopsViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.favorite.style.FavoriteStylesViewModel", (Provider) favoriteStylesViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputViewModel", (Provider) hairConditionInputViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.home.v2.HomeViewModel", (Provider) homeViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.profile.input.keyword.KeywordInputViewModel", (Provider) keywordInputViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.KeywordSearchAllListViewModel", (Provider) keywordSearchAllListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.bar.KeywordSearchBarViewModel", (Provider) keywordSearchBarViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer.KeywordSearchDesignerListViewModel", (Provider) keywordSearchDesignerListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.common.history.KeywordSearchHistoryViewModel", (Provider) keywordSearchHistoryViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeViewModel", (Provider) keywordSearchHomeViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultListViewModel", (Provider) keywordSearchResultListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.result.KeywordSearchResultViewModel", (Provider) keywordSearchResultViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop.KeywordSearchShopListViewModel", (Provider) keywordSearchShopListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestViewModel", (Provider) keywordSearchSuggestViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.launch.LaunchViewModel", (Provider) launchViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.settings.location.LocationConsentSettingViewModel", (Provider) locationConsentSettingViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryViewModel", (Provider) locationSearchHistoryViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultViewModel", (Provider) locationSearchResultViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel", (Provider) locationSearchViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.login.LoginViewModel", (Provider) loginViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.magazine.comment.MagazineCommentListViewModel", (Provider) magazineCommentListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportViewModel", (Provider) magazineCommentReportViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailViewModel", (Provider) magazineDetailViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.main.MainViewModel", (Provider) mainViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel", (Provider) menuDetailViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.menu.detail.info.MenuInfoViewModel", (Provider) menuInfoViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewViewModel", (Provider) menuReviewViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationViewModel", (Provider) mobileVerificationViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapViewModel", (Provider) myAroundMapViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListViewModel", (Provider) myDorlaVelListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel", (Provider) myAroundViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.my.MyViewModel", (Provider) myViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModel", (Provider) nailColorStyleTagViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.web.notice.NoticeViewModel", (Provider) noticeViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.notifications.NotificationsViewModel", (Provider) notificationsViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.photoreview.paged.PagedPhotoReviewViewModel", (Provider) pagedPhotoReviewViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.payment.PaymentViewModel", (Provider) paymentViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerViewModel", (Provider) photoPickerViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListViewModel", (Provider) photoReviewListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewViewModel", (Provider) photoReviewViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewModel", (Provider) profileEditViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModel", (Provider) profileInputViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.settings.push.PushNotificationSettingViewModel", (Provider) pushNotificationSettingViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.quick.dialog.QuickReservationDesignerEditingViewModel", (Provider) quickReservationDesignerEditingViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.report.ReportViewModel", (Provider) reportViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuViewModel", (Provider) reservationCancelRequestFreeMenuViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.cancel.ReservationCancelRequestViewModel", (Provider) reservationCancelRequestViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.change.ReservationChangeViewModel", (Provider) reservationChangeViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.payment.complete.ReservationCompleteViewModel", (Provider) reservationCompleteViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.schedule.date.ReservationDateViewModel", (Provider) reservationDateViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.schedule.designer.ReservationDesignerScheduleViewModel", (Provider) reservationDesignerScheduleViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel", (Provider) reservationDetailViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuViewModel", (Provider) reservationMenuViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestViewModel", (Provider) reservationRequestViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableViewModel", (Provider) reservationTimeTableViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.ReservationViewModel", (Provider) reservationViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.review.write.ReviewWriteViewModel", (Provider) reviewWriteViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.service.error.ServiceErrorViewModel", (Provider) serviceErrorViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.settings.SettingsViewModel", (Provider) settingsViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.main.share.SharedMainViewModel", (Provider) sharedMainViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.shop.detail.designer.ShopDesignerListViewModel", (Provider) shopDesignerListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModel", (Provider) shopDetailViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.shop.detail.home.ShopHomeViewModel", (Provider) shopHomeViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.shop.detail.location.ShopLocationInfoViewModel", (Provider) shopLocationInfoViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.shop.detail.menu.ShopMenuListViewModel", (Provider) shopMenuListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.shop.reservation.designer.ShopReservationDesignerViewModel", (Provider) shopReservationDesignerViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.shop.reservation.menu.ShopReservationMenuViewModel", (Provider) shopReservationMenuViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ShopReservationScheduleViewModel", (Provider) shopReservationScheduleViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewModel", (Provider) shopReservationViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListViewModel", (Provider) shopReviewListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListViewModel", (Provider) shopStyleListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.signup.SignUpViewModel", (Provider) signUpProvider)
          .put("com.kakao.beauty.taldanor.ui.style.book.StyleBookViewModel", (Provider) styleBookProvider)
          .put("com.kakao.beauty.taldanor.ui.style.feed.StyleFeedViewModel", (Provider) styleFeedProvider)
          .put("com.kakao.beauty.taldanor.ui.style.search.StyleSearchViewModel", (Provider) styleSearchProvider)
          .put("com.kakao.beauty.taldanor.ui.style.StyleViewModel", (Provider) styleProvider)
          .put("com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel", (Provider) summeryPhotoReviewProvider)
          .put("com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuViewModel", (Provider) themeMenuProvider)
          .put("com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopViewModel", (Provider) themeShopProvider)
          .put("com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel", (Provider) userInfoInputProvider)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One generic class serves every view model type here, and instances differ only in their
     * position. The int chosen when an instance is made decides what create() returns. Each call
     * to create() constructs a new object, and nothing in this method keeps the one it returned.
     */
    // View-model arguments: each accessor is named as the create() cases call it and builds the
    // constructor parameter at that position; use cases are made afresh from the singleton
    // bindings on every call.
    private theme.usecase.ExhibitionDefaultSearchRadiusUseCase exhibitionDefaultSearchRadiusUseCase() {
      return new theme.usecase.ExhibitionDefaultSearchRadiusUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static theme.usecase.ExhibitionDefaultSearchRadiusUseCase bannerStyleRepository(ViewModelCImpl component) {
      return component.exhibitionDefaultSearchRadiusUseCase();
    }

    private theme.usecase.ExhibitionDefaultSortOptionUseCase exhibitionDefaultSortOptionUseCase() {
      return new theme.usecase.ExhibitionDefaultSortOptionUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static theme.usecase.ExhibitionDefaultSortOptionUseCase bookBannerRepository(ViewModelCImpl component) {
      return component.exhibitionDefaultSortOptionUseCase();
    }

    private theme.usecase.ExhibitionDetailUseCase exhibitionDetailUseCase() {
      return new theme.usecase.ExhibitionDetailUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
    }

    static theme.usecase.ExhibitionDetailUseCase bookCategoryRepository(ViewModelCImpl component) {
      return component.exhibitionDetailUseCase();
    }

    private com.kakao.beauty.domain.taldanor.designer.RestoreDesignerUseCase restoreDesignerUseCase() {
      return new com.kakao.beauty.domain.taldanor.designer.RestoreDesignerUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.designer.RestoreDesignerUseCase designerRepository(ViewModelCImpl component) {
      return component.restoreDesignerUseCase();
    }

    private com.kakao.beauty.domain.taldanor.designer.GetDesignerPortfoliosUseCase getDesignerPortfoliosUseCase() {
      return new com.kakao.beauty.domain.taldanor.designer.GetDesignerPortfoliosUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.designer.GetDesignerPortfoliosUseCase designerStyleRepository(ViewModelCImpl component) {
      return component.getDesignerPortfoliosUseCase();
    }

    private com.kakao.beauty.domain.taldanor.service.GetEventPopupUseCase getEventPopupUseCase2() {
      return new com.kakao.beauty.domain.taldanor.service.GetEventPopupUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get(), (com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.service.GetEventPopupUseCase eventPopupUseCase(ViewModelCImpl component) {
      return component.getEventPopupUseCase2();
    }

    private account.usecase.AccountLogoutUseCase accountLogoutUseCase() {
      return new account.usecase.AccountLogoutUseCase((auth.AuthService) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
    }

    static account.usecase.AccountLogoutUseCase getAlarmRepository(ViewModelCImpl component) {
      return component.accountLogoutUseCase();
    }

    private app.reservation.usecase.RescheduleReservationUseCase rescheduleReservationUseCase() {
      return new app.reservation.usecase.RescheduleReservationUseCase((app.api.HistoryApi) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.usecase.RescheduleReservationUseCase getAlarmRepositoryTwo(ViewModelCImpl component) {
      return component.rescheduleReservationUseCase();
    }

    private app.reservation.usecase.FetchHistoryUseCase fetchHistoryUseCase() {
      return new app.reservation.usecase.FetchHistoryUseCase((app.api.HistoryApi) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.usecase.FetchHistoryUseCase getAuthSource2(ViewModelCImpl component) {
      return component.fetchHistoryUseCase();
    }

    private app.shop.cache.ShopListCache shopListCache() {
      return new app.shop.cache.ShopListCache((app.api.KeyValueStore) SingletonCImpl.getKeyValueStoreProvider(singletonCImpl).get());
    }

    static app.shop.cache.ShopListCache getAuthSource(ViewModelCImpl component) {
      return component.shopListCache();
    }

    private taldanor.account.usecase.MarketingAgreeUseCase marketingAgreeUseCase() {
      return new taldanor.account.usecase.MarketingAgreeUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static taldanor.account.usecase.MarketingAgreeUseCase getBannerSource(ViewModelCImpl component) {
      return component.marketingAgreeUseCase();
    }

    private app.profile.usecase.GetAllProfileCodes getAllProfileCodes() {
      return new app.profile.usecase.GetAllProfileCodes((app.api.ProfileApi) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
    }

    static app.profile.usecase.GetAllProfileCodes getBookingSource(ViewModelCImpl component) {
      return component.getAllProfileCodes();
    }

    private usecase.SetUsedCampaignUseCase setUsedCampaignUseCase() {
      return new usecase.SetUsedCampaignUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static usecase.SetUsedCampaignUseCase getCampaignDialogSource(ViewModelCImpl component) {
      return component.setUsedCampaignUseCase();
    }

    private device.usecase.GetFcmPushTokenUseCase getFcmPushTokenUseCase() {
      return new device.usecase.GetFcmPushTokenUseCase((device.FcmManager) SingletonCImpl.getFcmManagerProvider(singletonCImpl).get());
    }

    static device.usecase.GetFcmPushTokenUseCase getCampaignSource(ViewModelCImpl component) {
      return component.getFcmPushTokenUseCase();
    }

    private app.reservation.ChangeReservationDateTimeUseCase changeReservationDateTimeUseCase() {
      return new app.reservation.ChangeReservationDateTimeUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.ChangeReservationDateTimeUseCase getChangeSource(ViewModelCImpl component) {
      return component.changeReservationDateTimeUseCase();
    }

    private app.usecase.account.AccountWithdrawer accountWithdrawer() {
      return new app.usecase.account.AccountWithdrawer((app.api.AccountService) SingletonCImpl.getApiProvider(singletonCImpl).get());
    }

    static app.usecase.account.AccountWithdrawer getCloseReasonSource(ViewModelCImpl component) {
      return component.accountWithdrawer();
    }

    private com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase getAppLinksUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase getCompletionService(ViewModelCImpl component) {
      return component.getAppLinksUseCase();
    }

    private app.reservation.ReservationServiceUseCase reservationServiceUseCase() {
      return new app.reservation.ReservationServiceUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.ReservationServiceUseCase getCompletionSource(ViewModelCImpl component) {
      return component.reservationServiceUseCase();
    }

    private coupon.GetCouponsByShop getCouponsByShop() {
      return new coupon.GetCouponsByShop((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static coupon.GetCouponsByShop getCouponDownloadSource(ViewModelCImpl component) {
      return component.getCouponsByShop();
    }

    private usecase.ReportReviewReplyUseCase reportReviewReplyUseCase() {
      return new usecase.ReportReviewReplyUseCase((app.api.ReportApi) SingletonCImpl.getFeedRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ReportReviewReplyUseCase getCouponFactory(ViewModelCImpl component) {
      return component.reportReviewReplyUseCase();
    }

    private coupon.GetCouponsByShopAndDesigner getCouponsByShopAndDesigner() {
      return new coupon.GetCouponsByShopAndDesigner((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static coupon.GetCouponsByShopAndDesigner getCouponRepository(ViewModelCImpl component) {
      return component.getCouponsByShopAndDesigner();
    }

    private usecase.GetBenefitsUseCase getBenefitsUseCase2() {
      return new usecase.GetBenefitsUseCase((app.api.BenefitApi) SingletonCImpl.getMyRepositoryProvider(singletonCImpl).get());
    }

    static usecase.GetBenefitsUseCase getCouponScanSource(ViewModelCImpl component) {
      return component.getBenefitsUseCase2();
    }

    private app.designer.usecase.SubmitReservationReviewUseCase submitReservationReviewUseCase() {
      return new app.designer.usecase.SubmitReservationReviewUseCase((app.api.AccountService) SingletonCImpl.getApiProvider(singletonCImpl).get());
    }

    static app.designer.usecase.SubmitReservationReviewUseCase getCouponSource(ViewModelCImpl component) {
      return component.submitReservationReviewUseCase();
    }

    private coupon.GetCouponDetailByMenu getCouponDetailByMenu() {
      return new coupon.GetCouponDetailByMenu((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static coupon.GetCouponDetailByMenu getDeliverySource(ViewModelCImpl component) {
      return component.getCouponDetailByMenu();
    }

    private com.kakao.beauty.domain.taldanor.designer.GetDesignerDetailUseCase getDesignerDetailUseCase() {
      return new com.kakao.beauty.domain.taldanor.designer.GetDesignerDetailUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.designer.GetDesignerDetailUseCase getDesignerCache(ViewModelCImpl component) {
      return component.getDesignerDetailUseCase();
    }

    private com.kakao.beauty.domain.taldanor.designer.GetDesignerMagazinesUseCase getDesignerMagazinesUseCase() {
      return new com.kakao.beauty.domain.taldanor.designer.GetDesignerMagazinesUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.designer.GetDesignerMagazinesUseCase getDesignerDataSource(ViewModelCImpl component) {
      return component.getDesignerMagazinesUseCase();
    }

    private com.kakao.beauty.domain.taldanor.designer.DeleteDesignerUseCase deleteDesignerUseCase() {
      return new com.kakao.beauty.domain.taldanor.designer.DeleteDesignerUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.designer.DeleteDesignerUseCase getDesignerDomain(ViewModelCImpl component) {
      return component.deleteDesignerUseCase();
    }

    private app.designer.usecase.FetchMyDesignersUseCase fetchMyDesignersUseCase() {
      return new app.designer.usecase.FetchMyDesignersUseCase((app.api.AccountService) SingletonCImpl.getApiProvider(singletonCImpl).get());
    }

    static app.designer.usecase.FetchMyDesignersUseCase getDesignerEditingSource(ViewModelCImpl component) {
      return component.fetchMyDesignersUseCase();
    }

    private com.kakao.beauty.domain.taldanor.designer.GetDesignerMenusUseCase getDesignerMenusUseCase() {
      return new com.kakao.beauty.domain.taldanor.designer.GetDesignerMenusUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.designer.GetDesignerMenusUseCase getDesignerGateway(ViewModelCImpl component) {
      return component.getDesignerMenusUseCase();
    }

    private com.kakao.beauty.domain.taldanor.designer.GetDesignerListUseCase getDesignerListUseCase() {
      return new com.kakao.beauty.domain.taldanor.designer.GetDesignerListUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.designer.GetDesignerListUseCase getDesignerPolicy(ViewModelCImpl component) {
      return component.getDesignerListUseCase();
    }

    private com.kakao.beauty.domain.taldanor.designer.GetDesignerReviewsUseCase getDesignerReviewsUseCase2() {
      return new com.kakao.beauty.domain.taldanor.designer.GetDesignerReviewsUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.designer.GetDesignerReviewsUseCase getDesignerSatisfactionUseCase(ViewModelCImpl component) {
      return component.getDesignerReviewsUseCase2();
    }

    private com.kakao.beauty.domain.taldanor.designer.GetDesignerSummaryUseCase getDesignerSummaryUseCase() {
      return new com.kakao.beauty.domain.taldanor.designer.GetDesignerSummaryUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.designer.GetDesignerSummaryUseCase getDesignerScheduleSource(ViewModelCImpl component) {
      return component.getDesignerSummaryUseCase();
    }

    private usecase.AuthorHasReview authorHasReview() {
      return new usecase.AuthorHasReview((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    static usecase.AuthorHasReview getDesignerSource2(ViewModelCImpl component) {
      return component.authorHasReview();
    }

    private permission.GetCameraPermissionStatusUseCase getCameraPermissionStatusUseCase() {
      return new permission.GetCameraPermissionStatusUseCase((device.LocationManager) SingletonCImpl.getLocationManagerProvider(singletonCImpl).get());
    }

    static permission.GetCameraPermissionStatusUseCase getDesignerSourceTwo(ViewModelCImpl component) {
      return component.getCameraPermissionStatusUseCase();
    }

    private app.reservation.GetOptionScheduleUseCase getOptionScheduleUseCase() {
      return new app.reservation.GetOptionScheduleUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.GetOptionScheduleUseCase getDesignerStyleFactory(ViewModelCImpl component) {
      return component.getOptionScheduleUseCase();
    }

    private usecase.SetLastCampaignUsageTimeUseCase setLastCampaignUsageTimeUseCase() {
      return new usecase.SetLastCampaignUsageTimeUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static usecase.SetLastCampaignUsageTimeUseCase getDesignerTimeSource(ViewModelCImpl component) {
      return component.setLastCampaignUsageTimeUseCase();
    }

    private app.favorite.FavoriteShopListUseCase favoriteShopListUseCase() {
      return new app.favorite.FavoriteShopListUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static app.favorite.FavoriteShopListUseCase getDetailSource(ViewModelCImpl component) {
      return component.favoriteShopListUseCase();
    }

    private usecase.ObserveReviewIds observeReviewIds() {
      return new usecase.ObserveReviewIds((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ObserveReviewIds getEditorSource(ViewModelCImpl component) {
      return component.observeReviewIds();
    }

    private app.favorite.FavoriteStyleUseCase favoriteStyleUseCase() {
      return new app.favorite.FavoriteStyleUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static app.favorite.FavoriteStyleUseCase getExhibitionSource(ViewModelCImpl component) {
      return component.favoriteStyleUseCase();
    }

    private app.profile.usecase.GetProfileCodeList getProfileCodeList() {
      return new app.profile.usecase.GetProfileCodeList((app.api.ProfileApi) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
    }

    static app.profile.usecase.GetProfileCodeList getFaqSource(ViewModelCImpl component) {
      return component.getProfileCodeList();
    }

    private preference.EventPopupHistoryRecorder eventPopupHistoryRecorder() {
      return new preference.EventPopupHistoryRecorder((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static preference.EventPopupHistoryRecorder getFavoriteEventSource(ViewModelCImpl component) {
      return component.eventPopupHistoryRecorder();
    }

    private app.usecase.account.AccountDeleter accountDeleter() {
      return new app.usecase.account.AccountDeleter((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static app.usecase.account.AccountDeleter getFavoriteRepository(ViewModelCImpl component) {
      return component.accountDeleter();
    }

    private app.usecase.account.SummaryFetcher summaryFetcher() {
      return new app.usecase.account.SummaryFetcher((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static app.usecase.account.SummaryFetcher getFavoriteStore(ViewModelCImpl component) {
      return component.summaryFetcher();
    }

    private usecase.SetConfirmedBenefitsIdUseCase setConfirmedBenefitsIdUseCase() {
      return new usecase.SetConfirmedBenefitsIdUseCase((app.api.BenefitApi) SingletonCImpl.getMyRepositoryProvider(singletonCImpl).get());
    }

    static usecase.SetConfirmedBenefitsIdUseCase getFeedRepository(ViewModelCImpl component) {
      return component.setConfirmedBenefitsIdUseCase();
    }

    private app.favorite.FavoriteDesignerListUseCase favoriteDesignerListUseCase() {
      return new app.favorite.FavoriteDesignerListUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static app.favorite.FavoriteDesignerListUseCase getFeedSource(ViewModelCImpl component) {
      return component.favoriteDesignerListUseCase();
    }

    private com.kakao.beauty.domain.taldanor.service.CheckAppUpdateUseCase checkAppUpdateUseCase2() {
      return new com.kakao.beauty.domain.taldanor.service.CheckAppUpdateUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.service.CheckAppUpdateUseCase getFooterSource(ViewModelCImpl component) {
      return component.checkAppUpdateUseCase2();
    }

    private app.usecase.account.TokenRevoker tokenRevoker() {
      return new app.usecase.account.TokenRevoker((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static app.usecase.account.TokenRevoker getGalleryFilterSource(ViewModelCImpl component) {
      return component.tokenRevoker();
    }

    private usecase.ReportReviewUseCase reportReviewUseCase2() {
      return new usecase.ReportReviewUseCase((app.api.ReportApi) SingletonCImpl.getFeedRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ReportReviewUseCase getIntegrityCache(ViewModelCImpl component) {
      return component.reportReviewUseCase2();
    }

    private usecase.ReservationReviewLookup reservationReviewLookup() {
      return new usecase.ReservationReviewLookup((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ReservationReviewLookup getLocationCache(ViewModelCImpl component) {
      return component.reservationReviewLookup();
    }

    private com.kakao.beauty.domain.taldanor.location.FavoriteAddressDeduplicateUseCase favoriteAddressDeduplicateUseCase() {
      return new com.kakao.beauty.domain.taldanor.location.FavoriteAddressDeduplicateUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.location.FavoriteAddressDeduplicateUseCase getLocationDataSource(ViewModelCImpl component) {
      return component.favoriteAddressDeduplicateUseCase();
    }

    private app.reservation.GetReviewTextMaxLengthUseCase getReviewTextMaxLengthUseCase() {
      return new app.reservation.GetReviewTextMaxLengthUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.GetReviewTextMaxLengthUseCase getLocationRecommend(ViewModelCImpl component) {
      return component.getReviewTextMaxLengthUseCase();
    }

    private com.kakao.beauty.domain.taldanor.location.SearchLocationUseCase searchLocationUseCase2() {
      return new com.kakao.beauty.domain.taldanor.location.SearchLocationUseCase((app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.location.SearchLocationUseCase getLocationSearchSource(ViewModelCImpl component) {
      return component.searchLocationUseCase2();
    }

    private menuhistory.AddMenuHistoryUseCase addMenuHistoryUseCase() {
      return new menuhistory.AddMenuHistoryUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static menuhistory.AddMenuHistoryUseCase getLocationSearchUseCase(ViewModelCImpl component) {
      return component.addMenuHistoryUseCase();
    }

    private app.usecase.account.FirstLaunchWriter firstLaunchWriter() {
      return new app.usecase.account.FirstLaunchWriter((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static app.usecase.account.FirstLaunchWriter getLocationSettings(ViewModelCImpl component) {
      return component.firstLaunchWriter();
    }

    private theme.usecase.ThemeLocationStoresUseCase themeLocationStoresUseCase() {
      return new theme.usecase.ThemeLocationStoresUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
    }

    static theme.usecase.ThemeLocationStoresUseCase getLocationTagsUseCase(ViewModelCImpl component) {
      return component.themeLocationStoresUseCase();
    }

    private account.usecase.AccountLoginUseCase accountLoginUseCase() {
      return new account.usecase.AccountLoginUseCase((auth.AuthService) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
    }

    static account.usecase.AccountLoginUseCase getLoginSource(ViewModelCImpl component) {
      return component.accountLoginUseCase();
    }

    private magazine.MagazineCommentListUrlUseCase magazineCommentListUrlUseCase() {
      return new magazine.MagazineCommentListUrlUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static magazine.MagazineCommentListUrlUseCase getMagazineCommentSource(ViewModelCImpl component) {
      return component.magazineCommentListUrlUseCase();
    }

    private magazine.MagazineDetailUseCase magazineDetailUseCase() {
      return new magazine.MagazineDetailUseCase((app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    static magazine.MagazineDetailUseCase getMagazineDetailSource(ViewModelCImpl component) {
      return component.magazineDetailUseCase();
    }

    private h8.GetMagazineCommentReplyReportUrlUseCase getMagazineCommentReplyReportUrlUseCase() {
      return new h8.GetMagazineCommentReplyReportUrlUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static h8.GetMagazineCommentReplyReportUrlUseCase getMagazineReplyReportSource(ViewModelCImpl component) {
      return component.getMagazineCommentReplyReportUrlUseCase();
    }

    private h8.GetMagazineCommentReportUrlUseCase getMagazineCommentReportUrlUseCase() {
      return new h8.GetMagazineCommentReportUrlUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static h8.GetMagazineCommentReportUrlUseCase getMagazineReportSource(ViewModelCImpl component) {
      return component.getMagazineCommentReportUrlUseCase();
    }

    private device.usecase.DeleteFcmInstanceIdUseCase deleteFcmInstanceIdUseCase() {
      return new device.usecase.DeleteFcmInstanceIdUseCase((device.FcmManager) SingletonCImpl.getFcmManagerProvider(singletonCImpl).get());
    }

    static device.usecase.DeleteFcmInstanceIdUseCase getMagazineSource(ViewModelCImpl component) {
      return component.deleteFcmInstanceIdUseCase();
    }

    private coupon.GetAllCoupons getAllCoupons() {
      return new coupon.GetAllCoupons((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static coupon.GetAllCoupons getMemberSource(ViewModelCImpl component) {
      return component.getAllCoupons();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase getShopMenusUseCase2() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase getMenuCache(ViewModelCImpl component) {
      return component.getShopMenusUseCase2();
    }

    private com.kakao.beauty.domain.taldanor.menu.PhotoReviewListUseCase photoReviewListUseCase() {
      return new com.kakao.beauty.domain.taldanor.menu.PhotoReviewListUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.menu.PhotoReviewListUseCase getMenuDetailSource(ViewModelCImpl component) {
      return component.photoReviewListUseCase();
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuProductUseCase menuProductUseCase() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuProductUseCase((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.menu.MenuProductUseCase getMenuInfoSource(ViewModelCImpl component) {
      return component.menuProductUseCase();
    }

    private com.kakao.beauty.domain.taldanor.menu.CrmMenuUseCase crmMenuUseCase() {
      return new com.kakao.beauty.domain.taldanor.menu.CrmMenuUseCase((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.menu.CrmMenuUseCase getMenuRepository(ViewModelCImpl component) {
      return component.crmMenuUseCase();
    }

    private app.usecase.history.StyleHistoryAdder styleHistoryAdder() {
      return new app.usecase.history.StyleHistoryAdder((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get(), (com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static app.usecase.history.StyleHistoryAdder getMenuRepository2(ViewModelCImpl component) {
      return component.styleHistoryAdder();
    }

    private com.kakao.beauty.domain.taldanor.menu.GetRepresentativePhotoReviewsUseCase getRepresentativePhotoReviewsUseCase() {
      return new com.kakao.beauty.domain.taldanor.menu.GetRepresentativePhotoReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get(), (com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.menu.GetRepresentativePhotoReviewsUseCase getMenuRepresentativePhotoReviewsUseCase(ViewModelCImpl component) {
      return component.getRepresentativePhotoReviewsUseCase();
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuNoteUseCase menuNoteUseCase() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuNoteUseCase((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.menu.MenuNoteUseCase getMenuUseCase2(ViewModelCImpl component) {
      return component.menuNoteUseCase();
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuDescriptionUseCase menuDescriptionUseCase() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuDescriptionUseCase((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.menu.MenuDescriptionUseCase getMenuUseCase3(ViewModelCImpl component) {
      return component.menuDescriptionUseCase();
    }

    private app.account.MobileAccountCounter mobileAccountCounter() {
      return new app.account.MobileAccountCounter((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static app.account.MobileAccountCounter getMobileVerificationSource(ViewModelCImpl component) {
      return component.mobileAccountCounter();
    }

    private app.usecase2.CheckStatusUseCase checkStatusUseCase() {
      return new app.usecase2.CheckStatusUseCase((app.api.MessageApi) SingletonCImpl.getNotificationsRepositoryProvider(singletonCImpl).get());
    }

    static app.usecase2.CheckStatusUseCase getNavigationSource(ViewModelCImpl component) {
      return component.checkStatusUseCase();
    }

    private app.profile.usecase.GetProfileCodes getProfileCodes() {
      return new app.profile.usecase.GetProfileCodes((app.api.ProfileApi) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
    }

    static app.profile.usecase.GetProfileCodes getNoticeBanner(ViewModelCImpl component) {
      return component.getProfileCodes();
    }

    private usecase.ReviewRemover reviewRemover() {
      return new usecase.ReviewRemover((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ReviewRemover getNoticeDetailSource(ViewModelCImpl component) {
      return component.reviewRemover();
    }

    private coupon.GetCouponDetailByDesigner getCouponDetailByDesigner() {
      return new coupon.GetCouponDetailByDesigner((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static coupon.GetCouponDetailByDesigner getNoticeSource(ViewModelCImpl component) {
      return component.getCouponDetailByDesigner();
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuDetailUseCase menuDetailUseCase() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuDetailUseCase((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.menu.MenuDetailUseCase getNoticeSource2(ViewModelCImpl component) {
      return component.menuDetailUseCase();
    }

    private taldanor.account.usecase.ServicePolicyTypeUseCase servicePolicyTypeUseCase() {
      return new taldanor.account.usecase.ServicePolicyTypeUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static taldanor.account.usecase.ServicePolicyTypeUseCase getNoticeUseCase(ViewModelCImpl component) {
      return component.servicePolicyTypeUseCase();
    }

    private app.account.VerificationCodeChecker verificationCodeChecker() {
      return new app.account.VerificationCodeChecker((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static app.account.VerificationCodeChecker getNumberSource(ViewModelCImpl component) {
      return component.verificationCodeChecker();
    }

    private app.usecase.account.FavoriteListFetcher favoriteListFetcher() {
      return new app.usecase.account.FavoriteListFetcher((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static app.usecase.account.FavoriteListFetcher getOnBoardingSource(ViewModelCImpl component) {
      return component.favoriteListFetcher();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetPhotoReviewsUseCase getPhotoReviewsUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetPhotoReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetPhotoReviewsUseCase getPagedSource(ViewModelCImpl component) {
      return component.getPhotoReviewsUseCase();
    }

    private coupon.GetCouponsByType getCouponsByType() {
      return new coupon.GetCouponsByType((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static coupon.GetCouponsByType getPaymentSource(ViewModelCImpl component) {
      return component.getCouponsByType();
    }

    private app.aicolor.AiColorUseCase aiColorUseCase() {
      return new app.aicolor.AiColorUseCase((app.api.ImageService) SingletonCImpl.getAiColorRepositoryProvider(singletonCImpl).get());
    }

    static app.aicolor.AiColorUseCase getPhotoReviewSource(ViewModelCImpl component) {
      return component.aiColorUseCase();
    }

    private app.reservation.GetReservationUseCase getReservationUseCase() {
      return new app.reservation.GetReservationUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.GetReservationUseCase getPhotoReviewSource2(ViewModelCImpl component) {
      return component.getReservationUseCase();
    }

    private usecase.ShopDesignerReviewSummaries shopDesignerReviewSummaries() {
      return new usecase.ShopDesignerReviewSummaries((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ShopDesignerReviewSummaries getPreferenceCache(ViewModelCImpl component) {
      return component.shopDesignerReviewSummaries();
    }

    private usecase.ReviewsRefresher reviewsRefresher() {
      return new usecase.ReviewsRefresher((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ReviewsRefresher getPreferenceRepository(ViewModelCImpl component) {
      return component.reviewsRefresher();
    }

    private taldanor.account.usecase.ServicePolicyUseCase servicePolicyUseCase() {
      return new taldanor.account.usecase.ServicePolicyUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static taldanor.account.usecase.ServicePolicyUseCase getProfileEditSource(ViewModelCImpl component) {
      return component.servicePolicyUseCase();
    }

    private usecase.ReportMenuUseCase reportMenuUseCase() {
      return new usecase.ReportMenuUseCase((app.api.ReportApi) SingletonCImpl.getFeedRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ReportMenuUseCase getProfileFactory(ViewModelCImpl component) {
      return component.reportMenuUseCase();
    }

    private app.usecase.RepositoryLoader repositoryLoader() {
      return new app.usecase.RepositoryLoader((app.api.BeautyApi) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());
    }

    static app.usecase.RepositoryLoader getProfileRepo(ViewModelCImpl component) {
      return component.repositoryLoader();
    }

    private taldanor.account.usecase.EventAgreeUseCase eventAgreeUseCase() {
      return new taldanor.account.usecase.EventAgreeUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static taldanor.account.usecase.EventAgreeUseCase getProfileSource(ViewModelCImpl component) {
      return component.eventAgreeUseCase();
    }

    private app.reservation.usecase.PaymentUrlUseCase paymentUrlUseCase() {
      return new app.reservation.usecase.PaymentUrlUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.usecase.PaymentUrlUseCase getRecentSearchCache(ViewModelCImpl component) {
      return component.paymentUrlUseCase();
    }

    private app.reservation.usecase.PgPaymentsInfoUseCase pgPaymentsInfoUseCase() {
      return new app.reservation.usecase.PgPaymentsInfoUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.usecase.PgPaymentsInfoUseCase getRecentSearchRepository(ViewModelCImpl component) {
      return component.pgPaymentsInfoUseCase();
    }

    private usecase.ReportDesignerUseCase reportDesignerUseCase() {
      return new usecase.ReportDesignerUseCase((app.api.ReportApi) SingletonCImpl.getFeedRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ReportDesignerUseCase getRecentViewedSource(ViewModelCImpl component) {
      return component.reportDesignerUseCase();
    }

    private app.reservation.ConfirmReservationUseCase confirmReservationUseCase() {
      return new app.reservation.ConfirmReservationUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.ConfirmReservationUseCase getRecommendSource(ViewModelCImpl component) {
      return component.confirmReservationUseCase();
    }

    private usecase.GetCampaignUseCase getCampaignUseCase2() {
      return new usecase.GetCampaignUseCase((app.api.ExhibitionApi) SingletonCImpl.getCampaignRepositoryProvider(singletonCImpl).get());
    }

    static usecase.GetCampaignUseCase getRegionRepository(ViewModelCImpl component) {
      return component.getCampaignUseCase2();
    }

    private account.usecase.AccountWithdrawUseCase accountWithdrawUseCase() {
      return new account.usecase.AccountWithdrawUseCase((auth.AuthService) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
    }

    static account.usecase.AccountWithdrawUseCase getRegionSource(ViewModelCImpl component) {
      return component.accountWithdrawUseCase();
    }

    private usecase.GetAroundReservationTimesUseCase getAroundReservationTimesUseCase() {
      return new usecase.GetAroundReservationTimesUseCase((app.taldanor.api.TaldanorApi) SingletonCImpl.getNetworkTaldanorDataSourceProvider(singletonCImpl).get());
    }

    static usecase.GetAroundReservationTimesUseCase getRegionSource2(ViewModelCImpl component) {
      return component.getAroundReservationTimesUseCase();
    }

    private app.favorite.FavoriteMagazineUseCase favoriteMagazineUseCase() {
      return new app.favorite.FavoriteMagazineUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static app.favorite.FavoriteMagazineUseCase getRemoteProvider(ViewModelCImpl component) {
      return component.favoriteMagazineUseCase();
    }

    private usecase.ReportShopUseCase reportShopUseCase() {
      return new usecase.ReportShopUseCase((app.api.ReportApi) SingletonCImpl.getFeedRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ReportShopUseCase getReportSource(ViewModelCImpl component) {
      return component.reportShopUseCase();
    }

    private usecase.GetContentsReportCodesUseCase getContentsReportCodesUseCase() {
      return new usecase.GetContentsReportCodesUseCase((app.api.ReportApi) SingletonCImpl.getFeedRepositoryProvider(singletonCImpl).get());
    }

    static usecase.GetContentsReportCodesUseCase getReportUseCase(ViewModelCImpl component) {
      return component.getContentsReportCodesUseCase();
    }

    private com.kakao.beauty.domain.taldanor.designer.GetRepresentativeReviewsUseCase getRepresentativeReviewsUseCase() {
      return new com.kakao.beauty.domain.taldanor.designer.GetRepresentativeReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get(), (com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.designer.GetRepresentativeReviewsUseCase getRepresentativeReviewsUseCase(ViewModelCImpl component) {
      return component.getRepresentativeReviewsUseCase();
    }

    private usecase.ReportStyleUseCase reportStyleUseCase() {
      return new usecase.ReportStyleUseCase((app.api.ReportApi) SingletonCImpl.getFeedRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ReportStyleUseCase getReservationCache(ViewModelCImpl component) {
      return component.reportStyleUseCase();
    }

    private taldanor.account.usecase.TermsAgreeUseCase termsAgreeUseCase() {
      return new taldanor.account.usecase.TermsAgreeUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static taldanor.account.usecase.TermsAgreeUseCase getReservationCache2(ViewModelCImpl component) {
      return component.termsAgreeUseCase();
    }

    private app.reservation.GetDailyReservationsUseCase getDailyReservationsUseCase() {
      return new app.reservation.GetDailyReservationsUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.GetDailyReservationsUseCase getReservationChangeSource(ViewModelCImpl component) {
      return component.getDailyReservationsUseCase();
    }

    private taldanor.account.usecase.LocationAgreeUseCase locationAgreeUseCase() {
      return new taldanor.account.usecase.LocationAgreeUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static taldanor.account.usecase.LocationAgreeUseCase getReservationRepository(ViewModelCImpl component) {
      return component.locationAgreeUseCase();
    }

    private settings.GetPermissionNotificationUseCase getPermissionNotificationUseCase() {
      return new settings.GetPermissionNotificationUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static settings.GetPermissionNotificationUseCase getReservationRepositoryFour(ViewModelCImpl component) {
      return component.getPermissionNotificationUseCase();
    }

    private app.profile.usecase.SaveProfile saveProfile() {
      return new app.profile.usecase.SaveProfile((app.api.ProfileApi) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
    }

    static app.profile.usecase.SaveProfile getReservationRepositoryThree(ViewModelCImpl component) {
      return component.saveProfile();
    }

    private taldanor.account.usecase.AnalyticsTrackingUseCase analyticsTrackingUseCase() {
      return new taldanor.account.usecase.AnalyticsTrackingUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static taldanor.account.usecase.AnalyticsTrackingUseCase getReservationRepositoryTwo(ViewModelCImpl component) {
      return component.analyticsTrackingUseCase();
    }

    private app.profile.usecase.GetEmojiProfiles getEmojiProfiles() {
      return new app.profile.usecase.GetEmojiProfiles((app.api.ProfileApi) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
    }

    static app.profile.usecase.GetEmojiProfiles getReservationSource(ViewModelCImpl component) {
      return component.getEmojiProfiles();
    }

    private app.reservation.GetAvailableTimesUseCase getAvailableTimesUseCase() {
      return new app.reservation.GetAvailableTimesUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.GetAvailableTimesUseCase getReservationSourceTwo(ViewModelCImpl component) {
      return component.getAvailableTimesUseCase();
    }

    private app.reservation.usecase.CancelReservationUseCase cancelReservationUseCase2() {
      return new app.reservation.usecase.CancelReservationUseCase((app.api.HistoryApi) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.usecase.CancelReservationUseCase getReviewSource(ViewModelCImpl component) {
      return component.cancelReservationUseCase2();
    }

    private usecase.ReviewLikeToggle reviewLikeToggle() {
      return new usecase.ReviewLikeToggle((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ReviewLikeToggle getReviewSource3(ViewModelCImpl component) {
      return component.reviewLikeToggle();
    }

    private app.taldanor.usecase.NailColorListUseCase nailColorListUseCase() {
      return new app.taldanor.usecase.NailColorListUseCase((app.api.StyleTagApi) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    static app.taldanor.usecase.NailColorListUseCase getScheduleStore(ViewModelCImpl component) {
      return component.nailColorListUseCase();
    }

    private coupon.GetCouponDetailByShop getCouponDetailByShop() {
      return new coupon.GetCouponDetailByShop((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static coupon.GetCouponDetailByShop getSearchDataSource(ViewModelCImpl component) {
      return component.getCouponDetailByShop();
    }

    private com.kakao.beauty.domain.history.search.AddSearchHistory addSearchHistory() {
      return new com.kakao.beauty.domain.history.search.AddSearchHistory((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.history.search.AddSearchHistory getSearchHistory(ViewModelCImpl component) {
      return component.addSearchHistory();
    }

    private coupon.GetCouponByNumber getCouponByNumber() {
      return new coupon.GetCouponByNumber((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static coupon.GetCouponByNumber getSearchSource(ViewModelCImpl component) {
      return component.getCouponByNumber();
    }

    private app.usecase.account.ProfileFetcher profileFetcher() {
      return new app.usecase.account.ProfileFetcher((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static app.usecase.account.ProfileFetcher getSearchSource2(ViewModelCImpl component) {
      return component.profileFetcher();
    }

    private app.reservation.GetCashReceiptUseCase getCashReceiptUseCase() {
      return new app.reservation.GetCashReceiptUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.GetCashReceiptUseCase getSearchSource3(ViewModelCImpl component) {
      return component.getCashReceiptUseCase();
    }

    private com.kakao.beauty.domain.taldanor.service.GetNoticeUrlUseCase getNoticeUrlUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetNoticeUrlUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.service.GetNoticeUrlUseCase getServiceGateway(ViewModelCImpl component) {
      return component.getNoticeUrlUseCase();
    }

    private menuhistory.MergeMenuHistoriesUseCase mergeMenuHistoriesUseCase() {
      return new menuhistory.MergeMenuHistoriesUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static menuhistory.MergeMenuHistoriesUseCase getSetRecentSearchTermsSource(ViewModelCImpl component) {
      return component.mergeMenuHistoriesUseCase();
    }

    private app.usecase.account.ReservationDatesWriter reservationDatesWriter() {
      return new app.usecase.account.ReservationDatesWriter((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static app.usecase.account.ReservationDatesWriter getSettingsSource(ViewModelCImpl component) {
      return component.reservationDatesWriter();
    }

    private search.SearchByLocationUseCase searchByLocationUseCase() {
      return new search.SearchByLocationUseCase((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }

    static search.SearchByLocationUseCase getShopBrandRepo(ViewModelCImpl component) {
      return component.searchByLocationUseCase();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopDesignerServicesUseCase getShopDesignerServicesUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopDesignerServicesUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetShopDesignerServicesUseCase getShopConfig(ViewModelCImpl component) {
      return component.getShopDesignerServicesUseCase();
    }

    private com.kakao.beauty.domain.taldanor.designer.GetDesignerByOldCrmIdUseCase getDesignerByOldCrmIdUseCase() {
      return new com.kakao.beauty.domain.taldanor.designer.GetDesignerByOldCrmIdUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.designer.GetDesignerByOldCrmIdUseCase getShopDetailSource(ViewModelCImpl component) {
      return component.getDesignerByOldCrmIdUseCase();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopDetailUseCase getShopDetailUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopDetailUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetShopDetailUseCase getShopDomain(ViewModelCImpl component) {
      return component.getShopDetailUseCase();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopByOldCrmIdUseCase getShopByOldCrmIdUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopByOldCrmIdUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetShopByOldCrmIdUseCase getShopDomainAlt(ViewModelCImpl component) {
      return component.getShopByOldCrmIdUseCase();
    }

    private com.kakao.beauty.domain.taldanor.shop.LikeShopUseCase likeShopUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.LikeShopUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.LikeShopUseCase getShopDomainProvider(ViewModelCImpl component) {
      return component.likeShopUseCase();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetReservationAvailabilityUseCase getReservationAvailabilityUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetReservationAvailabilityUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetReservationAvailabilityUseCase getShopFilter(ViewModelCImpl component) {
      return component.getReservationAvailabilityUseCase();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetServiceReviewsUseCase getServiceReviewsUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetServiceReviewsUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetServiceReviewsUseCase getShopLocationUseCase(ViewModelCImpl component) {
      return component.getServiceReviewsUseCase();
    }

    private usecase.ReservationReviewSubmitter reservationReviewSubmitter() {
      return new usecase.ReservationReviewSubmitter((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ReservationReviewSubmitter getShopRecommendSource(ViewModelCImpl component) {
      return component.reservationReviewSubmitter();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopMagazinesUseCase getShopMagazinesUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopMagazinesUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetShopMagazinesUseCase getShopRepoProvider(ViewModelCImpl component) {
      return component.getShopMagazinesUseCase();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase getShopDesignersUseCase2() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase getShopRepository(ViewModelCImpl component) {
      return component.getShopDesignersUseCase2();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetRepresentativePhotoReviewsUseCase getRepresentativePhotoReviewsUseCase2() {
      return new com.kakao.beauty.domain.taldanor.shop.GetRepresentativePhotoReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get(), (com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetRepresentativePhotoReviewsUseCase getShopRepresentativePhotoReviewsUseCase(ViewModelCImpl component) {
      return component.getRepresentativePhotoReviewsUseCase2();
    }

    private usecase.ShopReviewSummaries shopReviewSummaries() {
      return new usecase.ShopReviewSummaries((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ShopReviewSummaries getShopReviewSource(ViewModelCImpl component) {
      return component.shopReviewSummaries();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopReviewsUseCase getShopReviewsUseCase2() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetShopReviewsUseCase getShopSearchUseCase(ViewModelCImpl component) {
      return component.getShopReviewsUseCase2();
    }

    private com.kakao.beauty.domain.taldanor.service.GetErmeUrlUseCase getErmeUrlUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetErmeUrlUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.service.GetErmeUrlUseCase getShopServiceUseCase(ViewModelCImpl component) {
      return component.getErmeUrlUseCase();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopBannerUseCase getShopBannerUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopBannerUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetShopBannerUseCase getShopSource2(ViewModelCImpl component) {
      return component.getShopBannerUseCase();
    }

    private theme.usecase.ThemeSummaryUseCase themeSummaryUseCase() {
      return new theme.usecase.ThemeSummaryUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
    }

    static theme.usecase.ThemeSummaryUseCase getShopThemeDetailSource(ViewModelCImpl component) {
      return component.themeSummaryUseCase();
    }

    private theme.usecase.ThemeNearbyStoresUseCase themeNearbyStoresUseCase() {
      return new theme.usecase.ThemeNearbyStoresUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
    }

    static theme.usecase.ThemeNearbyStoresUseCase getShopThemeLocationTagsSource(ViewModelCImpl component) {
      return component.themeNearbyStoresUseCase();
    }

    private theme.usecase.ThemeTagPageUseCase themeTagPageUseCase() {
      return new theme.usecase.ThemeTagPageUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
    }

    static theme.usecase.ThemeTagPageUseCase getShopThemesSource(ViewModelCImpl component) {
      return component.themeTagPageUseCase();
    }

    private app.favorite.FavoriteServiceListUseCase favoriteServiceListUseCase() {
      return new app.favorite.FavoriteServiceListUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static app.favorite.FavoriteServiceListUseCase getStoreRankSource(ViewModelCImpl component) {
      return component.favoriteServiceListUseCase();
    }

    private app.favorite.FavoriteItemListUseCase favoriteItemListUseCase() {
      return new app.favorite.FavoriteItemListUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static app.favorite.FavoriteItemListUseCase getStoreSource(ViewModelCImpl component) {
      return component.favoriteItemListUseCase();
    }

    private usecase.GetStyleBookContentsUseCase getStyleBookContentsUseCase() {
      return new usecase.GetStyleBookContentsUseCase((app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    static usecase.GetStyleBookContentsUseCase getStyleBookCategorySource(ViewModelCImpl component) {
      return component.getStyleBookContentsUseCase();
    }

    private usecase.GetStyleBookCategoriesUseCase getStyleBookCategoriesUseCase() {
      return new usecase.GetStyleBookCategoriesUseCase((app.api.MagazineApi) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    static usecase.GetStyleBookCategoriesUseCase getStyleBookSource(ViewModelCImpl component) {
      return component.getStyleBookCategoriesUseCase();
    }

    private usecase.AuthorReviewStatus authorReviewStatus() {
      return new usecase.AuthorReviewStatus((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    static usecase.AuthorReviewStatus getStyleCommentSource(ViewModelCImpl component) {
      return component.authorReviewStatus();
    }

    private app.reservation.UpdateRefundStatusUseCase updateRefundStatusUseCase() {
      return new app.reservation.UpdateRefundStatusUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.UpdateRefundStatusUseCase getStyleDetailFactory(ViewModelCImpl component) {
      return component.updateRefundStatusUseCase();
    }

    private app.style.usecase.GetShopStylesUseCase getShopStylesUseCase2() {
      return new app.style.usecase.GetShopStylesUseCase((app.api.DesignerApi) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    static app.style.usecase.GetShopStylesUseCase getStyleFavoriteRepo(ViewModelCImpl component) {
      return component.getShopStylesUseCase2();
    }

    private app.designer.usecase.DeleteDesignersUseCase deleteDesignersUseCase() {
      return new app.designer.usecase.DeleteDesignersUseCase((app.api.AccountService) SingletonCImpl.getApiProvider(singletonCImpl).get());
    }

    static app.designer.usecase.DeleteDesignersUseCase getStyleFavoriteSource(ViewModelCImpl component) {
      return component.deleteDesignersUseCase();
    }

    private app.reservation.GetPolicyTextUseCase getPolicyTextUseCase() {
      return new app.reservation.GetPolicyTextUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.GetPolicyTextUseCase getStyleFeedSource(ViewModelCImpl component) {
      return component.getPolicyTextUseCase();
    }

    private app.usecase.account.ServicePolicyUpdater servicePolicyUpdater() {
      return new app.usecase.account.ServicePolicyUpdater((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static app.usecase.account.ServicePolicyUpdater getStyleFilterSourceOf(ViewModelCImpl component) {
      return component.servicePolicyUpdater();
    }

    private app.style.usecase.GetStyleDetailUseCase getStyleDetailUseCase2() {
      return new app.style.usecase.GetStyleDetailUseCase((app.api.StyleApi) SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
    }

    static app.style.usecase.GetStyleDetailUseCase getStyleRepo(ViewModelCImpl component) {
      return component.getStyleDetailUseCase2();
    }

    private app.taldanor.usecase.StyleTagListUseCase styleTagListUseCase() {
      return new app.taldanor.usecase.StyleTagListUseCase((app.api.StyleTagApi) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    static app.taldanor.usecase.StyleTagListUseCase getStyleSearchRepo(ViewModelCImpl component) {
      return component.styleTagListUseCase();
    }

    private settings.SetPermissionNotificationUseCase setPermissionNotificationUseCase() {
      return new settings.SetPermissionNotificationUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static settings.SetPermissionNotificationUseCase getStyleSearchRepositoryB(ViewModelCImpl component) {
      return component.setPermissionNotificationUseCase();
    }

    private app.usecase.account.AccountDeactivator accountDeactivator() {
      return new app.usecase.account.AccountDeactivator((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static app.usecase.account.AccountDeactivator getStyleSearchSource2(ViewModelCImpl component) {
      return component.accountDeactivator();
    }

    private app.reservation.GetReviewPhotoMaxSizeUseCase getReviewPhotoMaxSizeUseCase() {
      return new app.reservation.GetReviewPhotoMaxSizeUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.GetReviewPhotoMaxSizeUseCase getStyleSource(ViewModelCImpl component) {
      return component.getReviewPhotoMaxSizeUseCase();
    }

    private search.SearchKeywordUseCase searchKeywordUseCase() {
      return new search.SearchKeywordUseCase((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }

    static search.SearchKeywordUseCase getSuggestSource(ViewModelCImpl component) {
      return component.searchKeywordUseCase();
    }

    private coupon.GetCouponByCode getCouponByCode() {
      return new coupon.GetCouponByCode((app.api.CouponApi) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    static coupon.GetCouponByCode getSurveySource(ViewModelCImpl component) {
      return component.getCouponByCode();
    }

    private usecase.ReportMagazineCommentUseCase reportMagazineCommentUseCase() {
      return new usecase.ReportMagazineCommentUseCase((app.api.ReportApi) SingletonCImpl.getFeedRepositoryProvider(singletonCImpl).get());
    }

    static usecase.ReportMagazineCommentUseCase getTermsSource(ViewModelCImpl component) {
      return component.reportMagazineCommentUseCase();
    }

    private theme.usecase.ThemeTaggedItemsPageUseCase themeTaggedItemsPageUseCase() {
      return new theme.usecase.ThemeTaggedItemsPageUseCase((app.api.ThemeApi) SingletonCImpl.getTagRepositoryProvider(singletonCImpl).get());
    }

    static theme.usecase.ThemeTaggedItemsPageUseCase getThemeMenusUseCase(ViewModelCImpl component) {
      return component.themeTaggedItemsPageUseCase();
    }

    private app.favorite.FavoriteMagazineListUseCase favoriteMagazineListUseCase() {
      return new app.favorite.FavoriteMagazineListUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static app.favorite.FavoriteMagazineListUseCase getThemeSource(ViewModelCImpl component) {
      return component.favoriteMagazineListUseCase();
    }

    private app.usecase2.GetMessagesUseCase getMessagesUseCase() {
      return new app.usecase2.GetMessagesUseCase((app.api.MessageApi) SingletonCImpl.getNotificationsRepositoryProvider(singletonCImpl).get());
    }

    static app.usecase2.GetMessagesUseCase getTimeSource(ViewModelCImpl component) {
      return component.getMessagesUseCase();
    }

    private app.usecase2.SendMessageUseCase sendMessageUseCase() {
      return new app.usecase2.SendMessageUseCase((app.api.MessageApi) SingletonCImpl.getNotificationsRepositoryProvider(singletonCImpl).get());
    }

    static app.usecase2.SendMessageUseCase getTimeSourceTwo(ViewModelCImpl component) {
      return component.sendMessageUseCase();
    }

    private app.reservation.GetMenuProductUseCase getMenuProductUseCase() {
      return new app.reservation.GetMenuProductUseCase((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.GetMenuProductUseCase getTokenStore(ViewModelCImpl component) {
      return component.getMenuProductUseCase();
    }

    static app.usecase.account.ProfileFetcher getURL(ViewModelCImpl component) {
      return component.profileFetcher();
    }

    private app.reservation.GetSimpleReservationUseCase getSimpleReservationUseCase() {
      return new app.reservation.GetSimpleReservationUseCase((app.api.ReservationApi) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    static app.reservation.GetSimpleReservationUseCase getUserStore(ViewModelCImpl component) {
      return component.getSimpleReservationUseCase();
    }

    private preference.EventPopupHistoryMerger eventPopupHistoryMerger() {
      return new preference.EventPopupHistoryMerger((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static preference.EventPopupHistoryMerger getUserStore2(ViewModelCImpl component) {
      return component.eventPopupHistoryMerger();
    }

    private settings.SetTaldanorApiUrlUseCase setTaldanorApiUrlUseCase() {
      return new settings.SetTaldanorApiUrlUseCase((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static settings.SetTaldanorApiUrlUseCase getUserStore3(ViewModelCImpl component) {
      return component.setTaldanorApiUrlUseCase();
    }

    private com.kakao.beauty.domain.history.search.DeduplicateSearchHistories deduplicateSearchHistories() {
      return new com.kakao.beauty.domain.history.search.DeduplicateSearchHistories((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.history.search.DeduplicateSearchHistories historySearchRepository(ViewModelCImpl component) {
      return component.deduplicateSearchHistories();
    }

    private theme.usecase.ExhibitionSortOptionListUseCase exhibitionSortOptionListUseCase() {
      return new theme.usecase.ExhibitionSortOptionListUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static theme.usecase.ExhibitionSortOptionListUseCase imageRepository(ViewModelCImpl component) {
      return component.exhibitionSortOptionListUseCase();
    }

    private com.kakao.beauty.domain.history.location.search.LocationSearchHistoryReader locationSearchHistoryReader() {
      return new com.kakao.beauty.domain.history.location.search.LocationSearchHistoryReader((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.history.location.search.LocationSearchHistoryReader locationHistorySearchUseCase(ViewModelCImpl component) {
      return component.locationSearchHistoryReader();
    }

    private com.kakao.beauty.domain.taldanor.location.SaveFavoriteLocationUseCase saveFavoriteLocationUseCase() {
      return new com.kakao.beauty.domain.taldanor.location.SaveFavoriteLocationUseCase((app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.location.SaveFavoriteLocationUseCase locationTopicRepository(ViewModelCImpl component) {
      return component.saveFavoriteLocationUseCase();
    }

    private theme.usecase.ExhibitionSearchRadiusListUseCase exhibitionSearchRadiusListUseCase() {
      return new theme.usecase.ExhibitionSearchRadiusListUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static theme.usecase.ExhibitionSearchRadiusListUseCase reviewRepository(ViewModelCImpl component) {
      return component.exhibitionSearchRadiusListUseCase();
    }

    private com.kakao.beauty.domain.history.search.SearchHistoryReader searchHistoryReader() {
      return new com.kakao.beauty.domain.history.search.SearchHistoryReader((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.history.search.SearchHistoryReader searchHistoryRepository(ViewModelCImpl component) {
      return component.searchHistoryReader();
    }

    private com.kakao.beauty.domain.taldanor.service.GetEventUrlUseCase getEventUrlUseCase() {
      return new com.kakao.beauty.domain.taldanor.service.GetEventUrlUseCase((app.api.ConfigApi) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.service.GetEventUrlUseCase serviceRepository(ViewModelCImpl component) {
      return component.getEventUrlUseCase();
    }

    private com.kakao.beauty.domain.taldanor.designer.GetRepresentativePhotoReviewsUseCase getRepresentativePhotoReviewsUseCase3() {
      return new com.kakao.beauty.domain.taldanor.designer.GetRepresentativePhotoReviewsUseCase((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get(), (com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.designer.GetRepresentativePhotoReviewsUseCase shopPhotoReviewsUseCaseOf(ViewModelCImpl component) {
      return component.getRepresentativePhotoReviewsUseCase3();
    }

    private usecase.GetReportCodesUseCase getReportCodesUseCase() {
      return new usecase.GetReportCodesUseCase((app.api.ReportApi) SingletonCImpl.getFeedRepositoryProvider(singletonCImpl).get());
    }

    static usecase.GetReportCodesUseCase shopRepositoryB(ViewModelCImpl component) {
      return component.getReportCodesUseCase();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopInfoUseCase getShopInfoUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopInfoUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetShopInfoUseCase shopRepositoryC(ViewModelCImpl component) {
      return component.getShopInfoUseCase();
    }

    private com.kakao.beauty.domain.taldanor.shop.GetShopCouponsUseCase getShopCouponsUseCase2() {
      return new com.kakao.beauty.domain.taldanor.shop.GetShopCouponsUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.GetShopCouponsUseCase shopRepositoryD(ViewModelCImpl component) {
      return component.getShopCouponsUseCase2();
    }

    private com.kakao.beauty.domain.taldanor.shop.UnlikeShopUseCase unlikeShopUseCase() {
      return new com.kakao.beauty.domain.taldanor.shop.UnlikeShopUseCase((app.api.ShopApi) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.taldanor.shop.UnlikeShopUseCase shopRepositoryF(ViewModelCImpl component) {
      return component.unlikeShopUseCase();
    }

    private app.favorite.FavoriteDesignerUseCase favoriteDesignerUseCase() {
      return new app.favorite.FavoriteDesignerUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static app.favorite.FavoriteDesignerUseCase styleRepository(ViewModelCImpl component) {
      return component.favoriteDesignerUseCase();
    }

    private app.favorite.FavoriteMenuUseCase favoriteMenuUseCase() {
      return new app.favorite.FavoriteMenuUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static app.favorite.FavoriteMenuUseCase styleRepositoryC(ViewModelCImpl component) {
      return component.favoriteMenuUseCase();
    }

    private app.favorite.FavoriteShopUseCase favoriteShopUseCase() {
      return new app.favorite.FavoriteShopUseCase((app.api.FavoriteApi) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    static app.favorite.FavoriteShopUseCase styleRepositoryD(ViewModelCImpl component) {
      return component.favoriteShopUseCase();
    }

    private app.usecase.history.StyleHistoryMerger styleHistoryMerger() {
      return new app.usecase.history.StyleHistoryMerger((com.kakao.beauty.data.local.PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static app.usecase.history.StyleHistoryMerger styleSearchRepository(ViewModelCImpl component) {
      return component.styleHistoryMerger();
    }

    private app.designer.usecase.FetchDesignersPageUseCase fetchDesignersPageUseCase() {
      return new app.designer.usecase.FetchDesignersPageUseCase((app.api.AccountService) SingletonCImpl.getApiProvider(singletonCImpl).get());
    }

    static app.designer.usecase.FetchDesignersPageUseCase userLocationRepository(ViewModelCImpl component) {
      return component.fetchDesignersPageUseCase();
    }

    static com.kakao.beauty.taldanor.ui.home.v2.braze.HomeBrazeViewModelDelegate getBrazeHelper(ViewModelCImpl component) {
      return component.homeBrazeViewModelDelegate();
    }

    static com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegate getBrazeSource2(ViewModelCImpl component) {
      return component.campaignViewModelDelegate();
    }

    static com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegate getFooterHelper(ViewModelCImpl component) {
      return component.commonFooterViewModelDelegate();
    }

    static com.kakao.beauty.domain.taldanor.service.GetTaldanorHostUseCase getHostUseCase(ViewModelCImpl component) {
      return component.getTaldanorHostUseCase();
    }

    static com.kakao.beauty.domain.taldanor.service.GetIntegrityCheckUseCase getIntegrityUseCase(ViewModelCImpl component) {
      return component.getIntegrityCheckUseCase();
    }

    static com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSource getKeywordDesignerSource(ViewModelCImpl component) {
      return component.createKeywordSearchDesignerSource();
    }

    static com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate getLocationSourceHelper(ViewModelCImpl component) {
      return component.createLocationViewModelDelegate();
    }

    static com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegate getNoticeHelper(ViewModelCImpl component) {
      return component.commonNoticeViewModelDelegate();
    }

    static com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendationDelegate getRecommendRegionSource(ViewModelCImpl component) {
      return component.regionRecommendationDelegate();
    }

    static com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegate getRecommendStyleSource(ViewModelCImpl component) {
      return component.styleRecommendDelegate();
    }

    static com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegate getReservationListFactory(ViewModelCImpl component) {
      return component.reservationListDelegate();
    }

    static com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerPhotoReviewLoader getReviewRecommend(ViewModelCImpl component) {
      return component.designerPhotoReviewLoader();
    }

    static androidx.lifecycle.SavedStateHandle getSavedState(ViewModelCImpl component) {
      return component.savedStateHandle;
    }

    static com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSource getShopDesignerSource(ViewModelCImpl component) {
      return component.designerStyleSearchSource();
    }

    static com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuDelegate getThemeExhibitionSource(ViewModelCImpl component) {
      return component.exhibitionMenuDelegate();
    }

    static com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegate getUnregisteredShopSource(ViewModelCImpl component) {
      return component.unRegisterShopViewModelDelegate();
    }

    static com.kakao.beauty.taldanor.ui.home.v2.history.RecentlyViewedViewModelDelegate homeHistoryViewModel(ViewModelCImpl component) {
      return component.recentlyViewedViewModelDelegate();
    }

    static com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModelDelegate homeProfileViewModel(ViewModelCImpl component) {
      return component.profileViewModelDelegate();
    }

    static com.kakao.beauty.taldanor.ui.review.v2.shop.ShopReviewViewModelDelegate reviewShopSourceB(ViewModelCImpl component) {
      return component.shopReviewViewModelDelegate();
    }

    private kage.KageImageLoader kageImageLoader() {
      return new kage.KageImageLoader((repository.KageRepository) SingletonCImpl.getKageRepositoryProvider(singletonCImpl).get());
    }

    static kage.KageImageLoader getCartSource(ViewModelCImpl component) {
      return component.kageImageLoader();
    }

    private account.usecase.AccountInfoUseCase accountInfoUseCase() {
      return new account.usecase.AccountInfoUseCase((auth.AuthService) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
    }

    static account.usecase.AccountInfoUseCase getCategoryDetailSource(ViewModelCImpl component) {
      return component.accountInfoUseCase();
    }

    private account.usecase.AccountProfileUseCase accountProfileUseCase() {
      return new account.usecase.AccountProfileUseCase((auth.AuthService) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
    }

    static account.usecase.AccountProfileUseCase getIntegrityRepo(ViewModelCImpl component) {
      return component.accountProfileUseCase();
    }

    private permission.GetGalleryPermissionStatusUseCase getGalleryPermissionStatusUseCase() {
      return new permission.GetGalleryPermissionStatusUseCase((device.LocationManager) SingletonCImpl.getLocationManagerProvider(singletonCImpl).get());
    }

    static permission.GetGalleryPermissionStatusUseCase getMenuGallerySource(ViewModelCImpl component) {
      return component.getGalleryPermissionStatusUseCase();
    }

    private permission.GetGalleryPickerPermissionStatusUseCase getGalleryPickerPermissionStatusUseCase() {
      return new permission.GetGalleryPickerPermissionStatusUseCase((device.LocationManager) SingletonCImpl.getLocationManagerProvider(singletonCImpl).get());
    }

    static permission.GetGalleryPickerPermissionStatusUseCase getMenuStoreSource(ViewModelCImpl component) {
      return component.getGalleryPickerPermissionStatusUseCase();
    }

    private device.usecase.GetAdvertisingIdInfoUseCase getAdvertisingIdInfoUseCase() {
      return new device.usecase.GetAdvertisingIdInfoUseCase((device.AdvertisingManager) SingletonCImpl.getAdvertisingManagerProvider(singletonCImpl).get());
    }

    static device.usecase.GetAdvertisingIdInfoUseCase getProfileUseCase(ViewModelCImpl component) {
      return component.getAdvertisingIdInfoUseCase();
    }

    private app.profile.usecase.GetProfile getProfile() {
      return new app.profile.usecase.GetProfile((app.api.ProfileApi) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
    }

    static app.profile.usecase.GetProfile getReservationSource2(ViewModelCImpl component) {
      return component.getProfile();
    }

    private account.usecase.AccountUnlinkUseCase accountUnlinkUseCase() {
      return new account.usecase.AccountUnlinkUseCase((auth.AuthService) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
    }

    static account.usecase.AccountUnlinkUseCase getStyleSourceTwo(ViewModelCImpl component) {
      return component.accountUnlinkUseCase();
    }

    private app.shop.cache.ShopDetailFetcher shopDetailFetcher() {
      return new app.shop.cache.ShopDetailFetcher((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }

    private app.shop.cache.ShopInfoFetcher shopInfoFetcher() {
      return new app.shop.cache.ShopInfoFetcher((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }

    private app.style.usecase.RemoveStyleUseCase removeStyleUseCase() {
      return new app.style.usecase.RemoveStyleUseCase((app.api.StyleApi) SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
    }

    private app.style.usecase.ToggleStyleUseCase toggleStyleUseCase() {
      return new app.style.usecase.ToggleStyleUseCase((app.api.StyleApi) SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
    }

    private app.taldanor.usecase.DesignerPagedUseCase designerPagedUseCase() {
      return new app.taldanor.usecase.DesignerPagedUseCase((app.api.StyleTagApi) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private app.taldanor.usecase.GenderListUseCase genderListUseCase() {
      return new app.taldanor.usecase.GenderListUseCase((app.api.StyleTagApi) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private app.taldanor.usecase.HairLengthListUseCase hairLengthListUseCase() {
      return new app.taldanor.usecase.HairLengthListUseCase((app.api.StyleTagApi) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private app.taldanor.usecase.NailShapeListUseCase nailShapeListUseCase() {
      return new app.taldanor.usecase.NailShapeListUseCase((app.api.StyleTagApi) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private app.taldanor.usecase.ProductCategoryListUseCase productCategoryListUseCase() {
      return new app.taldanor.usecase.ProductCategoryListUseCase((app.api.StyleTagApi) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private app.taldanor.usecase.ProductSearchPagedUseCase productSearchPagedUseCase() {
      return new app.taldanor.usecase.ProductSearchPagedUseCase((app.api.StyleTagApi) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private app.taldanor.usecase.ServiceProductPagedUseCase serviceProductPagedUseCase() {
      return new app.taldanor.usecase.ServiceProductPagedUseCase((app.api.StyleTagApi) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private app.taldanor.usecase.ShopCountUseCase shopCountUseCase() {
      return new app.taldanor.usecase.ShopCountUseCase((app.api.StyleTagApi) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private app.taldanor.usecase.TagIdListUseCase tagIdListUseCase() {
      return new app.taldanor.usecase.TagIdListUseCase((app.api.StyleTagApi) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.location.DeleteFavoriteLocationUseCase deleteFavoriteLocationUseCase() {
      return new com.kakao.beauty.domain.taldanor.location.DeleteFavoriteLocationUseCase((app.api.LocationManager2) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.service.GetBannersUseCase getBannersUseCaseBuilder() {
      return new com.kakao.beauty.domain.taldanor.service.GetBannersUseCase((app.api.AppConfigApi) SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
    }

    private search.SearchDesignerPagesUseCase searchDesignerPagesUseCase() {
      return new search.SearchDesignerPagesUseCase((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }

    private search.SearchDesignersPageAltUseCase searchDesignersPageAltUseCase() {
      return new search.SearchDesignersPageAltUseCase((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }

    private search.SearchDesignersPageUseCase searchDesignersPageUseCase() {
      return new search.SearchDesignersPageUseCase((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }

    private search.SearchShopsPageAltUseCase searchShopsPageAltUseCase() {
      return new search.SearchShopsPageAltUseCase((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }

    private search.SearchShopsPageUseCase searchShopsPageUseCase() {
      return new search.SearchShopsPageUseCase((app.api.SearchApi) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }


    private usecase.DesignerShopReviews designerShopReviews() {
      return new usecase.DesignerShopReviews((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private usecase.ReviewSummaryList reviewSummaryList() {
      return new usecase.ReviewSummaryList((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private usecase.ShopDesignerPhotoReviews shopDesignerPhotoReviews() {
      return new usecase.ShopDesignerPhotoReviews((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private usecase.ShopDesignerReviews shopDesignerReviews() {
      return new usecase.ShopDesignerReviews((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private usecase.ShopMenuPhotoReviews shopMenuPhotoReviews() {
      return new usecase.ShopMenuPhotoReviews((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private usecase.ShopMenuReviews shopMenuReviews() {
      return new usecase.ShopMenuReviews((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private usecase.ShopPhotoReviews shopPhotoReviews() {
      return new usecase.ShopPhotoReviews((app.api.ReviewApi) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuRemovalUseCase menuRemovalUseCase() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuRemovalUseCase((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuHideUseCase menuHideUseCase() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuHideUseCase((app.api.MenuApi) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Returns the held photo selection factory itself; the photo picker's selection delegate is
     * made from it.
     */
    static hair.provider.PhotoSelectionFactory getEventLogger(ViewModelCImpl component) {
      return component.photoSelectionFactory;
    }

    static app.profile.usecase.SaveProfile getPromotionSource(ViewModelCImpl component) {
      return component.saveProfile();
    }

    private taldanor.account.usecase.PrivacyAgreeUseCase privacyAgreeUseCase() {
      return new taldanor.account.usecase.PrivacyAgreeUseCase((app.api.PolicyService) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static taldanor.account.usecase.PrivacyAgreeUseCase getSearchSourceHelper(ViewModelCImpl component) {
      return component.privacyAgreeUseCase();
    }

    private static final class IndexedViewModelProvider<T> implements Provider<T> {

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
          return (T) new DeveloperViewModel(TokenProvider.provideToken(SingletonCImpl.getSettings(applicationComponent)), ApiKeyProvider.provideApiKey(SingletonCImpl.getSettings(applicationComponent)), ViewModelCImpl.getShopService(factory), ViewModelCImpl.getUserStore3(factory), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(applicationComponent).get());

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
          return (T) new HomeViewModel(ViewModelCImpl.eventPopupUseCase(factory), (GetRegionUseCase) SingletonCImpl.getRegionUseCaseProvider(applicationComponent).get(), ViewModelCImpl.getReviewMenuSource(factory), ViewModelCImpl.getReviewSource2(factory), ViewModelCImpl.getNavigationSource(factory), ViewModelCImpl.getBannerSource(factory), ViewModelCImpl.getBrandSource(factory), ViewModelCImpl.getCampaignSource2(factory), ViewModelCImpl.getRecommendRegionSource(factory), ViewModelCImpl.getRecommendStyleSource(factory), ReportProvider.provideScreen(ViewModelCImpl.accessCommonModule(factory)), ViewModelCImpl.homeHistoryViewModel(factory), ViewModelCImpl.homeProfileViewModel(factory), ViewModelCImpl.getBrazeHelper(factory), ViewModelCImpl.getPersonalizationHelper(factory), ViewModelCImpl.getLocationSourceHelper(factory), ViewModelCImpl.getFavoriteCommon(factory), ViewModelCImpl.getFooterHelper(factory), ViewModelCImpl.getNoticeHelper(factory));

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
          return (T) new LaunchViewModel(ClientIdProvider.provideClientId(SingletonCImpl.getSettings(applicationComponent)), SingletonCImpl.getSettings(applicationComponent).getSettingsModule(), ViewModelCImpl.getReservationRepositoryFour(factory), ViewModelCImpl.getStyleSearchRepositoryB(factory), ViewModelCImpl.getFooterSource(factory), ViewModelCImpl.getIntegrityRepo(factory), ViewModelCImpl.getFavoriteStore(factory), ViewModelCImpl.getCampaignSource(factory), ViewModelCImpl.getGalleryFilterSource(factory), ViewModelCImpl.getMagazineSource(factory), ViewModelCImpl.getProfileUseCase(factory), ViewModelCImpl.getStyleSearchSource2(factory), ViewModelCImpl.getDesignerSatisfactionSource(factory), ViewModelCImpl.getRegionSource(factory), ViewModelCImpl.getSearchSource2(factory), ViewModelCImpl.getNoticeUseCase(factory), ViewModelCImpl.getIntegrityUseCase(factory), ViewModelCImpl.getShopServiceUseCase(factory), ViewModelCImpl.getProfileRepo(factory));

          case 44:
          return (T) new LocationConsentSettingViewModel(ViewModelCImpl.getNoticeUseCase(factory), ViewModelCImpl.getSearchSourceHelper(factory), ViewModelCImpl.getCompletionService(factory));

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
                  (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(applicationComponent).get(),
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
          return (T) new PaymentViewModel(SingletonCImpl.getSettings(applicationComponent).getSettingsModule(), ViewModelCImpl.getHostUseCase(factory), ViewModelCImpl.getShopService(factory), ViewModelCImpl.getRecentSearchCache(factory), ViewModelCImpl.getIntegrityRepo(factory), ViewModelCImpl.getRecentSearchRepository(factory), ViewModelCImpl.getAlarmRepositoryTwo(factory), ViewModelCImpl.getReviewSource(factory), ViewModelCImpl.getIntegrityUseCase(factory), ViewModelCImpl.getShopServiceUseCase(factory), ViewModelCImpl.getMenuGallerySource(factory), ViewModelCImpl.getMenuStoreSource(factory));

          case 66:
          // This view model receives the storage provider itself, while cases 21 and 59 call get()
          // and pass PreferenceStorage. Resolving the storage is therefore left to the view model
          // and can happen after construction. It also passes getMenuStoreSource before
          // getMenuGallerySource, the reverse of cases 2, 3, 65 and 85. Arguments match
          // constructor parameters by position only, so each order has to fit its own constructor.
          return (T) new PhotoPickerViewModel(SingletonCImpl.getPhotoPickerStorage(applicationComponent), ViewModelCImpl.getMenuStoreSource(factory), ViewModelCImpl.getMenuGallerySource(factory), ProductCategoryMapper.createCategory(ViewModelCImpl.getEventLogger(factory)));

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
          return (T) new ReservationRequestViewModel(SingletonCImpl.getSettings(applicationComponent).getSettingsModule(), ViewModelCImpl.getDesignerStyleFactory(factory), ViewModelCImpl.getReservationSourceTwo(factory), ViewModelCImpl.getRecommendSource(factory), ViewModelCImpl.getIntegrityUseCase(factory), ViewModelCImpl.getShopServiceUseCase(factory));

          case 83:
          return (T) new ReservationTimeTableViewModel();

          case 84:
          return (T) new ReservationViewModel(ViewModelCImpl.getUserStore(factory), ViewModelCImpl.getStyleDetailFactory(factory), ViewModelCImpl.userLocationRepository(factory), ViewModelCImpl.getDesignerEditingSource(factory), ViewModelCImpl.getStyleFavoriteSource(factory), ViewModelCImpl.getReservationListFactory(factory), ViewModelCImpl.getFavoriteCommon(factory));

          case 85:
          return (T) new ReviewWriteViewModel(ViewModelCImpl.getSavedState(factory), ViewModelCImpl.getPhotoReviewSource2(factory), ViewModelCImpl.getCartSource(factory), ViewModelCImpl.getShopRecommendSource(factory), ViewModelCImpl.getStyleSource(factory), ViewModelCImpl.getLocationRecommend(factory), ViewModelCImpl.getMenuGallerySource(factory), ViewModelCImpl.getMenuStoreSource(factory));

          case 86:
          return (T) new ServiceErrorViewModel();

          case 87:
          // The version name goes through ClientIdProvider, and the debug flag is taken
          // straight from the application-level dependencies. Both are read each time a
          // SettingsViewModel is created.
          return (T) new SettingsViewModel(ClientIdProvider.provideClientId(SingletonCImpl.getSettings(applicationComponent)), SingletonCImpl.getSettings(applicationComponent).getDebugFlag(), ViewModelCImpl.getCompletionService(factory), ViewModelCImpl.getLocationSettings(factory), ViewModelCImpl.getStyleSourceTwo(factory), ViewModelCImpl.getSettingsSource(factory));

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
          return (T) new ShopReservationScheduleViewModel(ViewModelCImpl.getSavedState(factory), SingletonCImpl.getSettings(applicationComponent).getSettingsModule(), ViewModelCImpl.getDesignerStyleFactory(factory), ViewModelCImpl.getReservationSourceTwo(factory), ViewModelCImpl.getRecommendSource(factory), ViewModelCImpl.getIntegrityUseCase(factory), ViewModelCImpl.getShopServiceUseCase(factory));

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

            private final SingletonCImpl applicationComponent;

            private final ActivityRetainedCImpl activityModule;

            private final ViewModelCImpl factory;

            /**
             * Must fall in a range get() handles: 0 to 99 go to create() and 100 to 108 go to
             * create2(). Anything else throws AssertionError.
             */
            private final int position;

            IndexedViewModelProvider(SingletonCImpl applicationComponent,
                    ActivityRetainedCImpl activityModule, ViewModelCImpl factory, int position) {
                this.applicationComponent = applicationComponent;
                this.activityModule = activityModule;
                this.factory = factory;
                this.position = position;
            }

            /**
             * Builds the view models for positions 100 to 108. When a constructor's parameter list
             * changes, its case here must change with it.
             */
            private T create2() {
                int p = position;
                switch (p) {
                    case 100:
                        return
                                (T) new SignUpViewModel(
                                        getProfileEditSource(factory),
                                        getIntegrityRepo(factory),
                                        getURL(factory),
                                        getStyleFilterSourceOf(factory)
                                );
                    case 101:
                        return
                                (T) new StyleBookViewModel(
                                        getStyleBookSource(factory),
                                        getStyleBookCategorySource(factory),
                                        getBookCategoryBanner(factory),
                                        getStyleBannerSource(factory)
                                );
                    case 102:
                        // getStyleSearchSource is also used by case 103, and getMenuRepository2
                        // and getFavoriteStyleSource by case 104. Changing one of these accessors
                        // affects every view model that calls it.
                        return
                                (T) new StyleFeedViewModel(
                                        getMenuRepository2(factory),
                                        getFavoriteStyleSource(factory),
                                        getStyleShopSource(factory),
                                        getShopDesignerSource(factory),
                                        getStyleSearchSource(factory)
                                );
                    case 103:
                        return
                                (T) new StyleSearchViewModel(
                                        getStyleSearchRepo(factory),
                                        getStyleSearchFilterProvider(factory),
                                        getStyleSearchSource(factory)
                                );
                    case 104:
                        return
                                (T) new StyleViewModel(
                                        getStyleRepo(factory),
                                        getMenuRepository2(factory),
                                        getStyleFavoriteRepo(factory),
                                        getFavoriteStyleSource(factory)
                                );
                    case 105:
                        // Takes no dependencies, so nothing from this scope is read.
                        return (T) new SummeryPhotoReviewViewModel();
                    case 106:
                        return
                                (T) new ThemeMenuViewModel(
                                        getLocationTagsUseCase(factory),
                                        getThemeDetailUseCase(factory),
                                        getThemeMenusUseCase(factory),
                                        (GetRegionUseCase) SingletonCImpl.getRegionUseCaseProvider(applicationComponent).get(),
                                        getLocationSourceHelper(factory)
                                );
                    case 107:
                        return
                                (T) new ThemeShopViewModel(
                                        getShopThemeLocationTagsSource(factory),
                                        getShopThemeDetailSource(factory),
                                        getShopThemesSource(factory),
                                        (GetRegionUseCase) SingletonCImpl.getRegionUseCaseProvider(applicationComponent).get(),
                                        getLocationSourceHelper(factory)
                                );
                    case 108:
                        return
                                (T) new UserInfoInputViewModel(
                                        getReservationSource(factory),
                                        getPromotionSource(factory)
                                );
                    // get() sends positions 109 to 199 here, but they have no case. They throw
                    // with the position as the message.
                    default:
                        throw new AssertionError(p);
                }
            }

            // Positions are grouped by hundreds; each group is built by its own method.
            @Override
            public T get() {
                // Integer division picks the group: 57 gives 0 and goes to create(), 106 gives 1
                // and goes to create2(), and 230 gives 2 and throws. Java division truncates
                // toward zero, so -1 to -99 also give 0 and reach create().
                int position0 = position / 100;

                if (position0 != 0) {

                    if (position0 == 1) {
                        return create2();
                    } else {
                        // Only groups 0 and 1 exist. A position of 200 or more, or of -100 or
                        // less, ends here.
                        throw new AssertionError(position);
                    }
                } else {
                    return create();
                }
            }
}

        private final com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewViewModelDelegateFactory designerReviewComponent;

        private final com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSourceFactory designerSearchSourceModule;
}

    /**
     * Activity scope. It is built from the shared singleton and retained components and hands both
     * to the view-model and fragment builders, so those scopes reach the same instances.
     */
    private static final class ActivityComponent
            extends BaseScreenComponent {

        private final SingletonCImpl applicationComponent;

        private final ActivityRetainedCImpl activityModule;

        private final ActivityComponent self;

        private ActivityComponent(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                Activity activity
        ) {
            // self is passed to each fragment component in fragmentComponentBuilder(), letting it
            // point back at the activity component that created it.
            self = this;
            applicationComponent = singletonCImpl;
            activityModule = activityRetainedCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Pairs the key set from collectFeatureNames() with a ViewModelComponentBuilder bound
            // to the same singleton and retained components. A new builder is made on every call.
            return
                    DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                            getViewModelKeys(),
                            new ViewModelComponentBuilder(
                                    applicationComponent,
                                    activityModule
                            )
                    );
        }

        /**
         * The injection methods below have empty bodies, so calling them leaves the activity
         * unchanged.
         */
        @Override
        public void inject(LocationSearchActivity locationSearchActivity) {
        }

        @Override
        public void injectLauncherActivity(LauncherActivity launcherActivity) {
        }

        @Override
        public void inject(PhotoPickerActivity photoPickerActivity) {
        }

        @Override
        public void injectActivity(MagazineCommentReportActivity magazineCommentReportActivity) {
        }

        @Override
        public void injectAiColorActivity(AiColorActivity aiColorActivity) {
        }

        @Override
        public void injectReviewWriteActivity(ReviewWriteActivity reviewWriteActivity) {
        }

        @Override
        public void inject(MainActivity mainActivity) {
        }

        @Override
        public void injectActivity(ReportActivity reportActivity) {
        }

        @Override
        public void injectMagazineCommentListActivity(MagazineCommentListActivity magazineCommentListActivity) {
        }

        /**
         * Each call returns a new builder, and every fragment component it produces shares this
         * activity component.
         */
        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(applicationComponent, activityModule, self);
        }

        /**
         * Each add contributes the key from one ViewModelKeyModule. 109 equals the number of add
         * calls below, so change it whenever a module is added or removed. Entries run in order of
         * view-model name. For example, AccountCloseReason comes before AccountClose because R
         * sorts before V.
         */
        public Map<Class<?>, Boolean> getViewModelKeys() {
            Set<String> set =
                    SetBuilder.<String>create(109)
                            .add(com.kakao.beauty.taldanor.ui.settings.account.reason.AccountCloseReasonViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.settings.account.AccountCloseViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.ai.color.AiColorViewModelKeyProvider.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.benefits.BenefitsViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.campaign.dialog.CampaignViewModelKeyProvider.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.coupon.download.CouponDownloadViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.coupons.CouponsViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.web.DefaultWebViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.designer.detail.home.HomeViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.designer.detail.menu.MenuListViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.designer.detail.review.ReviewListViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.designer.detail.style.StyleListViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.developer.DeveloperViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.event.banner.EventBannerViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.etc.event.EventPopupViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.web.event.EventViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.favorite.designer.FavoriteDesignersViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.favorite.magazine.FavoriteMagazinesViewModelKey.get())
                            .add(com.kakao.beauty.taldanor.ui.favorite.menu.FavoriteMenusViewModelKey.get())
                            .add(com.kakao.beauty.taldanor.ui.favorite.shop.FavoriteShopsViewModelKey.get())
                            .add(com.kakao.beauty.taldanor.ui.favorite.style.FavoriteStylesViewModelKey.get())
                            .add(com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputViewModelKey.provideKey())
                            .add(com.kakao.beauty.taldanor.ui.home.v2.HomeViewModelMapKey.getMapKey())
                            .add(com.kakao.beauty.taldanor.ui.profile.input.keyword.KeywordInputViewModelKey.provideKey())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.KeywordSearchAllListViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.bar.KeywordSearchBarViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer.KeywordSearchDesignerListViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.common.history.KeywordSearchHistoryViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultListViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.result.KeywordSearchResultViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop.KeywordSearchShopViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.launch.LaunchViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.settings.location.LocationConsentSettingViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.login.LoginViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.magazine.comment.MagazineCommentListViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportViewModelKeyProvider.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailViewModelKeyProvider.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.main.MainViewModelKey.key())
                            .add(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModelKey.key())
                            .add(com.kakao.beauty.taldanor.ui.menu.detail.info.MenuInfoViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationViewModelKeyProvider.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.my.MyViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.web.notice.NoticeViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.notifications.NotificationsViewModelProvider.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.photoreview.paged.PagedPhotoReviewViewModelKeyProvider.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.payment.PaymentViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListViewModelKeyProvider.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewModelKeyProvider.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModelKeyProvider.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.settings.push.PushNotificationSettingViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.reservation.quick.dialog.QuickReservationDesignerEditingViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.report.ReportViewModelKey.provideKey())
                            .add(com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.reservation.cancel.ReservationCancelRequestViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.reservation.change.ReservationChangeViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.payment.complete.ReservationCompleteViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.schedule.date.ReservationDateViewModelKeyProvider.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.schedule.designer.ReservationDesignerScheduleViewModelKeyProvider.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuViewModelKeyProvider.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestViewModelKey.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableViewModelKeyProvider.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.ReservationViewModelKeyProvider.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.review.write.ReviewWriteViewModelKeyProvider.viewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.service.error.ServiceErrorViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.settings.SettingsViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.main.share.SharedMainViewModelKey.key())
                            .add(com.kakao.beauty.taldanor.ui.shop.detail.designer.ShopDesignerListViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModelKeyProvider.getKey())
                            .add(com.kakao.beauty.taldanor.ui.shop.detail.home.ShopHomeViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.shop.detail.location.ShopLocationInfoViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.shop.detail.menu.ShopMenuListViewModelKey.getKey())
                            .add(com.kakao.beauty.taldanor.ui.shop.reservation.designer.DesignerViewModelKeyProvider.provide())
                            .add(com.kakao.beauty.taldanor.ui.shop.reservation.menu.MenuViewModelKeyProvider.provide())
                            .add(com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ScheduleViewModelKeyProvider.provide())
                            .add(com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewModelKey.key())
                            .add(com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListViewModelKey.key())
                            .add(com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListViewModelKey.key())
                            .add(com.kakao.beauty.taldanor.ui.signup.SignUpViewModelKeyProvider.provide())
                            .add(com.kakao.beauty.taldanor.ui.style.book.StyleBookViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.style.feed.StyleFeedViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.style.search.StyleSearchViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.style.StyleViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModelKeyProvider.getViewModelKey())
                            .add(com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuViewModelKeyProvider.getKey())
                            .add(com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopViewModelKeyProvider.getKey())
                            .add(com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModelKey.provideKey())
                            .build();
            MapBuilder<String, Boolean> keys = MapBuilder.newMapBuilder(set.size());
            for (String name : set) {
                keys.put(name, Boolean.TRUE);
            }
            return LazyClassKeyMap.of(keys.build());
        }

    }

    /**
     * Fragment scope. It holds the activity component that created it, together with that
     * component's singleton and retained components.
     */
    private static final class FragmentComponent
            extends BaseUiComponent {

        private final FragmentComponent self;

        private final SingletonCImpl applicationComponent;

        private final ActivityRetainedCImpl activityModule;

        private final ActivityComponent activityComponent;

        private FragmentComponent(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityComponent activityComponent,
                Fragment fragment
        ) {
            self = this;
            applicationComponent = singletonCImpl;
            activityModule = activityRetainedCImpl;
            this.activityComponent = activityComponent;
        }

        /**
         * Fills the three members AppSchemeFragment takes. The app scheme is read through the
         * application context module; the app host and the Firebase link host come from their
         * static factories.
         * Returns the same fragment it was given.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        private AppSchemeFragment injectAppScheme(AppSchemeFragment fragment) {
            AppSchemeFragmentSetters.setAppScheme(fragment,
                    ProvideSchemeHandlerFactory.provide(SingletonCImpl.getPathProvider(applicationComponent)));
            AppSchemeFragmentSetters.setAppHost(fragment, ProvideNavigatorFactory.provide());
            AppSchemeFragmentSetters.setFirebaseHost(fragment, ProvideLoggerFactory.provide());
            return fragment;
        }

        /**
         * Same three injections as the other base-fragment helpers below, into the fields of
         * BaseWebViewFragment: the scheme of the app's own links from the singleton component, their
         * host, and the debug-build flag of the AppInfoProvider. Each helper returns the fragment it
         * was given.
         */
        private DefaultWebFragment injectDefaultWeb(DefaultWebFragment fragment) {
            BaseFragmentInjector.injectEventTracker(fragment, SingletonCImpl.getEventTracker(applicationComponent));
            BaseFragmentInjector.injectDispatcher(fragment, ProvideDispatcherFactory.provide());
            BaseFragmentInjector.injectContext(fragment, SingletonCImpl.getApplicationModule(applicationComponent).isDebugBuild());
            return fragment;
        }

        private EventFragment injectEvent(EventFragment fragment) {
            BaseFragmentInjector.injectEventTracker(fragment, SingletonCImpl.getEventTracker(applicationComponent));
            BaseFragmentInjector.injectDispatcher(fragment, ProvideDispatcherFactory.provide());
            BaseFragmentInjector.injectContext(fragment, SingletonCImpl.getApplicationModule(applicationComponent).isDebugBuild());
            return fragment;
        }

        private MagazineCommentListFragment injectMagazineCommentList(MagazineCommentListFragment fragment) {
            BaseFragmentInjector.injectEventTracker(fragment, SingletonCImpl.getEventTracker(applicationComponent));
            BaseFragmentInjector.injectDispatcher(fragment, ProvideDispatcherFactory.provide());
            BaseFragmentInjector.injectContext(fragment, SingletonCImpl.getApplicationModule(applicationComponent).isDebugBuild());
            return fragment;
        }

        private MagazineCommentReportFragment injectMagazineCommentReport(MagazineCommentReportFragment fragment) {
            BaseFragmentInjector.injectEventTracker(fragment, SingletonCImpl.getEventTracker(applicationComponent));
            BaseFragmentInjector.injectDispatcher(fragment, ProvideDispatcherFactory.provide());
            BaseFragmentInjector.injectContext(fragment, SingletonCImpl.getApplicationModule(applicationComponent).isDebugBuild());
            return fragment;
        }

        private MagazineDetailFragment injectMagazineDetail(MagazineDetailFragment fragment) {
            BaseFragmentInjector.injectEventTracker(fragment, SingletonCImpl.getEventTracker(applicationComponent));
            BaseFragmentInjector.injectDispatcher(fragment, ProvideDispatcherFactory.provide());
            BaseFragmentInjector.injectContext(fragment, SingletonCImpl.getApplicationModule(applicationComponent).isDebugBuild());
            return fragment;
        }

        private NoticeFragment injectNotice(NoticeFragment fragment) {
            BaseFragmentInjector.injectEventTracker(fragment, SingletonCImpl.getEventTracker(applicationComponent));
            BaseFragmentInjector.injectDispatcher(fragment, ProvideDispatcherFactory.provide());
            BaseFragmentInjector.injectContext(fragment, SingletonCImpl.getApplicationModule(applicationComponent).isDebugBuild());
            return fragment;
        }

        private PaymentFragment injectPayment(PaymentFragment fragment) {
            BaseFragmentInjector.injectEventTracker(fragment, SingletonCImpl.getEventTracker(applicationComponent));
            BaseFragmentInjector.injectDispatcher(fragment, ProvideDispatcherFactory.provide());
            BaseFragmentInjector.injectContext(fragment, SingletonCImpl.getApplicationModule(applicationComponent).isDebugBuild());
            return fragment;
        }

        /**
         * Empty bodies: these fragments receive nothing from this component.
         */
        @Override
        public void injectProfileInputFragment(ProfileInputFragment profileInputFragment) {
        }

        @Override
        public void inject(DesignerHomeFragment designerHomeFragment) {
        }

        @Override
        public void inject(FavoriteShopsFragment favoriteShopsFragment) {
        }

        @Override
        public void injectAiColorFragment(AiColorFragment aiColorFragment) {
        }

        @Override
        public void injectFragment(ReportFragment reportFragment) {
        }

        @Override
        public void injectFragment(NotificationsFragment notificationsFragment) {
        }

        @Override
        public void injectReservationCompleteFragment(ReservationCompleteFragment reservationCompleteFragment) {
        }

        @Override
        public void injectEventPopupDialogFragment(EventPopupDialogFragment eventPopupDialogFragment) {
        }

        @Override
        public void injectFragment(ReservationMenuFragment reservationMenuFragment) {
        }

        @Override
        public void injectDesignerDetailFragment(DesignerDetailFragment designerDetailFragment) {
        }

        @Override
        public void injectLaunchFragment(LaunchFragment launchFragment) {
        }

        @Override
        public void inject(AppSchemeFragment appSchemeFragment) {
            injectAppScheme(appSchemeFragment);
        }

        @Override
        public void inject(MainFragment mainFragment) {
        }

        @Override
        public void inject(ProfileEditFragment profileEditFragment) {
        }

        @Override
        public void injectAiColorResultFragment(com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultFragment aiColorResultFragment) {
        }

        @Override
        public void injectBenefitsFragment(com.kakao.beauty.taldanor.ui.benefits.BenefitsFragment benefitsFragment) {
        }

        @Override
        public void injectCampaignFragment(com.kakao.beauty.taldanor.ui.campaign.CampaignFragment campaignFragment) {
        }

        @Override
        public void injectFragment(com.kakao.beauty.taldanor.ui.campaign.dialog.CampaignDialogFragment campaignDialogFragment) {
        }

        @Override
        public void injectCouponDownloadDialogFragment(com.kakao.beauty.taldanor.ui.coupon.download.CouponDownloadDialogFragment couponDownloadDialogFragment) {
        }

        @Override
        public void injectCouponsFragment(com.kakao.beauty.taldanor.ui.coupons.CouponsFragment couponsFragment) {
        }

        @Override
        public void injectCouponUsageInfoFragment(com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoDialogFragment couponUsageInfoDialogFragment) {
        }

        @Override
        public void injectCouponScanFragment(com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanFragment couponScanFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.designer.detail.menu.DesignerMenuListFragment designerMenuListFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.designer.detail.review.DesignerReviewListFragment designerReviewListFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.designer.detail.style.DesignerStyleListFragment designerStyleListFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.event.banner.EventBannerFragment eventBannerFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.favorite.designer.FavoriteDesignersFragment favoriteDesignersFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.favorite.magazine.FavoriteMagazinesFragment favoriteMagazinesFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.favorite.menu.FavoriteMenusFragment favoriteMenusFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.favorite.style.FavoriteStylesFragment favoriteStylesFragment) {
        }

        @Override
        public void injectHomeFragment(com.kakao.beauty.taldanor.ui.home.v2.HomeFragment homeFragment) {
        }

        @Override
        public void injectKeywordSearchFragment(com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchFragment keywordSearchFragment) {
        }

        @Override
        public void injectKeywordSearchHistoryFragment(com.kakao.beauty.taldanor.ui.keyword.search.common.history.KeywordSearchHistoryFragment keywordSearchHistoryFragment) {
        }

        @Override
        public void injectKeywordSearchSuggestFragment(com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestFragment keywordSearchSuggestFragment) {
        }

        @Override
        public void injectKeywordSearchHomeFragment(com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeFragment keywordSearchHomeFragment) {
        }

        @Override
        public void injectKeywordSearchResultFragment(com.kakao.beauty.taldanor.ui.keyword.search.result.KeywordSearchResultFragment keywordSearchResultFragment) {
        }

        @Override
        public void injectKeywordSearchResultListFragment(com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultListFragment keywordSearchResultListFragment) {
        }

        @Override
        public void injectKeywordSearchAllListFragment(com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.KeywordSearchAllListFragment keywordSearchAllListFragment) {
        }

        @Override
        public void injectKeywordSearchDesignerListFragment(com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer.KeywordSearchDesignerListFragment keywordSearchDesignerListFragment) {
        }

        @Override
        public void injectKeywordSearchShopListFragment(com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop.KeywordSearchShopListFragment keywordSearchShopListFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.location.search.LocationSearchFragment locationSearchFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryFragment locationSearchHistoryFragment) {
        }

        @Override
        public void injectFragment(com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailFragment magazineDetailFragment) {
            injectMagazineDetail(magazineDetailFragment);
        }

        @Override
        public void injectFragment(com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportFragment magazineCommentReportFragment) {
            injectMagazineCommentReport(magazineCommentReportFragment);
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailFragment menuDetailFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.menu.detail.info.MenuInfoFragment menuInfoFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewFragment menuReviewFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.my.MyFragment myFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterDialogFragment aroundSearchPriceFilterDialogFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapFragment myAroundMapFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.myaround.search.MyAroundFragment myAroundFragment) {
        }

        @Override
        public void injectPaymentFragment(com.kakao.beauty.taldanor.ui.payment.PaymentFragment paymentFragment) {
            injectPayment(paymentFragment);
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerFragment photoPickerFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewFragment photoReviewFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListFragment photoReviewListFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.photoreview.paged.PagedPhotoReviewFragment pagedPhotoReviewFragment) {
        }

        @Override
        public void injectMobileVerificationFragment(com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationFragment mobileVerificationFragment) {
        }

        @Override
        public void injectFragment(com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputFragment hairConditionInputFragment) {
        }

        @Override
        public void injectFragment(com.kakao.beauty.taldanor.ui.profile.input.keyword.KeywordInputFragment keywordInputFragment) {
        }

        @Override
        public void injectFragment(com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputFragment userInfoInputFragment) {
        }

        @Override
        public void injectReservationFragment(com.kakao.beauty.taldanor.ui.reservation.ReservationFragment reservationFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.reservation.cancel.ReservationCancelRequestDialogFragment reservationCancelRequestDialogFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuDialogFragment reservationCancelRequestFreeMenuDialogFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogFragment cashReceiptDialogFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.reservation.change.ReservationChangeFragment reservationChangeFragment) {
        }

        @Override
        public void injectReservationDetailFragment(com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailFragment reservationDetailFragment) {
        }

        @Override
        public void injectReservationRequestFragment(com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestFragment reservationRequestFragment) {
        }

        @Override
        public void injectFragment(com.kakao.beauty.taldanor.ui.reservation.schedule.date.ReservationDateFragment reservationDateFragment) {
        }

        @Override
        public void injectFragment(com.kakao.beauty.taldanor.ui.reservation.schedule.designer.ReservationDesignerScheduleFragment reservationDesignerScheduleFragment) {
        }

        @Override
        public void injectFragment(com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableFragment reservationTimeTableFragment) {
        }

        @Override
        public void injectReviewWriteFragment(com.kakao.beauty.taldanor.ui.review.write.ReviewWriteFragment reviewWriteFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailFragment shopDetailFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.shop.detail.designer.ShopDesignerListFragment shopDesignerListFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.shop.detail.home.ShopHomeFragment shopHomeFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.shop.detail.location.ShopLocationInfoFragment shopLocationInfoFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.shop.detail.menu.ShopMenuListFragment shopMenuListFragment) {
        }

        @Override
        public void injectShopReviewListFragment(com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListFragment shopReviewListFragment) {
        }

        @Override
        public void injectShopStyleListFragment(com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListFragment shopStyleListFragment) {
        }

        @Override
        public void injectShopReservationFragment(com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationFragment shopReservationFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.shop.reservation.designer.ShopReservationDesignerFragment shopReservationDesignerFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.shop.reservation.menu.ShopReservationMenuFragment shopReservationMenuFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ShopReservationScheduleFragment shopReservationScheduleFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.signup.SignUpFragment signUpFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.style.StyleFragment styleFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.style.book.StyleBookFragment styleBookFragment) {
        }

        @Override
        public void injectFragment(com.kakao.beauty.taldanor.ui.style.feed.StyleFeedFragment styleFeedFragment) {
        }

        @Override
        public void injectFragment(com.kakao.beauty.taldanor.ui.style.search.StyleSearchFragment styleSearchFragment) {
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagDialogFragment nailColorStyleTagDialogFragment) {
        }

        @Override
        public void injectThemeMenuFragment(com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuFragment themeMenuFragment) {
        }

        @Override
        public void injectThemeShopFragment(com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopFragment themeShopFragment) {
        }

        @Override
        public void injectExhibitionDetailFragment(com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailFragment exhibitionDetailFragment) {
        }

        @Override
        public void injectDefaultWebFragment(com.kakao.beauty.taldanor.ui.web.DefaultWebFragment defaultWebFragment) {
            injectDefaultWeb(defaultWebFragment);
        }

        @Override
        public void injectMagazineCommentListFragment(MagazineCommentListFragment magazineCommentListFragment) {
            injectMagazineCommentList(magazineCommentListFragment);
        }

        @Override
        public void inject(com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultFragment locationSearchResultFragment) {
        }

        @Override
        public void injectEventFragment(EventFragment eventFragment) {
            injectEvent(eventFragment);
        }

        @Override
        public void injectNoticeFragment(NoticeFragment noticeFragment) {
            injectNotice(noticeFragment);
        }

        @Override
        public void injectFragment(com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListFragment myDorlaVelListFragment) {
        }

        @Override
        public void injectQuickReservationDesignerEditingDialogFragment(com.kakao.beauty.taldanor.ui.reservation.quick.dialog.QuickReservationDesignerEditingDialogFragment quickReservationDesignerEditingDialogFragment) {
        }

        @Override
        public void injectDesignerSatisfactionSurveysDialogFragment(com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysDialogFragment designerSatisfactionSurveysDialogFragment) {
        }

        @Override
        public void injectAccountCloseFragment(com.kakao.beauty.taldanor.ui.settings.account.AccountCloseFragment accountCloseFragment) {
        }

        @Override
        public void injectAccountCloseInfoFragment(com.kakao.beauty.taldanor.ui.settings.account.info.AccountCloseInfoFragment accountCloseInfoFragment) {
        }

        @Override
        public void injectAccountCloseReasonFragment(com.kakao.beauty.taldanor.ui.settings.account.reason.AccountCloseReasonFragment accountCloseReasonFragment) {
        }

        @Override
        public void injectLocationConsentSettingFragment(com.kakao.beauty.taldanor.ui.settings.location.LocationConsentSettingFragment locationConsentSettingFragment) {
        }

        @Override
        public void injectPushNotificationSettingFragment(com.kakao.beauty.taldanor.ui.settings.push.PushNotificationSettingFragment pushNotificationSettingFragment) {
        }

        @Override
        public void injectSettingsFragment(com.kakao.beauty.taldanor.ui.settings.SettingsFragment settingsFragment) {
        }

        @Override
        public void injectDeveloperFragment(com.kakao.beauty.taldanor.ui.developer.DeveloperFragment developerFragment) {
        }

        @Override
        public void injectServiceErrorFragment(com.kakao.beauty.taldanor.ui.service.error.ServiceErrorFragment serviceErrorFragment) {
        }

        @Override
        public void injectDetailReviewFragment(com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewFragment detailReviewFragment) {
        }

        @Override
        public void injectLoginFragment(com.kakao.beauty.taldanor.ui.login.LoginFragment loginFragment) {
        }
    }

  /**
   * Builds the application component. The application context module is required; the other
   * modules have no state and are created here.
   */
  public static final class AppComponentBuilder {
    private app.di.ApiModule apiModule;

    private app.config.AppInfoProvider appInfoProvider;

    private ApplicationContextModule applicationContextModule;

    private app.di2.ComponentBuilder componentBuilder;

    private app.di.NetworkModule networkModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = dagger.internal.Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public BaseApplicationComponent build() {
      if (apiModule == null) {
        this.apiModule = new app.di.ApiModule();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (appInfoProvider == null) {
        this.appInfoProvider = new app.config.AppInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }
      if (componentBuilder == null) {
        this.componentBuilder = new app.di2.ComponentBuilder();
      }
      if (networkModule == null) {
        this.networkModule = new app.di.NetworkModule();
      }
      return new SingletonCImpl(apiModule, appInfoProvider, applicationContextModule, componentBuilder, networkModule);
    }
  }

  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityRetainedComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponent(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponent activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityComponent activityComponent) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponent(singletonCImpl, activityRetainedCImpl, activityComponent, fragment);
    }
  }

  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl,
              new app.di.report.ReportComponent(),
              new com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteViewModelFactory(),
              new com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModelFactory(),
              new com.kakao.beauty.taldanor.ui.myaround.source.shop.AroundSearchSourceFactory(),
              new com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSourceFactory(),
              new com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.location.FavoriteLocationViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.home.v2.braze.BrazeViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSourceFactory(),
              new com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.review.v2.menu.MenuViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.my.list.MyListDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.my.profile.MyProfileViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.my.sns.MySnsViewModelDelegateFactory(),
              new hair.provider.PhotoSelectionFactory(),
              new com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.home.v2.history.RecentlyViewedViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendationDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.favorite.common.ServiceTypeIndicatorViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.review.v2.shop.ShopViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceFactory(),
              new com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteViewModelDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegateFactory(),
              new com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterViewModelFactory(),
              new com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceFactory(),
              new com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegateFactory(),
              savedStateHandle, viewModelLifecycle);
    }
  }
}
