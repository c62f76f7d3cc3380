package com.kakao.beauty.taldanor;

import alvolo.AlvoloRepository;
import app.taldanor.api2.AlvoloApi;
import api.ApiEnvironment;
import app.taldanor.api.TaldanorApi;
import app.taldanor.api2.KageApi;
import auth.AuthService;
import app.base.BaseApplicationComponent;
import app.base.BaseFragmentComponent;
import app.base.BaseViewComponent;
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
import com.kakao.beauty.data.repository.internal.taldanor.TaldaNorRepositoryImpl;
import com.kakao.beauty.data.repository.internal.taldanor.TaldanorListDelegate;
import com.kakao.beauty.data.repository.internal.taldanor.PaymentHistoryStore;
import com.kakao.beauty.data.repository.internal.taldanor.ReservationDelegate;
import com.kakao.beauty.data.repository.internal.taldanor.ReviewReportDelegate;
import com.kakao.beauty.data.repository.internal.taldanor.StyleDelegate;
import com.kakao.beauty.data.repository.internal.taldanor.ThemeDelegate;
import com.kakao.beauty.data.source.internal.DefaultAlvoloDataSource;
import com.kakao.beauty.data.source.internal.DefaultKageDataSource;
import com.kakao.beauty.data.source.internal.taldanor.NetworkTaldanorDataSource;
import com.kakao.beauty.domain.taldanor.location.GetRegionUseCase;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorViewModel;
import com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultViewModel;
import com.kakao.beauty.taldanor.ui.benefits.BenefitsViewModel;
import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel;
import com.kakao.beauty.taldanor.ui.campaign.dialog.CampaignDialogViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.common.history.KeywordSearchHistoryViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.result.KeywordSearchResultViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultListViewModel;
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
import com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterViewModel;
import com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapViewModel;
import com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel;
import com.kakao.beauty.taldanor.ui.settings.account.AccountCloseViewModel;
import com.kakao.beauty.taldanor.ui.settings.account.reason.AccountCloseReasonViewModel;
import com.kakao.beauty.taldanor.ui.settings.location.LocationConsentSettingViewModel;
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
import com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuViewModel;
import com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopViewModel;
import config.AlvoloEndpointProvider;
import config.ApiEnvironmentProvider;
import app.config.AppInfoProvider;
import app.config.MainDispatcherProvider;
import app.config.ScopeProvider;
import app.config.ServerConfig;
import app.config.StoreNameProvider;
import config.UserAgentProvider;
import app.config.VersionNameProvider;
import datasource.AlvoloDataSource;
import datasource.KageDataSource;
import device.AdvertisingManager;
import device.FcmManager;
import device.LocationManager;
import device.TelephonyManager2;
import translation.AuthServiceFactory;
import app.di2.ComponentBuilder;
import hairshopsource.TaldanorDataSource;
import network.AccessTokenAuthenticatorFactory;
import network.AlvoloApiFactory;
import network.AlvoloOkHttpClientFactory;
import network.AlvoloRetrofitFactory;
import network.AuthOkHttpClientFactory;
import network.HairshopApiFactory;
import network.HairshopRetrofitFactory;
import network.KageApiFactory;
import network.KageOkHttpClientFactory;
import network.KageRetrofitFactory;
import network.RequestHeaderInterceptorFactory;
import network.RetrofitConverterFactory;
import okhttp3.OkHttpClient;
import remoteconfig.FirebaseTaldanorRemoteConfig;
import repository.DeviceRepository;
import repository.HairshopRepository;
import repository.LocationRepository;
import retrofit2.Retrofit;

// Dependency wiring for the taldanor app: singleton, activity-retained and view-model scopes.
public final class TaldanorComponent {
  /**
   * Scope that sits between the singleton component and each activity. It keeps the singleton
   * component it was built from, and passes that same singleton to every activity builder and
   * switching provider it creates.
   */
  private static final class ActivityRetainedCImpl extends BaseFragmentComponent {
    private tg.a_2<jg.a_2> retainedLifecycleProvider;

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
      this.retainedLifecycleProvider = sg.b_2.a(new ActivityRetainedSwitchingProvider<>(singletonCImpl, componentImpl, 0));
    }

    @Override
    public ng.a_2 a() {
      // Each call returns a new builder bound to this retained component and its singleton.
      // Activities built from one retained component share both parents.
      return new TaldanorComponent.ActivityComponentBuilder(singletonCImpl, componentImpl);
    }

