package com.kakao.beauty.taldanor;

import com.kakao.beauty.data.local.PreferenceStorage;
import com.kakao.beauty.domain.taldanor.service.GetTaldanorHostUseCase;
import com.kakao.beauty.domain.history.location.search.SetRecentLocationSearchTermsUseCase;
import com.kakao.beauty.taldanor.ui.favorite.magazine.FavoriteMagazinesViewModel;
import com.kakao.beauty.taldanor.ui.favorite.menu.FavoriteMenusViewModel;
import com.kakao.beauty.taldanor.ui.favorite.shop.FavoriteShopsViewModel;
import com.kakao.beauty.taldanor.ui.favorite.style.FavoriteStylesViewModel;
import com.kakao.beauty.taldanor.ui.home.v2.HomeViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.bar.KeywordSearchBarViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.KeywordSearchAllListViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.keyword.KeywordInputViewModel;
import com.kakao.beauty.taldanor.ui.reservation.ReservationViewModel;
import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;
import com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestViewModel;
import com.kakao.beauty.taldanor.ui.reservation.schedule.designer.ReservationDesignerScheduleViewModel;
import com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuViewModel;
import com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableViewModel;
import com.kakao.beauty.taldanor.ui.review.write.ReviewWriteViewModel;
import com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewViewModel;
import com.kakao.beauty.taldanor.ui.service.error.ServiceErrorViewModel;
import com.kakao.beauty.taldanor.ui.settings.SettingsViewModel;
import com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModel;

import repository.ReservationRepository;
import repository.UserRepository;

import kotlinx.coroutines.i0_2;
import components.ViewModelComponentBase;

import translation.BuildInfo;
import translation.ServerPhaseFactory;

/**
 * Final holder for the app's dependency graph. It declares no state of its own; the work is done
 * by the nested scope class.
 */
public final class TaldanorComponent {

    // Builds the use cases and view model delegates of the view model scope.
    private static final class ViewModelCImpl extends ViewModelComponentBase {
        /**
         * One provider field per view model, each typed by its view model class. These fields are
         * not final and are not assigned in this class, so nothing here may read them.
         */
        private tg.a_2<DesignerSatisfactionSurveysViewModel> designerSatisfactionSurveysViewModelProvider;
        private tg.a_2<DetailReviewViewModel> detailReviewViewModelProvider;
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
         * Every repository and PreferenceStorage lookup below goes through this reference. Whether
         * view models share one repository instance depends on the provider it returns, not on
         * this class.
         */
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * Module instances are fixed at construction and passed as the first argument to the
         * matching provideDelegate call. Each delegate factory therefore sees the same module
         * object on every call.
         */
        private final com.kakao.beauty.taldanor.ui.campaign.CampaignModule campaignModule;
        private final com.kakao.beauty.taldanor.ui.location.LocationModule locationModule;
        private final com.kakao.beauty.taldanor.ui.favorite.common.FavoriteModule favoriteModule;
        private final com.kakao.beauty.taldanor.ui.home.v2.braze.HomeBrazeModule homeBrazeModule;
        private final com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationModule homePersonalizationModule;
        private final com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterModule commonFooterModule;
        private final com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeModule commonNoticeModule;
        private final com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSourceModule keywordSearchDesignerSourceModule;
        private final com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopModule brandShopModule;
        private final com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceModule keywordSearchShopSourceModule;
        private final com.kakao.beauty.taldanor.ui.location.FavoriteLocationModule favoriteLocationModule;
        private final com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderModule menuDetailHeaderModule;
        private final com.kakao.beauty.taldanor.ui.review.v2.menu.MenuReviewModule menuReviewModule;
        private final com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnregisteredShopModule unregisteredShopModule;
        private final com.kakao.beauty.taldanor.ui.myaround.source.shop.DorlaVelSourceModule dorlaVelSourceModule;
        private final com.kakao.beauty.taldanor.ui.myaround.filter.AroundFilterModule aroundFilterModule;
        private final com.kakao.beauty.taldanor.ui.my.profile.MyProfileModule myProfileModule;
        private final com.kakao.beauty.taldanor.ui.review.v2.shop.ShopReviewModule shopReviewModule;
        private final com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceModule shopStyleSearchSourceModule;
        private final com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSourceModule styleSearchSourceModule;
        private final com.kakao.beauty.taldanor.ui.style.search.filter.StyleSearchFilterModule styleSearchFilterModule;

