package com.kakao.beauty.taldanor;

import com.kakao.beauty.data.api.util.KakaoAccessTokenAuthenticator;
import com.kakao.beauty.data.device.internal.AndroidAdvertisingManager;
import com.kakao.beauty.data.device.internal.AndroidFcmManager;
import com.kakao.beauty.data.device.internal.AndroidLocationManager;
import com.kakao.beauty.data.local.internal.SharedPreferenceStorage;
import com.kakao.beauty.data.repository.internal.DefaultAlvoloRepository;
import com.kakao.beauty.data.repository.internal.DefaultDeviceRepository;
import com.kakao.beauty.data.repository.internal.DefaultKageRepository;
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
import com.kakao.beauty.data.repository.internal.taldanor.DesignerDelegate;
import com.kakao.beauty.data.source.internal.DefaultAlvoloDataSource;
import com.kakao.beauty.data.source.internal.DefaultKageDataSource;
import com.kakao.beauty.data.source.internal.taldanor.NetworkTaldanorDataSource;
import com.kakao.beauty.domain.taldanor.location.GetRegionUseCase;
import com.kakao.beauty.taldanor.ui.photo.picker.item.PhotoPickerStorage;

import java.util.Collections;
import java.util.Set;

import app.taldanor.api2.AlvoloApi;
import app.taldanor.api2.TaldaNorApi;
import app.taldanor.api2.KageApi;
import app.taldanor.api2.NetworkSettings;

import app.base.BaseApplicationComponent;

import app.config.LocaleProvider;
import app.config.ServerConfig;

import kotlinx.coroutines.i0_2;

import okhttp3.x_2;