    @Override
    public jg.a_2 b() {
      // Returns whatever the stored provider yields, which in the end comes from case 0 of
      // ActivityRetainedSwitchingProvider.
      return retainedLifecycleProvider.get();
    }

    /**
     * Holds one int instead of one class per binding. The id is only checked when get() runs, not
     * in the constructor, so a bad id fails late.
     */
    private static final class ActivityRetainedSwitchingProvider<T> implements tg.a_2<T> {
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
          return (T) dagger.hilt.android.internal.managers.c_2.a();

          // The message carries the id that had no case, so a mismatch can be traced to the code
          // that built the provider.
          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * Application-wide scope. Each field holds a provider for one binding, and the provider's type
   * parameter is what callers get. Go by those declared types, not the field names: for example,
   * credentialStore yields an AuthService.
   */
  private static final class SingletonCImpl extends BaseApplicationComponent {
    private tg.a_2<DefaultTaldanorRemoteConfigRepository> remoteConfigRepository;

    private tg.a_2<DefaultTaldanorAiColorRepository> aiColorRepository;

    private tg.a_2<Retrofit> retrofit;

    private tg.a_2<DelegatingCouponRepository> couponRepository;

    private tg.a_2<DefaultTaldanorMenuRepository> menuRepository;

    private tg.a_2<DefaultTaldanorStyleSearchRepository> styleSearchRepository;

    private tg.a_2<TaldanorListDelegate> taldanorListDelegate;

    private tg.a_2<ThemeDelegate> themeDelegate;

    private tg.a_2<DefaultTaldanorLocationRepository> locationRepository;

    private tg.a_2<GetRegionUseCase> getRegionUseCase;

    private tg.a_2<DelegatingShopCatalogRepository> shopCatalogRepository;

    private tg.a_2<DefaultTaldanorServiceRepository> serviceRepository;

    private tg.a_2<DefaultTaldanorProfileRepository> profileRepository;

    private tg.a_2<DefaultTaldanorNotificationsRepository> notificationsRepository;

    private tg.a_2<StyleDelegate> styleDelegate;

    private tg.a_2<kotlinx.coroutines.i0_2> coroutineScope;

    private tg.a_2<DefaultTaldanorSearchRepository> searchRepository;

    private tg.a_2<DefaultTaldanorStyleBookRepository> styleBookRepository;

    private tg.a_2<ApiEnvironment> apiEnvironment;

    private tg.a_2<PaymentHistoryStore> paymentHistoryStore;

    private tg.a_2<AuthService> credentialStore;

    private tg.a_2<CameraRepository> cameraRepositoryProvider;

    private tg.a_2<AndroidAdvertisingManager> advertisingManagerProvider;

    private tg.a_2<RequestHeaderInterceptor> authInterceptorProvider;

    private tg.a_2<KakaoAccessTokenAuthenticator> accessTokenAuthenticatorProvider;

    private tg.a_2<OkHttpClient> authOkHttpClient;

    private tg.a_2<OkHttpClient> loggingClientProvider;

    /**
     * Alias of this, handed to every SwitchingProvider so each case can reach the other singleton
     * bindings.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Module objects are final and set once. They are passed as the first argument to the factory
     * calls in SwitchingProvider.
     */
    private final AppInfoProvider networkModule;

    private final pg.a_2 applicationContextModule;

    private final ComponentBuilder authModule;

    // Creates the singleton binding selected by switchId.
    private static final class SwitchingProvider<T> implements tg.a_2<T> {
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
          return (T) new DesignerDelegate((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 1: // com.kakao.beauty.data.repository.internal.taldanor.TaldaNorRepositoryImpl
          // Takes a TaldanorDataSource. Case 2 builds NetworkTaldanorDataSource, which in turn
          // needs the TaldanorApi from case 3.
          return (T) new TaldaNorRepositoryImpl((TaldanorDataSource) SingletonCImpl.getNetworkTaldanorDataSourceProvider(singletonCImpl).get());

          case 2: // com.kakao.beauty.data.source.internal.taldanor.NetworkTaldanorDataSource
          return (T) new NetworkTaldanorDataSource((TaldanorApi) SingletonCImpl.getNetworkProvider(singletonCImpl).get());

          case 3:
          // The TaldanorApi is made from the Retrofit returned by getTaldanorRetrofitProvider.
          // Building it therefore also builds the HTTP client, endpoint and converter that case 4
          // asks for.
          return (T) HairshopApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl), (Retrofit) SingletonCImpl.getTaldanorRetrofitProvider(singletonCImpl).get());