        /**
         * Every private factory in this class follows one pattern. It builds a new use case on
         * each call, with no caching, around whatever the singleton provider's get() returns. The
         * cast fixes the type the constructor expects, so a provider bound to another type fails
         * here with a ClassCastException, not at startup.
         */
        private favorite.RemoveFavoriteUseCase removeFavoriteUseCase() {
            return new favorite.RemoveFavoriteUseCase((repository.FavoriteRepository) SingletonCImpl.accessFavoriteRepositoryProvider(singletonCImpl).get());
        }

        /**
         * The static access methods take the scope as an argument so that code outside this class
         * can reach its private factories. Each one forwards straight to the factory, so each call
         * still yields a new instance.
         */
        static settings.GetAppSettingsUseCase accessGetAppSettingsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getAppSettingsUseCase();
        }

        static com.kakao.beauty.domain.taldanor.menu.GetMenuListUseCase accessGetMenuListUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getMenuListUseCase();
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

        /**
         * Builds a new notice delegate on every call, each with its own notice URL use case and
         * its own now source from NowProviderFactory. Two delegates obtained separately do not
         * share either one. The coroutine value is cast to i0_2, the type this factory takes.
         */
        private com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegate commonNoticeViewModelDelegate() {
            return com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeModule_ProvideDelegateFactory.provideDelegate(commonNoticeModule, getNoticeUrlUseCase(), (i0_2) SingletonCImpl.accessCoroutineProvider(singletonCImpl).get(), translation.NowProviderFactory.create());
        }

        /**
         * Campaign reads split into several use cases (single, list, container, used) over one
         * campaign repository provider. Adding a new campaign read means adding a factory like
         * these, not changing an existing one.
         */
        private campaign.GetCampaignUseCase getCampaignUseCase() {
            return new campaign.GetCampaignUseCase((repository.CampaignRepository) SingletonCImpl.accessCampaignRepositoryProvider(singletonCImpl).get());
        }

        private review.GetReviewsUseCase getReviewsUseCase() {
            return new review.GetReviewsUseCase((repository.ReviewRepository) SingletonCImpl.accessReviewRepositoryProvider(singletonCImpl).get());
        }

        /**
         * The user profile use cases (get user, get and save profile) share one UserRepository
         * provider. A save followed by a get only sees the saved data if that provider hands back
         * the same repository.
         */
        private user.GetUserUseCase getUserUseCase() {
            return new user.GetUserUseCase((UserRepository) SingletonCImpl.accessUserRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Add and remove favorite are built separately, each with a fresh lookup of the favorite
         * repository provider. Neither holds state across calls.
         */
        private favorite.AddFavoriteUseCase addFavoriteUseCase() {
            return new favorite.AddFavoriteUseCase((repository.FavoriteRepository) SingletonCImpl.accessFavoriteRepositoryProvider(singletonCImpl).get());
        }

        private favorite.GetFavoriteShopsUseCase getFavoriteShopsUseCase() {
            return new favorite.GetFavoriteShopsUseCase((repository.FavoriteRepository) SingletonCImpl.accessFavoriteRepositoryProvider(singletonCImpl).get());
        }

        static config.GetAppConfigUseCase accessGetAppConfigUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getAppConfigUseCase();
        }

        static com.kakao.beauty.domain.taldanor.designer.GetDesignerDetailUseCase accessGetDesignerDetailUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getDesignerDetailUseCase();
        }

