package com.kakao.beauty.taldanor;

import com.kakao.beauty.data.local.PreferenceStorage;
import com.kakao.beauty.domain.taldanor.designer.GetRepresentativeReviewsUseCase;
import com.kakao.beauty.domain.history.location.search.SetRecentLocationSearchTermsUseCase;
import com.kakao.beauty.domain.history.search.SetRecentSearchTermsUseCase;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorViewModel;
import com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultViewModel;
import com.kakao.beauty.taldanor.ui.benefits.BenefitsViewModel;
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel;
import com.kakao.beauty.taldanor.ui.login.LoginViewModel;
import com.kakao.beauty.taldanor.ui.magazine.comment.MagazineCommentListViewModel;
import com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailViewModel;
import com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportViewModel;
import com.kakao.beauty.taldanor.ui.main.MainViewModel;
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel;
import com.kakao.beauty.taldanor.ui.menu.detail.info.MenuInfoViewModel;
import com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewViewModel;
import com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterViewModel;
import com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel;
import com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewViewModel;
import com.kakao.beauty.taldanor.ui.settings.account.AccountCloseViewModel;
import com.kakao.beauty.taldanor.ui.settings.account.reason.AccountCloseReasonViewModel;
import com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListViewModel;
import com.kakao.beauty.taldanor.ui.signup.SignUpViewModel;
import com.kakao.beauty.taldanor.ui.style.StyleViewModel;
import com.kakao.beauty.taldanor.ui.style.book.StyleBookViewModel;
import com.kakao.beauty.taldanor.ui.style.feed.StyleFeedViewModel;
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchViewModel;
import com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuViewModel;
import com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopViewModel;
import com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModel;

import kotlinx.coroutines.i0_2;

import app.base.BaseViewComponent;

import repository.ApiRepository;
import repository.StyleSearchRepository;

/**
 * Outer holder for the view-model scoped component. It has no state or members of its own besides
 * the nested class.
 */
public final class TaldanorComponent {
  // View-model scoped component: builds use cases and sources from the singleton component's providers.
  private static final class ViewModelCImpl extends BaseViewComponent {
    /**
     * Self-reference stored as a field. It always equals this and never changes, so it adds no
     * state.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Source of every repository, storage and dispatcher used below. The getters read from it when
     * called, not when the component is created, so it has to be set before any getter or access
     * method runs.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This field's name does not follow its type. It holds the MyListModule, and getMyListSource
     * is its only reader here, passing it to MyListSourceFactory.create. Trace module fields by
     * type, not by name.
     */
    private final com.kakao.beauty.taldanor.ui.my.list.MyListModule historyLocationSearchAccessor;

    /**
     * Holds the MyBenefitModule. It is read only by getMyBenefitSource, as the first argument to
     * MyBenefitSourceFactory.create.
     */
    private final com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitModule benefitSource;

    /**
     * Holds the MySnsModule. It is read only by getMySnsSource, as the first argument to
     * MySnsSourceFactory.create.
     */
    private final com.kakao.beauty.taldanor.ui.my.sns.MySnsModule snsSource;

    /**
     * Holds the MyProfileModule. Despite the name, getMyProfileSource is its only reader here and
     * passes it to MyProfileSourceFactory.create.
     */
    private final com.kakao.beauty.taldanor.ui.my.profile.MyProfileModule locationUseCaseAccessor;

    private final com.kakao.beauty.taldanor.ui.review.v2.shop.ShopReviewModule reviewShopComponent;

    private final com.kakao.beauty.taldanor.ui.reservation.list.ReservationListModule reservationListSource;

    private final com.kakao.beauty.taldanor.ui.style.search.source.shop.StyleSearchShopModule styleSearchShopComponent;

    private final com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceModule styleSearchSourceModule;

    private final com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterModule styleSearchFilterModule;

    private final com.kakao.beauty.taldanor.ui.keyword.search.source.shop.ShopKeywordModule keywordShopDeps;

    private final com.kakao.beauty.taldanor.ui.keyword.search.source.designer.DesignerKeywordModule designerKeywordSource;

    private final com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteModule styleFavoriteSource;

    private final com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerModule styleBannerSource;