          case 4:
          // Uses the client from getLoggingClientProvider and the endpoint from
          // getTaldanorEndpoint. It shares the converter factory with the Alvolo and Kage Retrofit
          // builders in cases 19 and 26.
          return (T) HairshopRetrofitFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getLoggingClientProvider(singletonCImpl).get(), SingletonCImpl.getTaldanorEndpoint(singletonCImpl), (retrofit2.f_2.a_2) SingletonCImpl.getConverterFactoryProvider(singletonCImpl).get());

          case 5:
          // The client needs an ApiEnvironment, a RequestHeaderInterceptor and a
          // KakaoAccessTokenAuthenticator. Running this case pulls in all three, and through them
          // the AuthService and AdvertisingManager.
          return (T) AuthOkHttpClientFactory.provide(SingletonCImpl.getDataModule(singletonCImpl), pg.b_2.a(SingletonCImpl.getPathProvider(singletonCImpl)), (ApiEnvironment) SingletonCImpl.getStorageProvider(singletonCImpl).get(), (RequestHeaderInterceptor) SingletonCImpl.getAuthInterceptorProvider(singletonCImpl).get(), (KakaoAccessTokenAuthenticator) SingletonCImpl.getAccessTokenAuthenticatorProvider(singletonCImpl).get());

          case 6:
          // ServerConfig.INSTANCE.isTestServer() is read once, when this case runs. An
          // ApiEnvironment built earlier keeps the value it saw then, whatever the flag says
          // later.
          return (T) ApiEnvironmentProvider.provideApiEnvironment(SingletonCImpl.getPrimaryString(singletonCImpl), UserAgentProvider.provideUserAgent(), ServerConfig.INSTANCE.isTestServer());

          case 7:
          // The interceptor and the authenticator in case 10 both take their AuthService from
          // getLoggerProvider. Both therefore use whatever that one provider returns.
          return (T) RequestHeaderInterceptorFactory.provide(SingletonCImpl.getDataModule(singletonCImpl), (ApiEnvironment) SingletonCImpl.getStorageProvider(singletonCImpl).get(), (AuthService) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), (AdvertisingManager) SingletonCImpl.getAdvertisingManagerProvider(singletonCImpl).get());

          case 8:
          // The secondary string comes before the primary one. Both are String, so swapping them
          // still compiles. getPrimaryString also feeds the ApiEnvironment in case 6.
          return (T) AuthServiceFactory.provide(SingletonCImpl.getAuthModule(singletonCImpl), pg.b_2.a(SingletonCImpl.getPathProvider(singletonCImpl)), SingletonCImpl.getSecondaryString(singletonCImpl), SingletonCImpl.getPrimaryString(singletonCImpl));

          case 9: // com.kakao.beauty.data.device.internal.AndroidAdvertisingManager
          return (T) new AndroidAdvertisingManager(pg.b_2.a(SingletonCImpl.getPathProvider(singletonCImpl)));

          case 10:
          // The authenticator depends only on the data module and the AuthService, not on the
          // ApiEnvironment.
          return (T) AccessTokenAuthenticatorFactory.provide(SingletonCImpl.getDataModule(singletonCImpl), (AuthService) SingletonCImpl.getLoggerProvider(singletonCImpl).get());

          case 11: // com.kakao.beauty.data.local.internal.SharedPreferenceStorage
          return (T) new SharedPreferenceStorage(pg.b_2.a(SingletonCImpl.getPathProvider(singletonCImpl)));