        static com.kakao.beauty.domain.taldanor.service.GetServiceInfoUseCase accessGetServiceInfoUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getServiceInfoUseCase();
        }

        static com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegate accessHomePersonalizationViewModelDelegate(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.homePersonalizationViewModelDelegate();
        }

        static tracking.TrackClickUseCase accessTrackClickUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.trackClickUseCase();
        }

        /**
         * This and the other PreferenceStorage-backed use cases (popup and campaign popup history,
         * onboarding, tooltip, push setting, saved location, recent search terms) read or write
         * local storage, not a server repository. They are unaffected by network failures.
         */
        private settings.SaveAppSettingsUseCase saveAppSettingsUseCase() {
            return new settings.SaveAppSettingsUseCase((PreferenceStorage) SingletonCImpl.accessPreferenceStorageProvider(singletonCImpl).get());
        }

        private campaign.GetCampaignsUseCase getCampaignsUseCase() {
            return new campaign.GetCampaignsUseCase((repository.CampaignRepository) SingletonCImpl.accessCampaignRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Get, cancel and request reservation each get their own instance over the reservation
         * repository provider. Callers that need a consistent view across these steps rely on the
         * repository, not on the use cases.
         */
        private reservation.GetReservationsUseCase getReservationsUseCase() {
            return new reservation.GetReservationsUseCase((ReservationRepository) SingletonCImpl.accessReservationRepositoryProvider(singletonCImpl).get());
        }

        private reservation.CancelReservationUseCase cancelReservationUseCase() {
            return new reservation.CancelReservationUseCase((ReservationRepository) SingletonCImpl.accessReservationRepositoryProvider(singletonCImpl).get());
        }

        private favoritecount.GetFavoriteCountUseCase getFavoriteCountUseCase() {
            return new favoritecount.GetFavoriteCountUseCase((repository.FavoriteRepository) SingletonCImpl.accessFavoriteRepositoryProvider(singletonCImpl).get());
        }

        private favorite.GetFavoriteMenusUseCase getFavoriteMenusUseCase() {
            return new favorite.GetFavoriteMenusUseCase((repository.FavoriteRepository) SingletonCImpl.accessFavoriteRepositoryProvider(singletonCImpl).get());
        }

        static account.GetAccountUseCase accessGetAccountUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getAccountUseCase();
        }

        static com.kakao.beauty.domain.taldanor.designer.GetDesignerMenusUseCase accessGetDesignerMenusUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getDesignerMenusUseCase();
        }

        static magazine.GetMagazineDetailUseCase accessGetMagazineDetailUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getMagazineDetailUseCase();
        }

        static com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSource accessKeywordSearchDesignerSource(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.keywordSearchDesignerSource();
        }

        static tracking.TrackImpressionUseCase accessTrackImpressionUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.trackImpressionUseCase();
        }

        /**
         * Private factory; accessGetMagazinesUseCase forwards to it. Changing its construction
         * changes both paths.
         */
        private magazine.GetMagazinesUseCase getMagazinesUseCase() {
            return new magazine.GetMagazinesUseCase((repository.MagazineRepository) SingletonCImpl.accessMagazineRepositoryProvider(singletonCImpl).get());
        }

        private campaign.GetContainerCampaignUseCase getContainerCampaignUseCase() {
            return new campaign.GetContainerCampaignUseCase((repository.CampaignRepository) SingletonCImpl.accessCampaignRepositoryProvider(singletonCImpl).get());
        }

        private account.RefreshAccountUseCase refreshAccountUseCase() {
            return new account.RefreshAccountUseCase((repository.AccountRepository) SingletonCImpl.accessAccountRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Clear, deduplicate and set recent location search terms all act on the same
         * PreferenceStorage. The order in which callers run them decides what the stored history
         * ends up holding.
         */
        private com.kakao.beauty.domain.history.location.search.ClearRecentLocationSearchTermsUseCase clearRecentLocationSearchTermsUseCase() {
            return new com.kakao.beauty.domain.history.location.search.ClearRecentLocationSearchTermsUseCase((PreferenceStorage) SingletonCImpl.accessPreferenceStorageProvider(singletonCImpl).get());
        }

        private campaign.GetCampaignPopupHistoryUseCase getCampaignPopupHistoryUseCase() {
            return new campaign.GetCampaignPopupHistoryUseCase((PreferenceStorage) SingletonCImpl.accessPreferenceStorageProvider(singletonCImpl).get());
        }

        private favorite.GetFavoriteStylesUseCase getFavoriteStylesUseCase() {
            return new favorite.GetFavoriteStylesUseCase((repository.FavoriteRepository) SingletonCImpl.accessFavoriteRepositoryProvider(singletonCImpl).get());
        }

        static com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegate accessCommonFooterViewModelDelegate(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.commonFooterViewModelDelegate();
        }

        static com.kakao.beauty.domain.taldanor.designer.GetDesignerMagazinesUseCase accessGetDesignerMagazinesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getDesignerMagazinesUseCase();
        }

        static style.GetStylesUseCase accessGetStylesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getStylesUseCase();
        }

        static com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSource accessKeywordSearchShopSource(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.keywordSearchShopSource();
        }

        static style.GetHairLengthsUseCase accessGetHairLengthsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getHairLengthsUseCase();
        }

        /**
         * searchShopsUseCase has a static accessor as well. Both routes return a new instance on
         * every call.
         */
        private search.SearchShopsUseCase searchShopsUseCase() {
            return new search.SearchShopsUseCase((repository.SearchRepository) SingletonCImpl.accessSearchRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.menu.GetMenuUseCase getMenuUseCase() {
            return new com.kakao.beauty.domain.taldanor.menu.GetMenuUseCase((repository.MenuRepository) SingletonCImpl.accessMenuRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Built fresh on every call. The build type comes from the BuildInfo singleton and is the
         * same for every call. ServerPhaseFactory.create() is called each time, so nothing is
         * cached between data sources.
         */
        private com.kakao.beauty.domain.taldanor.service.TaldanorHostDataSource taldanorHostDataSource() {
            return new com.kakao.beauty.domain.taldanor.service.TaldanorHostDataSource((PreferenceStorage) SingletonCImpl.accessPreferenceStorageProvider(singletonCImpl).get(), BuildInfo.INSTANCE.getBuildType(),
                    ServerPhaseFactory.create());
        }

        private popup.GetPopupHistoryUseCase getPopupHistoryUseCase() {
            return new popup.GetPopupHistoryUseCase((PreferenceStorage) SingletonCImpl.accessPreferenceStorageProvider(singletonCImpl).get());
        }

        private review.WriteReviewUseCase writeReviewUseCase() {
            return new review.WriteReviewUseCase((repository.ReviewRepository) SingletonCImpl.accessReviewRepositoryProvider(singletonCImpl).get());
        }

        private favorite.GetFavoriteDesignersUseCase getFavoriteDesignersUseCase() {
            return new favorite.GetFavoriteDesignersUseCase((repository.FavoriteRepository) SingletonCImpl.accessFavoriteRepositoryProvider(singletonCImpl).get());
        }

        static com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegate accessCommonNoticeViewModelDelegate(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.commonNoticeViewModelDelegate();
        }

        static com.kakao.beauty.domain.taldanor.designer.GetDesignerPortfoliosUseCase accessGetDesignerPortfoliosUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getDesignerPortfoliosUseCase();
        }

        static style.GetStyleDetailUseCase accessGetStyleDetailUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getStyleDetailUseCase();
        }

        static com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate accessLocationViewModelDelegate(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.locationViewModelDelegate();
        }

        static tracking.TrackSearchUseCase accessTrackSearchUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.trackSearchUseCase();
        }

        private search.SearchDesignersUseCase searchDesignersUseCase() {
            return new search.SearchDesignersUseCase((repository.SearchRepository) SingletonCImpl.accessSearchRepositoryProvider(singletonCImpl).get());
        }

        private search.SearchMenusUseCase searchMenusUseCase() {
            return new search.SearchMenusUseCase((repository.MenuRepository) SingletonCImpl.accessMenuRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Each call creates its own TaldanorHostDataSource, and so rereads PreferenceStorage
         * through it. Two use cases obtained separately never share a data source.
         */
        private GetTaldanorHostUseCase getTaldanorHostUseCase() {
            return new GetTaldanorHostUseCase(taldanorHostDataSource());
        }

        private com.kakao.beauty.domain.history.search.GetRecentSearchTermsUseCase getRecentSearchTermsUseCase() {
            return new com.kakao.beauty.domain.history.search.GetRecentSearchTermsUseCase((PreferenceStorage) SingletonCImpl.accessPreferenceStorageProvider(singletonCImpl).get());
        }

        private home.GetHomeCollectionsUseCase getHomeCollectionsUseCase() {
            return new home.GetHomeCollectionsUseCase((repository.HomeRepository) SingletonCImpl.accessHomeRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.location.RefreshLocationUseCase refreshLocationUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.RefreshLocationUseCase((repository.LocationRepository) SingletonCImpl.accessLocationRepositoryProvider(singletonCImpl).get());
        }

        static magazine.GetMagazinesUseCase accessGetMagazinesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getMagazinesUseCase();
        }

        static settings.SavePushSettingUseCase accessSavePushSettingUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.savePushSettingUseCase();
        }

        static style.GetStyleTagsUseCase accessGetStyleTagsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getStyleTagsUseCase();
        }

        static config.GetFeatureFlagsUseCase accessGetFeatureFlagsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getFeatureFlagsUseCase();
        }

        static tracking.TrackReservationUseCase accessTrackReservationUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.trackReservationUseCase();
        }

        /**
         * Private factory; accessGetOnboardingShownUseCase forwards to it, so both paths read the
         * same PreferenceStorage.
         */
        private onboarding.GetOnboardingShownUseCase getOnboardingShownUseCase() {
            return new onboarding.GetOnboardingShownUseCase((PreferenceStorage) SingletonCImpl.accessPreferenceStorageProvider(singletonCImpl).get());
        }

        /**
         * Shop, designer and style searches use the search repository provider, while menu search
         * below uses the menu repository provider. Moving a search between the two needs the
         * matching constructor type.
         */
        private search.SearchStylesUseCase searchStylesUseCase() {
            return new search.SearchStylesUseCase((repository.SearchRepository) SingletonCImpl.accessSearchRepositoryProvider(singletonCImpl).get());
        }

        /**
         * The home use cases (collections, banners, recommend menu, welcome messages, sections)
         * each take a new HomeRepository lookup.
         */
        private home.GetHomeBannersUseCase getHomeBannersUseCase() {
            return new home.GetHomeBannersUseCase((repository.HomeRepository) SingletonCImpl.accessHomeRepositoryProvider(singletonCImpl).get());
        }

        private tooltip.GetTooltipShownUseCase getTooltipShownUseCase() {
            return new tooltip.GetTooltipShownUseCase((PreferenceStorage) SingletonCImpl.accessPreferenceStorageProvider(singletonCImpl).get());
        }

        private benefit.GetBenefitsUseCase getBenefitsUseCase() {
            return new benefit.GetBenefitsUseCase((repository.BenefitRepository) SingletonCImpl.accessBenefitRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Request and cancel use the same reservation repository provider as get reservations.
         */
        private reservation.RequestReservationUseCase requestReservationUseCase() {
            return new reservation.RequestReservationUseCase((ReservationRepository) SingletonCImpl.accessReservationRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Static accessor for the search shops factory; each call returns a new use case.
         */
        static search.SearchShopsUseCase accessSearchShopsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.searchShopsUseCase();
        }

        static com.kakao.beauty.domain.taldanor.designer.GetDesignerSummaryUseCase accessGetDesignerSummaryUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getDesignerSummaryUseCase();
        }

        static com.kakao.beauty.domain.taldanor.designer.GetDesignerReviewsUseCase accessGetDesignerReviewsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getDesignerReviewsUseCase();
        }

        static account.LogoutUseCase accessLogoutUseCase(ViewModelCImpl viewModelCImpl) {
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
            return new com.kakao.beauty.domain.taldanor.location.GetSavedLocationUseCase((PreferenceStorage) SingletonCImpl.accessPreferenceStorageProvider(singletonCImpl).get());
        }

        private search.GetSearchKeywordsUseCase getSearchKeywordsUseCase() {
            return new search.GetSearchKeywordsUseCase((repository.SearchRepository) SingletonCImpl.accessSearchRepositoryProvider(singletonCImpl).get());
        }

        private home.GetHomeRecommendMenuUseCase getHomeRecommendMenuUseCase() {
            return new home.GetHomeRecommendMenuUseCase((repository.HomeRepository) SingletonCImpl.accessHomeRepositoryProvider(singletonCImpl).get());
        }

        private announcement.GetAnnouncementsUseCase getAnnouncementsUseCase() {
            return new announcement.GetAnnouncementsUseCase((repository.AnnouncementRepository) SingletonCImpl.accessAnnouncementRepositoryProvider(singletonCImpl).get());
        }

        private magazine.GetMagazineCategoriesUseCase getMagazineCategoriesUseCase() {
            return new magazine.GetMagazineCategoriesUseCase((repository.MagazineRepository) SingletonCImpl.accessMagazineRepositoryProvider(singletonCImpl).get());
        }

        private user.GetUserProfileUseCase getUserProfileUseCase() {
            return new user.GetUserProfileUseCase((UserRepository) SingletonCImpl.accessUserRepositoryProvider(singletonCImpl).get());
        }

        static search.SearchDesignersUseCase accessSearchDesignersUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.searchDesignersUseCase();
        }

        static com.kakao.beauty.domain.taldanor.designer.GetDesignerStylesUseCase accessGetDesignerStylesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getDesignerStylesUseCase();
        }

        static app.reservation.GetMenuProductUseCase accessGetMenuProductUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getMenuProductUseCase();
        }

        static config.GetMaintenanceUseCase accessGetMaintenanceUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getMaintenanceUseCase();
        }

        static SetRecentLocationSearchTermsUseCase accessSetRecentLocationSearchTermsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.setRecentLocationSearchTermsUseCase();
        }

        private com.kakao.beauty.domain.taldanor.location.SearchLocationUseCase searchLocationUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.SearchLocationUseCase((repository.LocationRepository) SingletonCImpl.accessLocationRepositoryProvider(singletonCImpl).get());
        }

        private settings.GetPushSettingUseCase getPushSettingUseCase() {
            return new settings.GetPushSettingUseCase((PreferenceStorage) SingletonCImpl.accessPreferenceStorageProvider(singletonCImpl).get());
        }

        private home.GetWelcomeMessagesUseCase getWelcomeMessagesUseCase() {
            return new home.GetWelcomeMessagesUseCase((repository.HomeRepository) SingletonCImpl.accessHomeRepositoryProvider(singletonCImpl).get());
        }

        private user.SaveUserProfileUseCase saveUserProfileUseCase() {
            return new user.SaveUserProfileUseCase((UserRepository) SingletonCImpl.accessUserRepositoryProvider(singletonCImpl).get());
        }

        private review.DeleteReviewUseCase deleteReviewUseCase() {
            return new review.DeleteReviewUseCase((repository.ReviewRepository) SingletonCImpl.accessReviewRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Account withdrawal uses the same account repository provider as refresh account.
         */
        private withdrawal.WithdrawAccountUseCase withdrawAccountUseCase() {
            return new withdrawal.WithdrawAccountUseCase((repository.AccountRepository) SingletonCImpl.accessAccountRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Static accessor for the onboarding flag factory.
         */
        static onboarding.GetOnboardingShownUseCase accessGetOnboardingShownUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getOnboardingShownUseCase();
        }

        static com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase accessGetShopDesignersUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getShopDesignersUseCase();
        }

        static com.kakao.beauty.domain.taldanor.shop.GetShopPhotoReviewsUseCase accessGetShopPhotoReviewsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getShopPhotoReviewsUseCase();
        }

        static com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderViewModelDelegate accessMenuDetailHeaderViewModelDelegate(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.menuDetailHeaderViewModelDelegate();
        }

        static popup.SavePopupHistoryUseCase accessSavePopupHistoryUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.savePopupHistoryUseCase();
        }

        /**
         * Works only on PreferenceStorage. It does not touch the location repository used by
         * search and refresh.
         */
        private com.kakao.beauty.domain.history.location.search.DeduplicateLocationSearchHistoriesUseCase deduplicateLocationSearchHistoriesUseCase() {
            return new com.kakao.beauty.domain.history.location.search.DeduplicateLocationSearchHistoriesUseCase((PreferenceStorage) SingletonCImpl.accessPreferenceStorageProvider(singletonCImpl).get());
        }

        private campaign.GetUsedCampaignsUseCase getUsedCampaignsUseCase() {
            return new campaign.GetUsedCampaignsUseCase((repository.CampaignRepository) SingletonCImpl.accessCampaignRepositoryProvider(singletonCImpl).get());
        }

        private home.GetHomeSectionsUseCase getHomeSectionsUseCase() {
            return new home.GetHomeSectionsUseCase((repository.HomeRepository) SingletonCImpl.accessHomeRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Designer schedule is the only factory shown here that takes the designer repository
         * provider.
         */
        private com.kakao.beauty.domain.taldanor.designer.GetDesignerScheduleUseCase getDesignerScheduleUseCase() {
            return new com.kakao.beauty.domain.taldanor.designer.GetDesignerScheduleUseCase((repository.DesignerRepository) SingletonCImpl.accessDesignerRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Six use cases are built fresh for each delegate and passed in the parameter order of
         * provideDelegate. Reordering arguments of the same type would compile but swap their
         * roles.
         */
        private com.kakao.beauty.taldanor.ui.home.v2.braze.HomeBrazeViewModelDelegate homeBrazeViewModelDelegate() {
            return com.kakao.beauty.taldanor.ui.home.v2.braze.HomeBrazeModule_ProvideDelegateFactory.provideDelegate(homeBrazeModule, getUserIdUseCase(), getLoginStateUseCase(), getMemberTypeUseCase(), getMarketingAgreementUseCase(), getPushAgreementUseCase(), logEventUseCase());
        }

        /**
         * The favorite delegate gets only the service types use case. Add and remove favorite are
         * not passed to it here.
         */
        private com.kakao.beauty.taldanor.ui.favorite.common.FavoriteViewModelDelegate favoriteViewModelDelegate() {
            return com.kakao.beauty.taldanor.ui.favorite.common.FavoriteModule_ProvideDelegateFactory.provideDelegate(favoriteModule, getServiceTypesUseCase());
        }
    }
}
