package com.kakao.beauty.taldanor;

import androidx.lifecycle.SavedStateHandle;
import com.kakao.beauty.domain.taldanor.designer.GetRepresentativePhotoReviewsUseCase;
import com.kakao.beauty.domain.taldanor.designer.GetRepresentativeReviewsUseCase;
import com.kakao.beauty.taldanor.ui.designer.detail.style.DesignerStyleListViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.result.KeywordSearchResultViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultListViewModel;
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop.KeywordSearchShopListViewModel;
import com.kakao.beauty.taldanor.ui.launch.LaunchViewModel;
import com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryViewModel;
import com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel;
import com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewViewModel;
import com.kakao.beauty.taldanor.ui.settings.account.AccountCloseViewModel;
import com.kakao.beauty.taldanor.ui.settings.location.LocationConsentSettingViewModel;
import com.kakao.beauty.taldanor.ui.shop.detail.home.ShopHomeViewModel;
import com.kakao.beauty.taldanor.ui.shop.detail.location.ShopLocationInfoViewModel;
import com.kakao.beauty.taldanor.ui.shop.detail.menu.ShopMenuListViewModel;
import com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListViewModel;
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
import app.base.BaseViewComponent;

/**
 * Outer holder for the nested component. Because ViewModelCImpl is private, only code inside this
 * class can name or construct it.
 */
public final class TaldanorComponent {

    // View model scoped component: holds the view model providers and builds their use cases.
    private static final class ViewModelCImpl extends BaseViewComponent {

        /**
         * Provider fields are not final. signUpProvider through userInfoInputProvider are assigned
         * in initLateViewModelProviders and stay null until that method has run, so any read of
         * them must come after it.
         */
        private tg.a_2<KeywordSearchResultListViewModel> keywordSearchResultListProvider;

        private tg.a_2<ShopHomeViewModel> shopHomeProvider;

        private tg.a_2<KeywordSearchResultViewModel> keywordSearchResultProvider;

        private tg.a_2<ShopLocationInfoViewModel> shopLocationInfoProvider;

        private tg.a_2<KeywordSearchShopListViewModel> keywordSearchShopListProvider;

        private tg.a_2<ShopMenuListViewModel> shopMenuListProvider;

        private tg.a_2<KeywordSearchSuggestViewModel> keywordSearchSuggestProvider;

        private tg.a_2<ShopReservationDesignerViewModel> shopReservationDesignerProvider;

        private tg.a_2<LaunchViewModel> launchProvider;

        private tg.a_2<ShopReservationMenuViewModel> shopReservationMenuProvider;

        private tg.a_2<LocationConsentSettingViewModel> locationConsentSettingProvider;

        private tg.a_2<ShopReservationScheduleViewModel> shopReservationScheduleProvider;

        private tg.a_2<LocationSearchHistoryViewModel> locationSearchHistoryProvider;

        private tg.a_2<ShopReservationViewModel> shopReservationProvider;

        private tg.a_2<LocationSearchResultViewModel> locationSearchResultProvider;

        private tg.a_2<ShopReviewListViewModel> shopReviewListProvider;

        private tg.a_2<SignUpViewModel> signUpProvider;

        private tg.a_2<StyleBookViewModel> styleBookProvider;

        private tg.a_2<StyleFeedViewModel> styleFeedProvider;

        private tg.a_2<StyleSearchViewModel> styleSearchProvider;

        private tg.a_2<StyleViewModel> styleProvider;

        private tg.a_2<AccountCloseViewModel> accountCloseProvider;

        private tg.a_2<SummeryPhotoReviewViewModel> summeryPhotoReviewProvider;

        private tg.a_2<ThemeMenuViewModel> themeMenuProvider;

        private tg.a_2<ThemeShopViewModel> themeShopProvider;

        private tg.a_2<UserInfoInputViewModel> userInfoInputProvider;

        private tg.a_2<DesignerStyleListViewModel> designerStyleListProvider;

        private tg.a_2<DetailReviewViewModel> detailReviewProvider;

        /**
         * Points at this same instance and is handed to every IndexedViewModelProvider as its
         * third argument, so each provider reaches this component rather than another one.
         */
        private final ViewModelCImpl componentImpl = this;

        /**
         * Every use case built below takes its repository, storage or client from a provider on
         * this singleton component via get(). The use case object is new per call. The repository
         * is whatever that provider returns.
         */
        private final SingletonCImpl singletonCImpl;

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
            return new com.kakao.beauty.domain.taldanor.shop.GetShopInfoUseCase(SingletonCImpl.getShopRepositoryProvider(
                singletonCImpl).get());
        }