          case 12:
          // One converter factory is used by the Taldanor, Alvolo and Kage Retrofit builders.
          // Changing it affects all three APIs.
          return (T) RetrofitConverterFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl));

          case 13: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorAccountRepository
          return (T) new DefaultTaldanorAccountRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 14: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorReviewRepository
          // Review data comes from both the network repository and the PreferenceStorage. Cases 32
          // and 47 use the same pair of sources.
          return (T) new DefaultTaldanorReviewRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());

          case 15: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorAiColorRepository
          // The DeviceRepository argument comes from getAiColorRepositoryProvider. The same
          // accessor supplies DeviceRepository to cases 34, 38, 39, 42, 46 and 51, so changing its
          // binding changes all of them.
          return (T) new DefaultTaldanorAiColorRepository((AlvoloRepository) SingletonCImpl.getAlvoloRepositoryProvider(singletonCImpl).get(), (DeviceRepository) SingletonCImpl.getAiColorRepositoryProvider(singletonCImpl).get());

          case 16: // com.kakao.beauty.data.repository.internal.DefaultAlvoloRepository
          // VersionNameProvider is called each time this case runs, and the result is passed to
          // the repository along with the Alvolo data source.
          return (T) new DefaultAlvoloRepository(VersionNameProvider.provideVersionName(), (AlvoloDataSource) SingletonCImpl.getAlvoloDataSourceProvider(singletonCImpl).get());

          case 17: // com.kakao.beauty.data.source.internal.DefaultAlvoloDataSource
          return (T) new DefaultAlvoloDataSource((AlvoloApi) SingletonCImpl.getAlvoloApiProvider(singletonCImpl).get());

          case 18:
          return (T) AlvoloApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl), (Retrofit) SingletonCImpl.getRetrofitServiceProvider(singletonCImpl).get());

          case 19:
          // The endpoint comes from AlvoloEndpointProvider and the client from getOkHttpProvider.
          // Neither comes from the Taldanor settings used in case 4.
          return (T) AlvoloRetrofitFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getOkHttpProvider(singletonCImpl).get(), AlvoloEndpointProvider.provideAlvoloEndpoint(), (retrofit2.f_2.a_2) SingletonCImpl.getConverterFactoryProvider(singletonCImpl).get());

          case 20:
          // This client takes the ApiEnvironment but no header interceptor or token authenticator,
          // unlike the client in case 5. The same holds for the Kage client in case 27.
          return (T) AlvoloOkHttpClientFactory.provide(SingletonCImpl.getDataModule(singletonCImpl), pg.b_2.a(SingletonCImpl.getPathProvider(singletonCImpl)), (ApiEnvironment) SingletonCImpl.getStorageProvider(singletonCImpl).get());

          case 21: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorRemoteConfigRepository
          return (T) new DefaultTaldanorRemoteConfigRepository((TaldanorRemoteConfig) SingletonCImpl.getRemoteConfigRepositoryProvider(singletonCImpl).get());

          case 22: // remoteconfig.FirebaseTaldanorRemoteConfig
          // The debug flag is read once when this config is built. Later changes to the settings
          // do not reach an instance that already exists.
          return (T) new FirebaseTaldanorRemoteConfig(pg.b_2.a(SingletonCImpl.getPathProvider(singletonCImpl)), SingletonCImpl.getSettings(singletonCImpl).isDebugBuild());

          case 23: // com.kakao.beauty.data.repository.internal.DefaultKageRepository
          return (T) new DefaultKageRepository((KageDataSource) SingletonCImpl.getKageDataSourceProvider(singletonCImpl).get());

          case 24: // com.kakao.beauty.data.source.internal.DefaultKageDataSource
          // StoreNameProvider is called here and again in case 26. The data source and the Kage
          // Retrofit each get their own call's result.
          return (T) new DefaultKageDataSource((KageApi) SingletonCImpl.getAuthProvider(singletonCImpl).get(), StoreNameProvider.provideStoreName());

          case 25:
          // KageApi is made from the Retrofit returned by getKageRetrofitProvider. In case 24 it
          // is obtained through getAuthProvider; go by the KageApi cast, not the accessor name.
          return (T) KageApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl), (Retrofit) SingletonCImpl.getKageRetrofitProvider(singletonCImpl).get());

          case 26:
          // Uses the client from getOkHttpClientProvider, which is a different accessor from the
          // one the Alvolo and Taldanor Retrofit builders use.
          return (T) KageRetrofitFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(), StoreNameProvider.provideStoreName(), (retrofit2.f_2.a_2) SingletonCImpl.getConverterFactoryProvider(singletonCImpl).get());

          case 27:
          return (T) KageOkHttpClientFactory.provide(SingletonCImpl.getDataModule(singletonCImpl), pg.b_2.a(SingletonCImpl.getPathProvider(singletonCImpl)), (ApiEnvironment) SingletonCImpl.getStorageProvider(singletonCImpl).get());

          case 28: // com.kakao.beauty.data.repository.internal.DefaultDeviceRepository
          // Building the device repository builds all four managers, including the
          // AdvertisingManager that the header interceptor in case 7 also uses.
          return (T) new DefaultDeviceRepository((LocationManager) SingletonCImpl.getLocationManagerProvider(singletonCImpl).get(), (TelephonyManager2) SingletonCImpl.getTelephonyManagerProvider(singletonCImpl).get(), (FcmManager) SingletonCImpl.getFcmManagerProvider(singletonCImpl).get(), (AdvertisingManager) SingletonCImpl.getAdvertisingManagerProvider(singletonCImpl).get());

          case 29: // com.kakao.beauty.data.device.internal.AndroidLocationManager
          return (T) new AndroidLocationManager(pg.b_2.a(SingletonCImpl.getPathProvider(singletonCImpl)));

          case 30: // com.kakao.beauty.data.device.internal.AndroidTelephonyManager
          return (T) new AndroidTelephonyManager(pg.b_2.a(SingletonCImpl.getPathProvider(singletonCImpl)));

          case 31: // com.kakao.beauty.data.device.internal.AndroidFcmManager
          // Needs no dependencies, so this case can run before anything else is built.
          return (T) new AndroidFcmManager();

          case 32: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorMyRepository
          return (T) new DefaultTaldanorMyRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());

          case 33: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorCampaignRepository
          return (T) new DefaultTaldanorCampaignRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 34: // com.kakao.beauty.data.repository.internal.taldanor.ReservationDelegate
          return (T) new ReservationDelegate((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (DeviceRepository) SingletonCImpl.getAiColorRepositoryProvider(singletonCImpl).get());

          case 35: // com.kakao.beauty.data.repository.internal.taldanor.DelegatingCouponRepository
          return (T) new DelegatingCouponRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 36: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorShopRepository
          return (T) new DefaultTaldanorShopRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 37: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorDesignerRepository
          return (T) new DefaultTaldanorDesignerRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 38: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorMenuRepository
          return (T) new DefaultTaldanorMenuRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (DeviceRepository) SingletonCImpl.getAiColorRepositoryProvider(singletonCImpl).get());

          case 39: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorStyleSearchRepository
          return (T) new DefaultTaldanorStyleSearchRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (DeviceRepository) SingletonCImpl.getAiColorRepositoryProvider(singletonCImpl).get());

          case 40: // com.kakao.beauty.data.repository.internal.taldanor.TaldanorListDelegate
          return (T) new TaldanorListDelegate((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 41: // com.kakao.beauty.data.repository.internal.taldanor.ThemeDelegate
          return (T) new ThemeDelegate((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 42: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorLocationRepository
          return (T) new DefaultTaldanorLocationRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (DeviceRepository) SingletonCImpl.getAiColorRepositoryProvider(singletonCImpl).get());

          case 43: // com.kakao.beauty.domain.taldanor.location.GetRegionUseCase
          // The use case depends on the LocationRepository interface returned by
          // getLocationRepositoryProvider, not directly on the location repository class built in
          // case 42.
          return (T) new GetRegionUseCase((LocationRepository) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());

          case 44: // com.kakao.beauty.data.repository.internal.taldanor.DelegatingShopCatalogRepository
          return (T) new DelegatingShopCatalogRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 45: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorServiceRepository
          return (T) new DefaultTaldanorServiceRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 46: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorProfileRepository
          return (T) new DefaultTaldanorProfileRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (DeviceRepository) SingletonCImpl.getAiColorRepositoryProvider(singletonCImpl).get());

          case 47: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorNotificationsRepository
          return (T) new DefaultTaldanorNotificationsRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());

          case 48: // com.kakao.beauty.data.repository.internal.taldanor.StyleDelegate
          return (T) new StyleDelegate((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 49:
          // The scope is built from the settings and the main dispatcher. Coroutines launched in
          // it start on that dispatcher unless a caller picks another.
          return (T) ScopeProvider.provideScope(SingletonCImpl.getSettings(singletonCImpl), MainDispatcherProvider.provideMainDispatcher());

          case 50: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorSearchRepository
          return (T) new DefaultTaldanorSearchRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          case 51: // com.kakao.beauty.data.repository.internal.taldanor.DefaultTaldanorStyleBookRepository
          return (T) new DefaultTaldanorStyleBookRepository((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get(), (DeviceRepository) SingletonCImpl.getAiColorRepositoryProvider(singletonCImpl).get());

          case 52: // com.kakao.beauty.data.repository.internal.taldanor.PaymentHistoryStore
          // Payment history is kept only in the PreferenceStorage and does not touch the network
          // repository.
          return (T) new PaymentHistoryStore((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());

          case 53: // com.kakao.beauty.data.repository.internal.taldanor.CameraRepository
          // Takes no arguments. Each run of this case returns a new CameraRepository with nothing
          // shared.
          return (T) new CameraRepository();

          case 54: // com.kakao.beauty.data.repository.internal.taldanor.ReviewReportDelegate
          return (T) new ReviewReportDelegate((HairshopRepository) SingletonCImpl.getNetworkRepositoryProvider(singletonCImpl).get());

          // Reached only when an id has no case above. The AssertionError carries that id.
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
    private tg.a_2<KeywordSearchDesignerListViewModel> keywordSearchDesignerListViewModel;

    private tg.a_2<SharedMainViewModel> sharedMainViewModel;

    private tg.a_2<KeywordSearchHistoryViewModel> keywordSearchHistoryViewModel;

    private tg.a_2<ShopDesignerListViewModel> shopDesignerListViewModel;

    private tg.a_2<KeywordSearchHomeViewModel> keywordSearchHomeViewModel;

    private tg.a_2<ShopDetailViewModel> shopDetailViewModel;

    private tg.a_2<KeywordSearchResultListViewModel> keywordSearchResultListViewModel;

    private tg.a_2<ShopHomeViewModel> shopHomeViewModel;

    private tg.a_2<KeywordSearchResultViewModel> keywordSearchResultViewModel;

    private tg.a_2<ShopLocationInfoViewModel> shopLocationInfoViewModel;

    private tg.a_2<KeywordSearchShopListViewModel> keywordSearchShopListViewModel;

    private tg.a_2<ShopMenuListViewModel> shopMenuListViewModel;

    private tg.a_2<KeywordSearchSuggestViewModel> keywordSearchSuggestViewModel;

    private tg.a_2<ShopReservationDesignerViewModel> shopReservationDesignerViewModel;

    private tg.a_2<LaunchViewModel> launchViewModel;

    private tg.a_2<ShopReservationMenuViewModel> shopReservationMenuViewModel;

    private tg.a_2<LocationConsentSettingViewModel> locationConsentSettingViewModel;

    private tg.a_2<ShopReservationScheduleViewModel> shopReservationScheduleViewModel;

    private tg.a_2<LocationSearchHistoryViewModel> locationSearchHistoryViewModel;

    private tg.a_2<ShopReservationViewModel> shopReservationViewModel;

    private tg.a_2<LocationSearchResultViewModel> locationSearchResultViewModel;

    private tg.a_2<ShopReviewListViewModel> shopReviewListViewModel;

    private tg.a_2<LocationSearchViewModel> locationSearchViewModel;

    private tg.a_2<ShopStyleListViewModel> shopStyleListViewModel;

    private tg.a_2<LoginViewModel> loginViewModel;

    private tg.a_2<SignUpViewModel> signUpProvider;

    private tg.a_2<MagazineCommentListViewModel> magazineCommentListViewModel;

    private tg.a_2<StyleBookViewModel> styleBookProvider;

    private tg.a_2<MagazineCommentReportViewModel> magazineCommentReportViewModel;

    private tg.a_2<StyleFeedViewModel> styleFeedProvider;

    private tg.a_2<MagazineDetailViewModel> magazineDetailViewModel;

    private tg.a_2<StyleSearchViewModel> styleSearchProvider;

    private tg.a_2<AccountCloseReasonViewModel> accountCloseReasonViewModel;

    private tg.a_2<MainViewModel> mainViewModel;

    private tg.a_2<StyleViewModel> styleProvider;

    private tg.a_2<AccountCloseViewModel> accountCloseViewModel;

    private tg.a_2<MenuDetailViewModel> menuDetailViewModel;

    private tg.a_2<SummeryPhotoReviewViewModel> summeryPhotoReviewProvider;

    private tg.a_2<AiColorResultViewModel> aiColorResultViewModel;

    private tg.a_2<MenuInfoViewModel> menuInfoViewModel;

    private tg.a_2<ThemeMenuViewModel> themeMenuProvider;

    private tg.a_2<AiColorViewModel> aiColorViewModel;

    private tg.a_2<MenuReviewViewModel> menuReviewViewModel;

    private tg.a_2<ThemeShopViewModel> themeShopProvider;

    private tg.a_2<AroundSearchPriceFilterViewModel> aroundSearchPriceFilterViewModel;

    private tg.a_2<MobileVerificationViewModel> mobileVerificationViewModel;

    private tg.a_2<UserInfoInputViewModel> userInfoInputProvider;

    private tg.a_2<BenefitsViewModel> benefitsViewModel;

    private tg.a_2<MyAroundMapViewModel> myAroundMapViewModel;

    private tg.a_2<CampaignDialogViewModel> campaignDialogViewModel;

    private tg.a_2<MyDorlaVelListViewModel> myDorlaVelListViewModel;

    private tg.a_2<CampaignViewModel> campaignViewModel;
  }
}