    private final com.kakao.beauty.taldanor.ui.home.v2.braze.BrazeModule brazeSource;

    private final com.kakao.beauty.taldanor.ui.home.v2.personalization.PersonalizationModule personalizationModule;

    private final com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopModule brandShopSource;

    private final com.kakao.beauty.taldanor.ui.etc.footer.FooterModule footerComponent;

    private final com.kakao.beauty.taldanor.ui.myaround.filter.MyAroundFilterModule myAroundFilter;

    private final com.kakao.beauty.taldanor.ui.menu.detail.header.MenuHeaderModule menuHeaderSource;

    /**
     * getMenuReviewSource and getMenuReviewListSource both pass this module as the first argument.
     * Both sources are therefore built around the same module instance for the life of this
     * component.
     */
    private final com.kakao.beauty.taldanor.ui.review.v2.menu.MenuReviewModule menuReviewModule;

    private final com.kakao.beauty.taldanor.ui.campaign.CampaignModule campaignSource;

    /**
     * The provider fields are not final, so each holds null until it is assigned. They must be
     * assigned before the matching view model is requested.
     */
    private tg.a_2<DetailReviewViewModel> detailReviewViewModelProvider;

    private tg.a_2<AiColorResultViewModel> aiColorResultViewModelProvider;

    private tg.a_2<LocationSearchViewModel> locationSearchViewModelProvider;

    private tg.a_2<LoginViewModel> loginViewModelProvider;

    private tg.a_2<BenefitsViewModel> benefitsViewModelProvider;

    private tg.a_2<DesignerSatisfactionSurveysViewModel> designerSatisfactionSurveysViewModelProvider;

    private tg.a_2<MainViewModel> mainViewModelProvider;

    private tg.a_2<MenuReviewViewModel> menuReviewViewModelProvider;

    private tg.a_2<SummeryPhotoReviewViewModel> summeryPhotoReviewViewModelProvider;

    private tg.a_2<MenuInfoViewModel> menuInfoViewModelProvider;

    private tg.a_2<SignUpViewModel> signUpViewModelProvider;

    private tg.a_2<MagazineDetailViewModel> magazineDetailViewModelProvider;

    private tg.a_2<StyleViewModel> styleViewModelProvider;

    private tg.a_2<MobileVerificationViewModel> mobileVerificationViewModelProvider;

    private tg.a_2<MyAroundMapViewModel> myAroundMapViewModelProvider;

    private tg.a_2<UserInfoInputViewModel> userInfoInputViewModelProvider;

    private tg.a_2<AiColorViewModel> aiColorViewModelProvider;

    private tg.a_2<StyleSearchViewModel> styleSearchViewModelProvider;

    private tg.a_2<MenuDetailViewModel> menuDetailViewModelProvider;

    private tg.a_2<StyleBookViewModel> styleBookViewModelProvider;

    private tg.a_2<MagazineCommentReportViewModel> magazineCommentReportViewModelProvider;

    private tg.a_2<AccountCloseReasonViewModel> accountCloseReasonViewModelProvider;

    private tg.a_2<MagazineCommentListViewModel> magazineCommentListViewModelProvider;

    private tg.a_2<StyleFeedViewModel> styleFeedViewModelProvider;

    private tg.a_2<ShopStyleListViewModel> shopStyleListViewModelProvider;

    private tg.a_2<AroundSearchPriceFilterViewModel> aroundSearchPriceFilterViewModelProvider;

    private tg.a_2<ThemeMenuViewModel> themeMenuViewModelProvider;

    private tg.a_2<ThemeShopViewModel> themeShopViewModelProvider;

    private tg.a_2<AccountCloseViewModel> accountCloseViewModelProvider;