        // Registers the view model providers with switch keys 100 to 108.
        private void initLateViewModelProviders(com.kakao.beauty.domain.taldanor.service.GetErmeUrlUseCase reportComponent,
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
                jg.c_2 viewModelFactoryProvider) {
            // All nine providers get the same three components and differ only in the trailing
            // integer. That number alone decides which view model a provider stands for. The keys
            // here run 100 to 108 with no gaps or repeats, and a new provider needs a key not
            // already in use.
            this.signUpProvider = new IndexedViewModelProvider<SignUpViewModel>(singletonCImpl, activityCImpl, componentImpl, 100);
            this.styleBookProvider = new IndexedViewModelProvider<StyleBookViewModel>(singletonCImpl, activityCImpl, componentImpl, 101);
            this.styleFeedProvider = new IndexedViewModelProvider<StyleFeedViewModel>(singletonCImpl, activityCImpl, componentImpl, 102);
            this.styleSearchProvider = new IndexedViewModelProvider<StyleSearchViewModel>(singletonCImpl, activityCImpl, componentImpl, 103);
            this.styleProvider = new IndexedViewModelProvider<StyleViewModel>(singletonCImpl, activityCImpl, componentImpl, 104);
            this.summeryPhotoReviewProvider = new IndexedViewModelProvider<SummeryPhotoReviewViewModel>(singletonCImpl, activityCImpl, componentImpl, 105);
            this.themeMenuProvider = new IndexedViewModelProvider<ThemeMenuViewModel>(singletonCImpl, activityCImpl, componentImpl, 106);
            this.themeShopProvider = new IndexedViewModelProvider<ThemeShopViewModel>(singletonCImpl, activityCImpl, componentImpl, 107);
            // The parameters of this method are not read in its body. Only the last integer of
            // each constructor call selects behaviour.
            this.userInfoInputProvider = new IndexedViewModelProvider<UserInfoInputViewModel>(singletonCImpl, activityCImpl, componentImpl, 108);
        }