import retrofit2.w_2;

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
        private tg.a_2<remoteconfig.FirebaseTaldanorRemoteConfig> configProvider;

        private tg.a_2<DefaultTaldanorRemoteConfigRepository> remoteConfigRepository;

        private tg.a_2<DefaultTaldanorAiColorRepository> aiColorRepository;

        private tg.a_2<SharedPreferenceStorage> sharedPreferenceStorageProvider;

        private tg.a_2<DefaultAlvoloRepository> communityRepositoryProvider2;

        private tg.a_2<DefaultAlvoloDataSource> alvoloDataSourceProvider;

        private tg.a_2<AlvoloApi> alvoloApiProvider;

        private tg.a_2<KageApi> authProvider;

        private tg.a_2<w_2> retrofitServiceProvider;

        private tg.a_2<x_2> authOkHttpClient;

        private tg.a_2<TaldaNorApi> networkProvider;

        private tg.a_2<DesignerDelegate> apiProvider;

        private tg.a_2<NetworkTaldanorDataSource> networkTaldanorDataSourceProvider;

        private tg.a_2<com.kakao.beauty.data.repository.internal.taldanor.TaldaNorRepositoryImpl> networkRepositoryProvider;

        private tg.a_2<DefaultKageRepository> kageRepositoryProvider;

        private tg.a_2<DefaultKageDataSource> kageDataSourceProvider;

        private tg.a_2<GetRegionUseCase> getRegionUseCase;

        private tg.a_2<DefaultTaldanorAccountRepository> accountRepositoryProvider;

        private tg.a_2<DefaultTaldanorReviewRepository> reviewRepositoryProvider;

        private tg.a_2<x_2> loggingClientProvider;

        private tg.a_2<AndroidFcmManager> fcmManagerProvider;

        private tg.a_2<DefaultDeviceRepository> deviceRepositoryProvider;

        private tg.a_2<DefaultTaldanorMyRepository> myRepositoryProvider;

        private tg.a_2<com.kakao.beauty.data.repository.internal.taldanor.ReservationDelegate> ratingRepositoryProvider;

        private tg.a_2<AndroidLocationManager> locationManagerProvider;

        private tg.a_2<DefaultTaldanorCampaignRepository> campaignRepositoryProvider;

        private tg.a_2<com.kakao.beauty.data.repository.internal.taldanor.DelegatingCouponRepository> bannerRepositoryProvider;

        private tg.a_2<w_2> retrofitClientProvider;

        private tg.a_2<DefaultTaldanorShopRepository> shopRepositoryProvider;

        private tg.a_2<DefaultTaldanorDesignerRepository> designerRepositoryProvider;

        private tg.a_2<x_2> okHttpClientProvider;

        private tg.a_2<DefaultTaldanorMenuRepository> menuRepository;

        private tg.a_2<w_2> retrofit;

        private tg.a_2<DefaultTaldanorStyleSearchRepository> styleSearchRepository;

        private tg.a_2<com.kakao.beauty.data.repository.internal.taldanor.TaldanorListDelegate> taldanorDesignerRepository;

        private tg.a_2<com.kakao.beauty.data.repository.internal.taldanor.ThemeDelegate> taldanorReviewRepository;

        private tg.a_2<DefaultTaldanorLocationRepository> locationRepository;

        private tg.a_2<com.kakao.beauty.data.repository.internal.taldanor.DelegatingShopCatalogRepository> calendarRepositoryProvider;

        private tg.a_2<DefaultTaldanorServiceRepository> serviceRepository;

        private tg.a_2<DefaultTaldanorProfileRepository> profileRepository;

        private tg.a_2<DefaultTaldanorNotificationsRepository> notificationsRepository;

        private tg.a_2<com.kakao.beauty.data.repository.internal.taldanor.StyleDelegate> taldanorMyRepository;

        private tg.a_2<i0_2> coroutineDispatcher;

        private tg.a_2<DefaultTaldanorSearchRepository> searchRepository;

        private tg.a_2<DefaultTaldanorStyleBookRepository> styleBookRepository;

        private tg.a_2<com.kakao.beauty.data.repository.internal.taldanor.PaymentHistoryStore> communityRepositoryProvider;

        private tg.a_2<com.kakao.beauty.data.repository.internal.taldanor.CameraDelegate> cameraRepositoryProvider;

        private tg.a_2<com.kakao.beauty.data.repository.internal.taldanor.ReviewReportDelegate> feedRepositoryProvider;

        private tg.a_2<NetworkSettings> networkSettingsProvider;

        private tg.a_2<auth.AuthService> credentialStore;

        private tg.a_2<retrofit2.f_2.a_2> converterFactoryProvider;

        private tg.a_2<com.kakao.beauty.data.api.util.RequestHeaderInterceptor> authInterceptorProvider;

        private tg.a_2<KakaoAccessTokenAuthenticator> accessTokenAuthenticatorProvider;

        private tg.a_2<AndroidAdvertisingManager> advertisingManagerProvider;

        private tg.a_2<com.kakao.beauty.data.device.internal.DeviceManager> deviceManagerProvider;

        /**
         * The field names do not follow the types. networkModule holds the AppInfoProvider,
         * networkModule2 the ApiModule and dataModule the NetworkModule. They are returned by
         * getSettings, getNetworkModule and getDataModule respectively.
         */
        private final app.config.AppInfoProvider networkModule;

        private final pg.a_2 applicationContextModule;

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
            pg.a_2 applicationContextModule, app.di2.ComponentBuilder authModule,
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
        static tg.a_2 getProfileRepositoryProvider(SingletonCImpl impl) {
          return impl.profileRepository;
        }

        static tg.a_2 getConfigProvider(SingletonCImpl impl) {
          return impl.configProvider;
        }

        static tg.a_2 getRemoteConfigRepositoryProvider(SingletonCImpl impl) {
          return impl.remoteConfigRepository;
        }

        /**
         * Returns the ReviewReportDelegate binding (id 54).
         */
        static tg.a_2 getFeedRepositoryProvider(SingletonCImpl impl) {
          return impl.feedRepositoryProvider;
        }

        static tg.a_2 getNetworkRepositoryProvider(SingletonCImpl impl) {
          return impl.networkRepositoryProvider;
        }

        /**
         * Returns the ReservationDelegate binding (id 34).
         */
        static tg.a_2 getRatingRepositoryProvider(SingletonCImpl impl) {
          return impl.ratingRepositoryProvider;
        }

        static tg.a_2 getReviewRepositoryProvider(SingletonCImpl impl) {
          return impl.reviewRepositoryProvider;
        }

        static tg.a_2 getSearchRepositoryProvider(SingletonCImpl impl) {
          return impl.searchRepository;
        }

        static tg.a_2 getServiceRepositoryProvider(SingletonCImpl impl) {
          return impl.serviceRepository;
        }

        static tg.a_2 getShopRepositoryProvider(SingletonCImpl impl) {
          return impl.shopRepositoryProvider;
        }

        static tg.a_2 getStyleBookRepositoryProvider(SingletonCImpl impl) {
          return impl.styleBookRepository;
        }

        /**
         * Returns taldanorMyRepository, the StyleDelegate binding (id 48).
         */
        static tg.a_2 getReservationRepositoryProvider(SingletonCImpl impl) {
          return impl.taldanorMyRepository;
        }

        static tg.a_2 getStyleSearchRepositoryProvider(SingletonCImpl impl) {
          return impl.styleSearchRepository;
        }

        /**
         * Returns taldanorReviewRepository, the ThemeDelegate binding (id 41).
         */
        static tg.a_2 getTagRepositoryProvider(SingletonCImpl impl) {
          return impl.taldanorReviewRepository;
        }

        /**
         * Returns the DesignerDelegate binding, which has id 0.
         */
        static tg.a_2 getApiProvider(SingletonCImpl impl) {
          return impl.apiProvider;
        }

        static tg.a_2 getKageDataSourceProvider(SingletonCImpl impl) {
          return impl.kageDataSourceProvider;
        }

        static tg.a_2 getKageRepositoryProvider(SingletonCImpl impl) {
          return impl.kageRepositoryProvider;
        }

        static tg.a_2 getRegionUseCaseProvider(SingletonCImpl impl) {
          return impl.getRegionUseCase;
        }

        static app.di2.ComponentBuilder getAuthModule(SingletonCImpl impl) {
          return impl.authModule;
        }

        static tg.a_2 getNetworkTaldanorDataSourceProvider(SingletonCImpl impl) {
          return impl.networkTaldanorDataSourceProvider;
        }

        static app.di.NetworkModule getDataModule(SingletonCImpl impl) {
          return impl.dataModule;
        }

        static tg.a_2 getAlvoloApiProvider(SingletonCImpl impl) {
          return impl.alvoloApiProvider;
        }

        static tg.a_2 getNetworkProvider(SingletonCImpl impl) {
          return impl.networkProvider;
        }

        static tg.a_2 getConverterFactoryProvider(SingletonCImpl impl) {
          return impl.converterFactoryProvider;
        }

        static tg.a_2 getAuthProvider(SingletonCImpl impl) {
          return impl.authProvider;
        }

        static tg.a_2 getAccessTokenAuthenticatorProvider(SingletonCImpl impl) {
          return impl.accessTokenAuthenticatorProvider;
        }

        static tg.a_2 getAuthInterceptorProvider(SingletonCImpl impl) {
          return impl.authInterceptorProvider;
        }

        static tg.a_2 getNetworkSettingsProvider(SingletonCImpl impl) {
          return impl.networkSettingsProvider;
        }

        /**
         * Returns authOkHttpClient (id 20). okHttpClientProvider (id 27) is returned by
         * getOkHttpClientProvider instead.
         */
        static tg.a_2 getOkHttpProvider(SingletonCImpl impl) {
          return impl.authOkHttpClient;
        }

        static tg.a_2 getAdvertisingManagerProvider(SingletonCImpl impl) {
          return impl.advertisingManagerProvider;
        }

        static tg.a_2 getLoggingClientProvider(SingletonCImpl impl) {
          return impl.loggingClientProvider;
        }

        static tg.a_2 getFcmManagerProvider(SingletonCImpl impl) {
          return impl.fcmManagerProvider;
        }

        static tg.a_2 getOkHttpClientProvider(SingletonCImpl impl) {
          return impl.okHttpClientProvider;
        }

        static tg.a_2 getLocationManagerProvider(SingletonCImpl impl) {
          return impl.locationManagerProvider;
        }

        /**
         * One of three w_2 bindings. This one is retrofitServiceProvider (id 19);
         * getRetrofitClientProvider gives id 4 and getRetrofitProvider id 26.
         */
        static tg.a_2 getRetrofitServiceProvider(SingletonCImpl impl) {
          return impl.retrofitServiceProvider;
        }

        static tg.a_2 getDeviceManagerProvider(SingletonCImpl impl) {
          return impl.deviceManagerProvider;
        }

        static tg.a_2 getRetrofitClientProvider(SingletonCImpl impl) {
          return impl.retrofitClientProvider;
        }

        /**
         * Returns networkModule2, the ApiModule, not the field named networkModule.
         */
        static app.di.ApiModule getNetworkModule(SingletonCImpl impl) {
          return impl.networkModule2;
        }

        static tg.a_2 getRetrofitProvider(SingletonCImpl impl) {
          return impl.retrofit;
        }

        /**
         * Returns networkModule, which holds the AppInfoProvider.
         */
        static app.config.AppInfoProvider getSettings(SingletonCImpl impl) {
          return impl.networkModule;
        }

        static tg.a_2 getIoDispatcherProvider(SingletonCImpl impl) {
          return impl.coroutineDispatcher;
        }

        static pg.a_2 getPathProvider(SingletonCImpl impl) {
          return impl.applicationContextModule;
        }

        /**
         * Returns credentialStore, the auth.AuthService binding (id 8).
         */
        static tg.a_2 getLoggerProvider(SingletonCImpl impl) {
          return impl.credentialStore;
        }

        static tg.a_2 getAlvoloDataSourceProvider(SingletonCImpl impl) {
          return impl.alvoloDataSourceProvider;
        }

        static tg.a_2 getSharedPreferenceStorageProvider(SingletonCImpl impl) {
          return impl.sharedPreferenceStorageProvider;
        }

        static tg.a_2 getAlvoloRepositoryProvider(SingletonCImpl impl) {
          return impl.communityRepositoryProvider2;
        }

        static com.kakao.beauty.data.local.internal.DebugChecker getLocalStorage(SingletonCImpl impl) {
          return impl.createLocalStorage();
        }

        static tg.a_2 getDeviceRepositoryProvider(SingletonCImpl impl) {
          return impl.deviceRepositoryProvider;
        }

        /**
         * Cache directory string from resolvePrimaryString.
         */
        static java.lang.String getPrimaryString(SingletonCImpl impl) {
          return impl.resolvePrimaryString();
        }

        static tg.a_2 getAccountRepositoryProvider(SingletonCImpl impl) {
          return impl.accountRepositoryProvider;
        }

        /**
         * Files directory string from resolveSecondaryString.
         */
        static java.lang.String getSecondaryString(SingletonCImpl impl) {
          return impl.resolveSecondaryString();
        }

        static tg.a_2 getAiColorRepositoryProvider(SingletonCImpl impl) {
          return impl.aiColorRepository;
        }

        /**
         * Recomputed on each call; see buildUserAgent.
         */
        static java.lang.String getUserAgent(SingletonCImpl impl) {
          return impl.buildUserAgent();
        }

        static tg.a_2 getCampaignRepositoryProvider(SingletonCImpl impl) {
          return impl.campaignRepositoryProvider;
        }

        static PhotoPickerStorage getPhotoPickerStorage(SingletonCImpl impl) {
          return impl.createPhotoPickerStorage();
        }

        static tg.a_2 getCameraRepositoryProvider(SingletonCImpl impl) {
          return impl.cameraRepositoryProvider;
        }

        /**
         * Returns the DelegatingCouponRepository binding (id 35).
         */
        static tg.a_2 getBannerRepositoryProvider(SingletonCImpl impl) {
          return impl.bannerRepositoryProvider;
        }

        /**
         * Builds a new DebugChecker on every call instead of keeping one in a provider field.
         */
        private com.kakao.beauty.data.local.internal.DebugChecker createLocalStorage() {
          return new com.kakao.beauty.data.local.internal.DebugChecker(pg.b_2.a(applicationContextModule));
        }

        static tg.a_2 getDesignerRepositoryProvider(SingletonCImpl impl) {
          return impl.designerRepositoryProvider;
        }

        /**
         * Cache directory string, derived afresh from the AppInfoProvider and
         * applicationContextModule on each call and never stored.
         */
        private java.lang.String resolvePrimaryString() {
          return app.config.CacheDirProvider.provideCacheDir(networkModule, pg.b_2.a(applicationContextModule));
        }

        /**
         * Returns the DelegatingShopCatalogRepository binding (id 44).
         */
        static tg.a_2 getCalendarRepositoryProvider(SingletonCImpl impl) {
          return impl.calendarRepositoryProvider;
        }

        /**
         * Files directory string, derived the same way as resolvePrimaryString and also not
         * stored.
         */
        private java.lang.String resolveSecondaryString() {
          return app.config.FilesDirProvider.provideFilesDir(networkModule, pg.b_2.a(applicationContextModule));
        }

        /**
         * Returns taldanorDesignerRepository, the TaldanorListDelegate binding (id 40).
         */
        static tg.a_2 getPhotoRepositoryProvider(SingletonCImpl impl) {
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

        static tg.a_2 getLocationRepositoryProvider(SingletonCImpl impl) {
          return impl.locationRepository;
        }

        /**
         * Builds the storage from the same two inputs on every call; the result is not held in a
         * field.
         */
        private PhotoPickerStorage createPhotoPickerStorage() {
          return app.config.PhotoPickerStorageProvider.providePhotoPickerStorage(networkModule, pg.b_2.a(applicationContextModule));
        }

        static tg.a_2 getMenuRepositoryProvider(SingletonCImpl impl) {
          return impl.menuRepository;
        }

        static tg.a_2 getMyRepositoryProvider(SingletonCImpl impl) {
          return impl.myRepositoryProvider;
        }

        static tg.a_2 getNotificationsRepositoryProvider(SingletonCImpl impl) {
          return impl.notificationsRepository;
        }

        /**
         * communityRepositoryProvider holds the PaymentHistoryStore binding (id 52).
         * DefaultAlvoloRepository lives in communityRepositoryProvider2 and comes from
         * getAlvoloRepositoryProvider.
         */
        static tg.a_2 getCommunityRepositoryProvider(SingletonCImpl impl) {
          return impl.communityRepositoryProvider;
        }

        private void initialize(final app.di.ApiModule networkModule2,
            final app.config.AppInfoProvider networkModule,
            final pg.a_2 applicationContextModule,
            final app.di2.ComponentBuilder authModule, final app.di.NetworkModule dataModule) {
          // The switch id is what tells these providers apart, not the field or the type argument.
          // Ids run 0 to 54 and each is used exactly once, giving 55 bindings. Assignment order is
          // not id order: id 6 is assigned first and id 0 thirteenth, so match a field to its
          // binding by id, never by position.
          this.networkSettingsProvider = sg.b_2.a(new SwitchingProvider<NetworkSettings>(component, 6));
          this.credentialStore = sg.b_2.a(new SwitchingProvider<auth.AuthService>(component, 8));
          this.advertisingManagerProvider = sg.b_2.a(new SwitchingProvider<AndroidAdvertisingManager>(component, 9));
          this.authInterceptorProvider = sg.b_2.a(new SwitchingProvider<com.kakao.beauty.data.api.util.RequestHeaderInterceptor>(component, 7));
          this.accessTokenAuthenticatorProvider = sg.b_2.a(new SwitchingProvider<KakaoAccessTokenAuthenticator>(component, 10));
          this.loggingClientProvider = sg.b_2.a(new SwitchingProvider<x_2>(component, 5));
          this.sharedPreferenceStorageProvider = sg.b_2.a(new SwitchingProvider<SharedPreferenceStorage>(component, 11));
          this.converterFactoryProvider = sg.b_2.a(new SwitchingProvider<retrofit2.f_2.a_2>(component, 12));
          this.retrofitClientProvider = sg.b_2.a(new SwitchingProvider<w_2>(component, 4));
          this.networkProvider = sg.b_2.a(new SwitchingProvider<TaldaNorApi>(component, 3));
          this.networkTaldanorDataSourceProvider = sg.b_2.a(new SwitchingProvider<NetworkTaldanorDataSource>(component, 2));
          this.networkRepositoryProvider = sg.b_2.a(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.TaldaNorRepositoryImpl>(component, 1));
          this.apiProvider = sg.b_2.a(new SwitchingProvider<DesignerDelegate>(component, 0));
          this.accountRepositoryProvider = sg.b_2.a(new SwitchingProvider<DefaultTaldanorAccountRepository>(component, 13));
          this.reviewRepositoryProvider = sg.b_2.a(new SwitchingProvider<DefaultTaldanorReviewRepository>(component, 14));
          // There are three x_2 bindings (ids 5, 20 and 27, in loggingClientProvider,
          // authOkHttpClient and okHttpClientProvider) and three w_2 bindings (ids 4, 19 and 26).
          // Because they share a type, the compiler cannot catch a field paired with the wrong id,
          // so check the id whenever one of them is edited.
          this.authOkHttpClient = sg.b_2.a(new SwitchingProvider<x_2>(component, 20));
          this.retrofitServiceProvider = sg.b_2.a(new SwitchingProvider<w_2>(component, 19));
          this.alvoloApiProvider = sg.b_2.a(new SwitchingProvider<AlvoloApi>(component, 18));
          this.alvoloDataSourceProvider = sg.b_2.a(new SwitchingProvider<DefaultAlvoloDataSource>(component, 17));
          this.communityRepositoryProvider2 = sg.b_2.a(new SwitchingProvider<DefaultAlvoloRepository>(component, 16));
          this.configProvider = sg.b_2.a(new SwitchingProvider<remoteconfig.FirebaseTaldanorRemoteConfig>(component, 22));
          this.remoteConfigRepository = sg.b_2.a(new SwitchingProvider<DefaultTaldanorRemoteConfigRepository>(component, 21));
          this.aiColorRepository = sg.b_2.a(new SwitchingProvider<DefaultTaldanorAiColorRepository>(component, 15));
          this.okHttpClientProvider = sg.b_2.a(new SwitchingProvider<x_2>(component, 27));
          this.retrofit = sg.b_2.a(new SwitchingProvider<w_2>(component, 26));
          this.authProvider = sg.b_2.a(new SwitchingProvider<KageApi>(component, 25));
          this.kageDataSourceProvider = sg.b_2.a(new SwitchingProvider<DefaultKageDataSource>(component, 24));
          this.kageRepositoryProvider = sg.b_2.a(new SwitchingProvider<DefaultKageRepository>(component, 23));
          this.locationManagerProvider = sg.b_2.a(new SwitchingProvider<AndroidLocationManager>(component, 29));
          this.deviceManagerProvider = sg.b_2.a(new SwitchingProvider<com.kakao.beauty.data.device.internal.DeviceManager>(component, 30));
          this.fcmManagerProvider = sg.b_2.a(new SwitchingProvider<AndroidFcmManager>(component, 31));
          this.deviceRepositoryProvider = sg.b_2.a(new SwitchingProvider<DefaultDeviceRepository>(component, 28));
          this.myRepositoryProvider = sg.b_2.a(new SwitchingProvider<DefaultTaldanorMyRepository>(component, 32));
          this.campaignRepositoryProvider = sg.b_2.a(new SwitchingProvider<DefaultTaldanorCampaignRepository>(component, 33));
          this.ratingRepositoryProvider = sg.b_2.a(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.ReservationDelegate>(component, 34));
          this.bannerRepositoryProvider = sg.b_2.a(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.DelegatingCouponRepository>(component, 35));
          this.shopRepositoryProvider = sg.b_2.a(new SwitchingProvider<DefaultTaldanorShopRepository>(component, 36));
          this.designerRepositoryProvider = sg.b_2.a(new SwitchingProvider<DefaultTaldanorDesignerRepository>(component, 37));
          this.menuRepository = sg.b_2.a(new SwitchingProvider<DefaultTaldanorMenuRepository>(component, 38));
          this.styleSearchRepository = sg.b_2.a(new SwitchingProvider<DefaultTaldanorStyleSearchRepository>(component, 39));
          this.taldanorDesignerRepository = sg.b_2.a(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.TaldanorListDelegate>(component, 40));
          this.taldanorReviewRepository = sg.b_2.a(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.ThemeDelegate>(component, 41));
          this.locationRepository = sg.b_2.a(new SwitchingProvider<DefaultTaldanorLocationRepository>(component, 42));
          this.getRegionUseCase = sg.b_2.a(new SwitchingProvider<GetRegionUseCase>(component, 43));
          this.calendarRepositoryProvider = sg.b_2.a(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.DelegatingShopCatalogRepository>(component, 44));
          this.serviceRepository = sg.b_2.a(new SwitchingProvider<DefaultTaldanorServiceRepository>(component, 45));
          this.profileRepository = sg.b_2.a(new SwitchingProvider<DefaultTaldanorProfileRepository>(component, 46));
          this.notificationsRepository = sg.b_2.a(new SwitchingProvider<DefaultTaldanorNotificationsRepository>(component, 47));
          this.taldanorMyRepository = sg.b_2.a(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.StyleDelegate>(component, 48));
          this.coroutineDispatcher = sg.b_2.a(new SwitchingProvider<i0_2>(component, 49));
          this.searchRepository = sg.b_2.a(new SwitchingProvider<DefaultTaldanorSearchRepository>(component, 50));
          this.styleBookRepository = sg.b_2.a(new SwitchingProvider<DefaultTaldanorStyleBookRepository>(component, 51));
          this.communityRepositoryProvider = sg.b_2.a(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.PaymentHistoryStore>(component, 52));
          this.cameraRepositoryProvider = sg.b_2.a(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.CameraDelegate>(component, 53));
          this.feedRepositoryProvider = sg.b_2.a(new SwitchingProvider<com.kakao.beauty.data.repository.internal.taldanor.ReviewReportDelegate>(component, 54));
        }

        @Override
        public void injectTaldanorApplication(TaldanorApplication application) {
        }

        @Override
        public Set<Boolean> b() {
          // Always the same immutable empty set. A caller that tries to add to it gets
          // UnsupportedOperationException.
          return Collections.<Boolean>emptySet();
        }

        @Override
        public ng.b_2 c() {
          // Returns a new builder on each call. Each one is given this component.
          return new ActivityRetainedComponentBuilder(component);
        }

        /**
         * Carries only the owning component and a switch id. The constructor stores both and does
         * no other work.
         */
        private static final class SwitchingProvider<T> implements tg.a_2<T> {
          private final SingletonCImpl singletonCImpl;

          private final int switchId;

          SwitchingProvider(SingletonCImpl singletonCImpl, int switchId) {
            this.singletonCImpl = singletonCImpl;
            this.switchId = switchId;
          }
        }
  }
}