    /**
     * Static access methods take the component as an explicit argument and forward to a private
     * getter. Code outside this class can reach the getters this way while they stay private.
     * Where the getter is shown, each call through an access method still builds a new object.
     */
    static com.kakao.beauty.taldanor.ui.home.v2.recommend.style.RecommendStyleSource accessRecommendStyleSource(ViewModelCImpl component) {
      return component.getRecommendStyleSource();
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
      return new com.kakao.beauty.domain.taldanor.shop.ShopLoader((repository.ShopRepository) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.designer.DesignerLoader getDesignerLoader() {
      // DesignerLoader, DesignerReader, DesignerFetcher, DesignerChecker and DesignerHandler all
      // read the same designer repository provider. Each getter call makes one new instance.
      return new com.kakao.beauty.domain.taldanor.designer.DesignerLoader((repository.DesignerRepository) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private devicestate.DeviceStateReader getDeviceStateReader() {
      // All device state classes in this component wrap the device.DeviceRepository provider
      // value. They do not use a repository. package type.
      return new devicestate.DeviceStateReader((device.DeviceRepository) SingletonCImpl.getDeviceRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.designer.DesignerReader getDesignerReader() {
      return new com.kakao.beauty.domain.taldanor.designer.DesignerReader((repository.DesignerRepository) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.review.v2.menu.MenuReviewSource getMenuReviewSource() {
      // Arguments are evaluated left to right, so the ReviewHandler is created before the
      // collector. getReviewHandler does not cache, so each MenuReviewSource gets its own handler.
      return com.kakao.beauty.taldanor.ui.review.v2.menu.MenuReviewSourceFactory.create(menuReviewModule, getReviewHandler(), getReviewCollector());
    }

    private account.AccountReader getAccountReader() {
      return new account.AccountReader((repository.AccountRepository) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static calendar.CalendarLoader accessCalendarLoader(ViewModelCImpl component) {
      return component.getCalendarLoader();
    }

    static calendar.CalendarReader accessCalendarReader(ViewModelCImpl component) {
      return component.getCalendarReader();
    }

    static com.kakao.beauty.domain.taldanor.menu.GetRepresentativePhotoReviewsUseCase accessMenuRepresentativePhotoReviewsUseCase(ViewModelCImpl component) {
      return component.getMenuRepresentativePhotoReviewsUseCase();
    }

    static com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RecommendRegionSource accessRecommendRegionSource(ViewModelCImpl component) {
      return component.getRecommendRegionSource();
    }

    static com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterSource accessStyleSearchFilterSource(ViewModelCImpl component) {
      return component.getStyleSearchFilterSource();
    }

    private calendar.CalendarLoader getCalendarLoader() {
      return new calendar.CalendarLoader((repository.CalendarRepository) SingletonCImpl.getCalendarRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.designer.DesignerFetcher getDesignerFetcher() {
      return new com.kakao.beauty.domain.taldanor.designer.DesignerFetcher((repository.DesignerRepository) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private devicestate.DeviceStateWatcher getDeviceStateWatcher() {
      return new devicestate.DeviceStateWatcher((device.DeviceRepository) SingletonCImpl.getDeviceRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.shop.ShopFetcher getShopFetcher() {
      return new com.kakao.beauty.domain.taldanor.shop.ShopFetcher((repository.ShopRepository) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.review.v2.menu.MenuReviewListSource getMenuReviewListSource() {
      // The watcher, collector and updater are made for this call only. Java evaluates the
      // arguments left to right, so they are created in that order. They are passed by position
      // and must line up with MenuReviewListSourceFactory.create.
      return com.kakao.beauty.taldanor.ui.review.v2.menu.MenuReviewListSourceFactory.create(menuReviewModule, getReviewWatcher(), getReviewCollector(), getReviewUpdater());
    }

    private account.AccountFetcher getAccountFetcher() {
      return new account.AccountFetcher((repository.AccountRepository) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static devicestate.DeviceStateLoader accessDeviceStateLoader(ViewModelCImpl component) {
      return component.getDeviceStateLoader();
    }

    static calendar.CalendarFetcher accessCalendarFetcher(ViewModelCImpl component) {
      return component.getCalendarFetcher();
    }

    static com.kakao.beauty.domain.taldanor.shop.GetRepresentativePhotoReviewsUseCase accessShopRepresentativePhotoReviewsUseCase(ViewModelCImpl component) {
      return component.getShopRepresentativePhotoReviewsUseCase();
    }

    static profile.ProfileLoader accessProfileLoader(ViewModelCImpl component) {
      return component.getProfileLoader();
    }

    static com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSource accessStyleSearchSource(ViewModelCImpl component) {
      return component.getStyleSearchSource();
    }

    private reservation.ReservationLoader getReservationLoader() {
      return new reservation.ReservationLoader((repository.ReservationRepository) SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
    }

    private review.ReviewLoader getReviewLoader() {
      return new review.ReviewLoader((repository.ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private account.AccountLoader getAccountLoader() {
      return new account.AccountLoader((repository.AccountRepository) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private rating.RatingLoader getRatingLoader() {
      return new rating.RatingLoader((repository.RatingRepository) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitSource getMyBenefitSource() {
      // Two dispatcher values are passed. The first is read from the singleton's io dispatcher
      // provider and cast to i0_2. The second comes from a separate call to
      // IoDispatcherProvider.provideIoDispatcher(). The factory takes them by position, so their
      // order must match MyBenefitSourceFactory.create. The same pair, in the same order, is
      // passed in getMyListSource, getMyProfileSource and getMySnsSource.
      return com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitSourceFactory.create(benefitSource, getBenefitUseCase(), getMyBenefitUseCase(), (i0_2) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    private account.AccountUpdater getAccountUpdater() {
      return new account.AccountUpdater((repository.AccountRepository) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static community.CommunityLoader accessCommunityLoader(ViewModelCImpl component) {
      return component.getCommunityLoader();
    }

    static calendar.CalendarUpdater accessCalendarUpdater(ViewModelCImpl component) {
      return component.getCalendarUpdater();
    }

    static com.kakao.beauty.domain.taldanor.shop.ShopChecker accessShopChecker(ViewModelCImpl component) {
      return component.getShopChecker();
    }

    static banner.BannerReader accessBannerReader(ViewModelCImpl component) {
      return component.getBannerReader();
    }

    static com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnregisteredShopSource accessUnregisteredShopSource(ViewModelCImpl component) {
      return component.getUnregisteredShopSource();
    }

    private devicestate.DeviceStateLoader getDeviceStateLoader() {
      return new devicestate.DeviceStateLoader((device.DeviceRepository) SingletonCImpl.getDeviceRepositoryProvider(singletonCImpl).get());
    }

    private review.ReviewReader getReviewReader() {
      return new review.ReviewReader((repository.ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private member.MemberLoader getMemberLoader() {
      // MemberLoader is constructed from the AccountRepository provider. Changes to that binding
      // reach the member classes as well as the account classes.
      return new member.MemberLoader((repository.AccountRepository) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuLoader getMenuLoader() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuLoader((repository.MenuRepository) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.my.list.MyListSource getMyListSource() {
      // getTaldanorService is called once per source. MyListSource and MySnsSource each receive
      // the result of a separate call, made at the moment the source is built.
      return com.kakao.beauty.taldanor.ui.my.list.MyListSourceFactory.create(historyLocationSearchAccessor, getTaldanorService(), (i0_2) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    private account.AccountChecker getAccountChecker() {
      return new account.AccountChecker((repository.AccountRepository) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.history.location.search.LocationSearchHistoryReader accessLocationSearchHistoryReader(ViewModelCImpl component) {
      return component.getLocationSearchHistoryReader();
    }

    static calendar.CalendarChecker accessCalendarChecker(ViewModelCImpl component) {
      return component.getCalendarChecker();
    }

    static GetRepresentativeReviewsUseCase accessRepresentativeReviewsUseCase(ViewModelCImpl component) {
      return component.getRepresentativeReviewsUseCase();
    }

    static banner.BannerFetcher accessBannerFetcher(ViewModelCImpl component) {
      return component.getBannerFetcher();
    }

    static review.ReviewResolver accessReviewResolver(ViewModelCImpl component) {
      return component.getReviewResolver();
    }

    private remote.RemoteLoader getRemoteLoader() {
      // RemoteLoader and RemoteReader read from getApiProvider, not from a
      // get...RepositoryProvider method. The value is cast to ApiRepository.
      return new remote.RemoteLoader((ApiRepository) SingletonCImpl.getApiProvider(singletonCImpl).get());
    }

    private review.ReviewFetcher getReviewFetcher() {
      return new review.ReviewFetcher((repository.ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private stylebook.StyleBookLoader getStyleBookLoader() {
      return new stylebook.StyleBookLoader((repository.StyleBookRepository) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuReader getMenuReader() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuReader((repository.MenuRepository) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.my.profile.MyProfileSource getMyProfileSource() {
      // The profile source is built with a fresh ProfileReader from getProfileReader. Its
      // dispatcher arguments follow the same order as in getMyBenefitSource.
      return com.kakao.beauty.taldanor.ui.my.profile.MyProfileSourceFactory.create(locationUseCaseAccessor, getProfileReader(), (i0_2) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    private community.CommunityReader getCommunityReader() {
      return new community.CommunityReader((repository.CommunityRepository) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.domain.history.search.SearchHistoryReader accessSearchHistoryReader(ViewModelCImpl component) {
      return component.getSearchHistoryReader();
    }

    static calendar.CalendarHandler accessCalendarHandler(ViewModelCImpl component) {
      return component.getCalendarHandler();
    }

    static com.kakao.beauty.domain.taldanor.shop.ShopHandler accessShopHandler(ViewModelCImpl component) {
      return component.getShopHandler();
    }

    static banner.BannerChecker accessBannerChecker(ViewModelCImpl component) {
      return component.getBannerChecker();
    }

    static config.ConfigReader accessConfigReader(ViewModelCImpl component) {
      return component.getConfigReader();
    }

    private community.CommunityLoader getCommunityLoader() {
      return new community.CommunityLoader((repository.CommunityRepository) SingletonCImpl.getCommunityRepositoryProvider(singletonCImpl).get());
    }

    private stylesearch.StyleSearchLoader getStyleSearchLoader() {
      // StyleSearchRepository is imported, so it is cast without the repository. prefix. It is
      // still read from the singleton's provider on every call.
      return new stylesearch.StyleSearchLoader((StyleSearchRepository) SingletonCImpl.getStyleSearchRepositoryProvider(singletonCImpl).get());
    }

    private stylebook.StyleBookReader getStyleBookReader() {
      return new stylebook.StyleBookReader((repository.StyleBookRepository) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuFetcher getMenuFetcher() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuFetcher((repository.MenuRepository) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.taldanor.ui.my.sns.MySnsSource getMySnsSource() {
      // Same argument shape as getMyListSource: module, service, then the two dispatcher values in
      // the same order.
      return com.kakao.beauty.taldanor.ui.my.sns.MySnsSourceFactory.create(snsSource, getTaldanorService(), (i0_2) SingletonCImpl.getIoDispatcherProvider(singletonCImpl).get(), app.config.IoDispatcherProvider.provideIoDispatcher());
    }

    private account.AccountHandler getAccountHandler() {
      return new account.AccountHandler((repository.AccountRepository) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static review.ReviewFinder accessReviewFinder(ViewModelCImpl component) {
      return component.getReviewFinder();
    }

    static devicestate.DeviceStateFetcher accessDeviceStateFetcher(ViewModelCImpl component) {
      return component.getDeviceStateFetcher();
    }

    static com.kakao.beauty.domain.taldanor.designer.DesignerReader accessDesignerReader(ViewModelCImpl component) {
      return component.getDesignerReader();
    }

    static banner.BannerHandler accessBannerHandler(ViewModelCImpl component) {
      return component.getBannerHandler();
    }

    static member.MemberReader accessMemberReader(ViewModelCImpl component) {
      return component.getMemberReader();
    }

    private remote.RemoteReader getRemoteReader() {
      return new remote.RemoteReader((ApiRepository) SingletonCImpl.getApiProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.designer.DesignerChecker getDesignerChecker() {
      return new com.kakao.beauty.domain.taldanor.designer.DesignerChecker((repository.DesignerRepository) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private stylebook.StyleBookFetcher getStyleBookFetcher() {
      return new stylebook.StyleBookFetcher((repository.StyleBookRepository) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    private rating.RatingReader getRatingReader() {
      return new rating.RatingReader((repository.RatingRepository) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
    }

    private devicestate.DeviceStateChecker getDeviceStateChecker() {
      return new devicestate.DeviceStateChecker((device.DeviceRepository) SingletonCImpl.getDeviceRepositoryProvider(singletonCImpl).get());
    }

    private account.AccountWatcher getAccountWatcher() {
      return new account.AccountWatcher((repository.AccountRepository) SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewSource accessDesignerReviewSource(ViewModelCImpl component) {
      return component.getDesignerReviewSource();
    }

    static devicestate.DeviceStateUpdater accessDeviceStateUpdater(ViewModelCImpl component) {
      return component.getDeviceStateUpdater();
    }

    static com.kakao.beauty.domain.taldanor.shop.ShopFetcher accessShopFetcher(ViewModelCImpl component) {
      return component.getShopFetcher();
    }

    static banner.BannerUpdater accessBannerUpdater(ViewModelCImpl component) {
      return component.getBannerUpdater();
    }

    static remote.RemoteFetcher accessRemoteFetcher(ViewModelCImpl component) {
      return component.getRemoteFetcher();
    }

    private com.kakao.beauty.domain.history.location.search.LocationSearchHistoryReader getLocationSearchHistoryReader() {
      // The history readers are built on PreferenceStorage, not on a remote repository. Their data
      // follows whatever the shared preference storage provider returns.
      return new com.kakao.beauty.domain.history.location.search.LocationSearchHistoryReader((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.designer.DesignerHandler getDesignerHandler() {
      return new com.kakao.beauty.domain.taldanor.designer.DesignerHandler((repository.DesignerRepository) SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
    }

    private stylebook.StyleBookChecker getStyleBookChecker() {
      return new stylebook.StyleBookChecker((repository.StyleBookRepository) SingletonCImpl.getStyleBookRepositoryProvider(singletonCImpl).get());
    }

    private rating.RatingFetcher getRatingFetcher() {
      return new rating.RatingFetcher((repository.RatingRepository) SingletonCImpl.getRatingRepositoryProvider(singletonCImpl).get());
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
      return new config.ConfigLoader((repository.ConfigRepository) SingletonCImpl.getConfigProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewListSource accessDesignerReviewListSource(ViewModelCImpl component) {
      return component.getDesignerReviewListSource();
    }

    static devicestate.DeviceStateHandler accessDeviceStateHandler(ViewModelCImpl component) {
      return component.getDeviceStateHandler();
    }

    static rating.RatingLoader accessRatingLoader(ViewModelCImpl component) {
      return component.getRatingLoader();
    }

    static rating.RatingHandler accessRatingHandler(ViewModelCImpl component) {
      return component.getRatingHandler();
    }

    static general.GeneralLoader accessGeneralLoader(ViewModelCImpl component) {
      return component.getGeneralLoader();
    }

    private preference.PreferenceLoader getPreferenceLoader() {
      return new preference.PreferenceLoader((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.shop.ShopReader getShopReader() {
      return new com.kakao.beauty.domain.taldanor.shop.ShopReader((repository.ShopRepository) SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.menu.MenuChecker getMenuChecker() {
      return new com.kakao.beauty.domain.taldanor.menu.MenuChecker((repository.MenuRepository) SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
    }

    private review.ReviewChecker getReviewChecker() {
      return new review.ReviewChecker((repository.ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private settings.SettingsReader getSettingsReader() {
      return new settings.SettingsReader((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private SetRecentLocationSearchTermsUseCase getSetRecentLocationSearchTermsUseCase() {
      // The constructor takes two singleton values by position: the repository first, then
      // PreferenceStorage. Both providers are read each time this getter runs.
      return new SetRecentLocationSearchTermsUseCase((repository.AiColorRepository) SingletonCImpl.getAiColorRepositoryProvider(singletonCImpl).get(), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.taldanor.ui.style.search.source.designer.StyleSearchDesignerSource accessStyleSearchDesignerSource(ViewModelCImpl component) {
      return component.getStyleSearchDesignerSource();
    }

    static config.ConfigFetcher accessConfigFetcher(ViewModelCImpl component) {
      return component.getConfigFetcher();
    }

    static com.kakao.beauty.domain.taldanor.menu.MenuLoader accessMenuLoader(ViewModelCImpl component) {
      return component.getMenuLoader();
    }

    static common.CommonLoader accessCommonLoader(ViewModelCImpl component) {
      return component.getCommonLoader();
    }

    static member.MemberFetcher accessMemberFetcher(ViewModelCImpl component) {
      return component.getMemberFetcher();
    }

    private com.kakao.beauty.domain.history.search.SearchHistoryReader getSearchHistoryReader() {
      // Like the location history reader, this reads from PreferenceStorage. A new reader is made
      // per call over the same provider.
      return new com.kakao.beauty.domain.history.search.SearchHistoryReader((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private campaign.CampaignLoader getCampaignLoader() {
      // CampaignLoader reads the campaign repository provider. The campaignSource module field is
      // not used by this getter.
      return new campaign.CampaignLoader((repository.CampaignRepository) SingletonCImpl.getCampaignRepositoryProvider(singletonCImpl).get());
    }

    private review.ReviewHandler getReviewHandler() {
      return new review.ReviewHandler((repository.ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private review.ReviewUpdater getReviewUpdater() {
      return new review.ReviewUpdater((repository.ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private com.kakao.beauty.domain.taldanor.location.LocationLoader getLocationLoader() {
      // LocationLoader wraps the location repository provider and is built again on every call,
      // like the other getters.
      return new com.kakao.beauty.domain.taldanor.location.LocationLoader((repository.LocationRepository) SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
    }

    private preference.PreferenceReader getPreferenceReader() {
      return new preference.PreferenceReader((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuSource accessExhibitionMenuSource(ViewModelCImpl component) {
      return component.getExhibitionMenuSource();
    }

    static config.ConfigChecker accessConfigChecker(ViewModelCImpl component) {
      return component.getConfigChecker();
    }

    static com.kakao.beauty.domain.taldanor.menu.MenuReader accessMenuReader(ViewModelCImpl component) {
      return component.getMenuReader();
    }

    static common.CommonReader accessCommonReader(ViewModelCImpl component) {
      return component.getCommonReader();
    }

    static review.ReviewProcessor accessReviewProcessor(ViewModelCImpl component) {
      return component.getReviewProcessor();
    }

    private localstate.LocalStateLoader getLocalStateLoader() {
      return new localstate.LocalStateLoader((PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    private banner.BannerLoader getBannerLoader() {
      // BannerLoader reads the banner repository provider on each call. Banner access methods
      // forward to separate getters and do not go through this one.
      return new banner.BannerLoader((repository.BannerRepository) SingletonCImpl.getBannerRepositoryProvider(singletonCImpl).get());
    }

    private review.ReviewWatcher getReviewWatcher() {
      return new review.ReviewWatcher((repository.ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
    }

    private rating.RatingChecker getRatingChecker() {
      // RatingChecker is read from a different provider than RatingLoader, RatingReader and
      // RatingFetcher. Check the provider used here before changing rating bindings.
      return new rating.RatingChecker((repository.AiColorRepository) SingletonCImpl.getAiColorRepositoryProvider(singletonCImpl).get());
    }

    private search.SearchLoader getSearchLoader() {
      // SearchLoader wraps the search repository provider. The history reader and the recent-terms
      // use case work on PreferenceStorage instead.
      return new search.SearchLoader((repository.SearchRepository) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get());
    }

    private SetRecentSearchTermsUseCase getSetRecentSearchTermsUseCase() {
      // Same argument order as getSetRecentLocationSearchTermsUseCase: repository first,
      // PreferenceStorage second. A new use case is built on every call.
      return new SetRecentSearchTermsUseCase((repository.AiColorRepository) SingletonCImpl.getAiColorRepositoryProvider(singletonCImpl).get(), (PreferenceStorage) SingletonCImpl.getSharedPreferenceStorageProvider(singletonCImpl).get());
    }

    static com.kakao.beauty.taldanor.ui.location.LocationSource accessLocationSource(ViewModelCImpl component) {
      return component.getLocationSource();
    }

    static member.MemberChecker accessMemberChecker(ViewModelCImpl component) {
      return component.getMemberChecker();
    }

    static com.kakao.beauty.domain.taldanor.menu.MenuFetcher accessMenuFetcher(ViewModelCImpl component) {
      return component.getMenuFetcher();
    }
  }

}