        /**
         * Builds a RestoreDesignerUseCase over the preference storage, not over the designer
         * repository.
         */
        private com.kakao.beauty.domain.taldanor.designer.RestoreDesignerUseCase createPreferenceStorageUseCase() {
            return new com.kakao.beauty.domain.taldanor.designer.RestoreDesignerUseCase(SingletonCImpl.getPreferenceStorageProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.designer.GetDesignerInfoUseCase createDesignerInfoUseCase() {
            return new com.kakao.beauty.domain.taldanor.designer.GetDesignerInfoUseCase(
                    SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
        }

        private content.GetContentUseCase createContentUseCase() {
            return new content.GetContentUseCase(SingletonCImpl.getContentRepositoryProvider(singletonCImpl).get());
        }

        private auth.GetAccessTokenUseCase createAccessTokenUseCase() {
            return new auth.GetAccessTokenUseCase(SingletonCImpl.getAuthTokenStoreProvider(singletonCImpl).get());
        }

        /**
         * Returns a GetShopCouponsUseCase backed by the same shop repository provider as
         * createShopRepository. The two use cases differ, but their source is the same.
         */
        private com.kakao.beauty.domain.taldanor.shop.GetShopCouponsUseCase createShopDetailRepository() {
            return new com.kakao.beauty.domain.taldanor.shop.GetShopCouponsUseCase(
                    SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
        }

        /**
         * The creator receives the factory field first, then a fresh designer search use case and
         * a fresh filter use case. The arguments are positional, so their order must match the
         * creator's parameter order.
         */
        private com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSource createKeywordSearchDesignerSource() {
            return com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSourceCreator.create(
                    keywordSearchDesignerSourceFactory, createSearchDesignersUseCase(), createSearchDesignerFiltersUseCase());
        }

        private reservation.GetReservationsUseCase createReservationsUseCase() {
            return new reservation.GetReservationsUseCase(
                    SingletonCImpl.getReservationRepositoryProvider(singletonCImpl).get());
        }

        private favorite.AddFavoriteUseCase createAddFavoriteUseCase() {
            return new favorite.AddFavoriteUseCase(SingletonCImpl.getFavoriteRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.menu.GetMenuDetailUseCase createMenuDetailUseCase() {
            return new com.kakao.beauty.domain.taldanor.menu.GetMenuDetailUseCase(
                    SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
        }

        /**
         * GetSettingUseCase and SaveSettingUseCase both sit on the preference storage provider. A
         * value saved through one is read through the other only if that provider hands back the
         * same storage.
         */
        private settings.GetSettingUseCase createGetSettingUseCase() {
            return new settings.GetSettingUseCase(SingletonCImpl.getPreferenceStorageProvider(singletonCImpl).get());
        }

        /**
         * The simple name GetRepresentativePhotoReviewsUseCase resolves, through the import, to
         * the designer package. The menu and shop variants below share that simple name, so they
         * must stay fully qualified.
         */
        private GetRepresentativePhotoReviewsUseCase createDesignerRepresentativePhotoReviewsUseCase() {
            return new GetRepresentativePhotoReviewsUseCase(SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get(),
                    SingletonCImpl.getPreferenceStorageProvider(singletonCImpl).get());
        }

        /**
         * The shop search source takes three use cases in this order: search results, filters,
         * then count. Each is built fresh for this one source.
         */
        private com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSource createKeywordSearchShopSource() {
            return com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceCreator.create(
                    keywordSearchShopSourceDelegateFactory, createSearchShopsUseCase(), createSearchShopFiltersUseCase(),
                    createSearchShopCountUseCase());
        }

        private account.CloseAccountUseCase createCloseAccountUseCase() {
            return new account.CloseAccountUseCase(SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.location.GetAddressUseCase createAddressUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.GetAddressUseCase(
                    SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

        private devicelocation.GetCurrentLocationUseCase createCurrentLocationUseCase() {
            return new devicelocation.GetCurrentLocationUseCase(
                    SingletonCImpl.getLocationClientProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.location.GetNearbyRegionUseCase createNearbyRegionUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.GetNearbyRegionUseCase(
                    SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Menu-scoped variant. Like the designer and shop variants, it needs both the review
         * repository and the preference storage, in that order.
         */
        private com.kakao.beauty.domain.taldanor.menu.GetRepresentativePhotoReviewsUseCase createMenuRepresentativePhotoReviewsUseCase() {
            return new com.kakao.beauty.domain.taldanor.menu.GetRepresentativePhotoReviewsUseCase(
                    SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get(),
                    SingletonCImpl.getPreferenceStorageProvider(singletonCImpl).get());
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
                    locationViewModelDelegateFactory, createLocationConsentStateUseCase(), createAlarmSource(),
                    createMyProfileSource(), createSettingsSource(), createLocationAgreementUseCase(),
                    createCurrentLocationUseCase(), createSaveCurrentRegionUseCase(), createNearbyRegionUseCase(),
                    SingletonCImpl.getRegionUseCaseProvider(singletonCImpl).get(), createFavoriteLocationsUseCase(),
                    createRecentLocationsUseCase(), createSaveFavoriteLocationUseCase(), createRegionChangeUseCase());
        }

        private tutorial.CompleteTutorialUseCase createCompleteTutorialUseCase() {
            return new tutorial.CompleteTutorialUseCase(SingletonCImpl.getPreferenceStorageProvider(singletonCImpl).get());
        }

        private favorite.RemoveFavoriteUseCase createRemoveFavoriteUseCase() {
            return new favorite.RemoveFavoriteUseCase(SingletonCImpl.getFavoriteRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Favorite, recent, nearby-region, address, save-region and save-favorite use cases all
         * read the location repository provider. Only createCurrentLocationUseCase uses the
         * location client instead.
         */
        private com.kakao.beauty.domain.taldanor.location.GetFavoriteLocationsUseCase createFavoriteLocationsUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.GetFavoriteLocationsUseCase(
                    SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.service.GetServiceTypesUseCase createServiceTypesUseCase() {
            return new com.kakao.beauty.domain.taldanor.service.GetServiceTypesUseCase(
                    SingletonCImpl.getServiceRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Shop-scoped variant of the representative photo review use case. It takes the same
         * review repository and preference storage pair as the designer and menu variants.
         */
        private com.kakao.beauty.domain.taldanor.shop.GetRepresentativePhotoReviewsUseCase createShopRepresentativePhotoReviewsUseCase() {
            return new com.kakao.beauty.domain.taldanor.shop.GetRepresentativePhotoReviewsUseCase(
                    SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get(),
                    SingletonCImpl.getPreferenceStorageProvider(singletonCImpl).get());
        }

        /**
         * IsLoggedInUseCase, GetAccessTokenUseCase and LogoutUseCase share the auth token store
         * provider. Whether a logout is seen by a later login check depends on that provider
         * returning one store.
         */
        private auth.IsLoggedInUseCase createLoggedInUseCase() {
            return new auth.IsLoggedInUseCase(SingletonCImpl.getAuthTokenStoreProvider(singletonCImpl).get());
        }

        private settings.SaveSettingUseCase createSaveSettingUseCase() {
            return new settings.SaveSettingUseCase(SingletonCImpl.getPreferenceStorageProvider(singletonCImpl).get());
        }

        /**
         * GetFavoritesUseCase, AddFavoriteUseCase, RemoveFavoriteUseCase and ToggleFavoriteUseCase
         * are all separate instances over the favorite repository provider. None of them caches
         * anything in this component.
         */
        private favorite.GetFavoritesUseCase createFavoritesUseCase() {
            return new favorite.GetFavoritesUseCase(SingletonCImpl.getFavoriteRepositoryProvider(singletonCImpl).get());
        }

        private media.UploadImageUseCase createUploadImageUseCase() {
            return new media.UploadImageUseCase(SingletonCImpl.getMediaRepositoryProvider(singletonCImpl).get());
        }

        /**
         * The local user is read from and written to the preference storage, not the account
         * repository. The remote profile comes from createUserProfileUseCase.
         */
        private user.GetLocalUserUseCase createLocalUserUseCase() {
            return new user.GetLocalUserUseCase(SingletonCImpl.getPreferenceStorageProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase createShopMenusUseCase() {
            return new com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase(
                    SingletonCImpl.getShopRepositoryProvider(singletonCImpl).get());
        }

        /**
         * The user profile is fetched through the account repository, the same provider that
         * CloseAccountUseCase uses.
         */
        private user.GetUserProfileUseCase createUserProfileUseCase() {
            return new user.GetUserProfileUseCase(SingletonCImpl.getAccountRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.location.SaveCurrentRegionUseCase createSaveCurrentRegionUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.SaveCurrentRegionUseCase(
                    SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.menu.GetMenuCategoriesUseCase createMenuCategoriesUseCase() {
            return new com.kakao.beauty.domain.taldanor.menu.GetMenuCategoriesUseCase(
                    SingletonCImpl.getMenuRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.designer.GetDesignerMenusUseCase createDesignerMenusUseCase() {
            return new com.kakao.beauty.domain.taldanor.designer.GetDesignerMenusUseCase(
                    SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
        }

        /**
         * GetDesignerStylesUseCase, GetDesignerMenusUseCase, GetDesignerSchedulesUseCase and
         * GetDesignerInfoUseCase all draw on the designer repository provider.
         */
        private designerstyle.GetDesignerStylesUseCase createDesignerStylesUseCase() {
            return new designerstyle.GetDesignerStylesUseCase(
                    SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Unlike createShopReviewsUseCase, which passes only the review repository, this needs the
         * preference storage as a second argument.
         */
        private GetRepresentativeReviewsUseCase createRepresentativeReviewsUseCase() {
            return new GetRepresentativeReviewsUseCase(SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get(),
                    SingletonCImpl.getPreferenceStorageProvider(singletonCImpl).get());
        }

        private auth.LogoutUseCase createLogoutUseCase() {
            return new auth.LogoutUseCase(SingletonCImpl.getAuthTokenStoreProvider(singletonCImpl).get());
        }

        private user.SaveLocalUserUseCase createSaveLocalUserUseCase() {
            return new user.SaveLocalUserUseCase(SingletonCImpl.getPreferenceStorageProvider(singletonCImpl).get());
        }

        private favorite.ToggleFavoriteUseCase createToggleFavoriteUseCase() {
            return new favorite.ToggleFavoriteUseCase(SingletonCImpl.getFavoriteRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.designer.GetDesignerSchedulesUseCase createDesignerSchedulesUseCase() {
            return new com.kakao.beauty.domain.taldanor.designer.GetDesignerSchedulesUseCase(
                    SingletonCImpl.getDesignerRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.location.GetRecentLocationsUseCase createRecentLocationsUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.GetRecentLocationsUseCase(
                    SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }

        private com.kakao.beauty.domain.taldanor.shop.GetShopReviewsUseCase createShopReviewsUseCase() {
            return new com.kakao.beauty.domain.taldanor.shop.GetShopReviewsUseCase(
                    SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Takes the header factory, then a menu info use case and a fresh menu categories use
         * case, in that positional order.
         */
        private com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderDelegate createMenuDetailHeaderDelegate() {
            return com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderDelegateCreator.create(
                    menuDetailHeaderDelegateFactory, createMenuInfoUseCase(), createMenuCategoriesUseCase());
        }

        private com.kakao.beauty.domain.taldanor.location.SaveFavoriteLocationUseCase createSaveFavoriteLocationUseCase() {
            return new com.kakao.beauty.domain.taldanor.location.SaveFavoriteLocationUseCase(
                    SingletonCImpl.getLocationRepositoryProvider(singletonCImpl).get());
        }
    }
}
