package com.kakao.beauty.taldanor;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.kakao.beauty.taldanor.ui.LauncherActivity;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorActivity;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorFragment;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorViewModel;
import com.kakao.beauty.taldanor.ui.base.BaseFragmentInjector;
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailFragment;
import com.kakao.beauty.taldanor.ui.designer.detail.home.DesignerHomeFragment;
import com.kakao.beauty.taldanor.ui.etc.event.EventPopupDialogFragment;
import com.kakao.beauty.taldanor.ui.favorite.shop.FavoriteShopsFragment;
import com.kakao.beauty.taldanor.ui.launch.LaunchFragment;
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchActivity;
import com.kakao.beauty.taldanor.ui.magazine.comment.MagazineCommentListActivity;
import com.kakao.beauty.taldanor.ui.magazine.comment.MagazineCommentListFragment;
import com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailFragment;
import com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportActivity;
import com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportFragment;
import com.kakao.beauty.taldanor.ui.main.AppSchemeFragment;
import com.kakao.beauty.taldanor.ui.main.AppSchemeFragmentInjector;
import com.kakao.beauty.taldanor.ui.main.MainActivity;
import com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewViewModel;
import com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapViewModel;
import com.kakao.beauty.taldanor.ui.notifications.NotificationsFragment;
import com.kakao.beauty.taldanor.ui.payment.PaymentFragment;
import com.kakao.beauty.taldanor.ui.payment.PaymentViewModel;
import com.kakao.beauty.taldanor.ui.payment.complete.ReservationCompleteFragment;
import com.kakao.beauty.taldanor.ui.payment.complete.ReservationCompleteViewModel;
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerActivity;
import com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditFragment;
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputFragment;
import com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel;
import com.kakao.beauty.taldanor.ui.report.ReportActivity;
import com.kakao.beauty.taldanor.ui.report.ReportFragment;
import com.kakao.beauty.taldanor.ui.reservation.cancel.ReservationCancelRequestViewModel;
import com.kakao.beauty.taldanor.ui.reservation.change.ReservationChangeViewModel;
import com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuFragment;
import com.kakao.beauty.taldanor.ui.review.write.ReviewWriteActivity;
import com.kakao.beauty.taldanor.ui.settings.account.AccountCloseViewModel;
import com.kakao.beauty.taldanor.ui.signup.SignUpViewModel;
import com.kakao.beauty.taldanor.ui.style.StyleViewModel;
import com.kakao.beauty.taldanor.ui.style.book.StyleBookViewModel;
import com.kakao.beauty.taldanor.ui.style.feed.StyleFeedViewModel;
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchViewModel;
import com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuViewModel;
import com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopViewModel;
import com.kakao.beauty.taldanor.ui.web.DefaultWebFragment;
import com.kakao.beauty.taldanor.ui.web.event.EventFragment;
import com.kakao.beauty.taldanor.ui.web.notice.NoticeFragment;

import app.base.BaseScreenComponent;
import app.base.BaseUiComponent;
import app.base.BaseViewComponent;
import app.module.ProvideDispatcherFactory;
import app.module.ProvideLoggerFactory;
import app.module.ProvideNavigatorFactory;
import app.module.ProvideSchemeHandlerFactory;
import di.builder.FragmentBuilder;
import di.factory.HiltViewModelFactories;
import di.factory.ViewModelFactoriesCreator;
import di.internal.SetBuilder;
import di.provider.ViewModelKeyProvider;
import java.util.Set;

/**
 * Holds the activity, fragment and view-model level components. Each inner component keeps
 * references to the application-wide SingletonCImpl and to the ActivityRetainedCImpl it was built
 * from, and reaches shared dependencies through them.
 */
public final class TaldanorComponent {

    /**
     * View-model scope. It carries the SavedStateHandle and delegate factories for the view models
     * it builds. The ViewModelKeyProvider fields hold the per-view-model providers.
     */
    private static final class ViewModelCImpl
            extends BaseViewComponent {
        private ViewModelKeyProvider<AccountCloseViewModel> accountCloseViewModel;
        private ViewModelKeyProvider<AiColorViewModel> aiColorViewModel;
        private ViewModelKeyProvider<MenuReviewViewModel> menuReviewViewModel;
        private ViewModelKeyProvider<MyAroundMapViewModel> myAroundMapViewModel;
        private ViewModelKeyProvider<PaymentViewModel> paymentViewModel;
        private ViewModelKeyProvider<PhotoReviewListViewModel> photoReviewListViewModel;
        private ViewModelKeyProvider<ReservationCancelRequestViewModel> reservationCancelRequestViewModel;
        private ViewModelKeyProvider<ReservationChangeViewModel> reservationChangeViewModel;
        private ViewModelKeyProvider<ReservationCompleteViewModel> reservationCompleteViewModelProvider;
        private final com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegateFactory campaignSource;
        private final SavedStateHandle savedStateHandle;
        private final com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewViewModelDelegateFactory designerReviewComponent;
        private final com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSourceFactory designerSearchSourceModule;

        /**
         * One provider class serves every view model, and the int position picks which constructor
         * get() runs. The casts to T are unchecked. A provider given one view model's position and
         * another's T does not fail at the cast. It fails with a ClassCastException where the
         * caller uses the result.
         */
        private static final class IndexedViewModelProvider<T>
                implements ViewModelKeyProvider<T> {
            private final SingletonCImpl applicationComponent;
            private final ActivityRetainedCImpl activityModule;
            private final ViewModelCImpl factory;
            /**
             * Must fall in a range get() handles: 0 to 99 go to create() and 100 to 108 go to
             * create2(). Anything else throws AssertionError.
             */
            private final int position;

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
                                        getCouponsSource(factory),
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
                                        SingletonCImpl.getRegionUseCaseProvider(applicationComponent).get(),
                                        getLocationSourceHelper(factory)
                                );
                    case 107:
                        return
                                (T) new ThemeShopViewModel(
                                        getShopThemeLocationTagsSource(factory),
                                        getShopThemeDetailSource(factory),
                                        getShopThemesSource(factory),
                                        SingletonCImpl.getRegionUseCaseProvider(applicationComponent).get(),
                                        getLocationSourceHelper(factory)
                                );
                    case 108:
                        return
                                (T) new UserInfoInputViewModel(
                                        getReservationSource2(factory),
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
        public HiltViewModelFactories.ViewModelFactoriesBuilder builder() {
            // Pairs the key set from collectFeatureNames() with a ViewModelComponentBuilder bound
            // to the same singleton and retained components. A new builder is made on every call.
            return
                    ViewModelFactoriesCreator.builder(
                            collectFeatureNames(),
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
        public void injectLocationSearchActivity(LocationSearchActivity locationSearchActivity) {
        }

        @Override
        public void injectLauncherActivity(LauncherActivity launcherActivity) {
        }

        @Override
        public void injectPhotoPickerActivity(PhotoPickerActivity photoPickerActivity) {
        }

        @Override
        public void injectMagazineCommentReportActivity(MagazineCommentReportActivity magazineCommentReportActivity) {
        }

        @Override
        public void injectAiColorActivity(AiColorActivity aiColorActivity) {
        }

        @Override
        public void injectReviewWriteActivity(ReviewWriteActivity reviewWriteActivity) {
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }

        @Override
        public void injectReportActivity(ReportActivity reportActivity) {
        }

        @Override
        public void injectMagazineCommentListActivity(MagazineCommentListActivity magazineCommentListActivity) {
        }

        /**
         * Each call returns a new builder, and every fragment component it produces shares this
         * activity component.
         */
        @Override
        public FragmentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(applicationComponent, activityModule, self);
        }

        /**
         * Each add contributes the key from one ViewModelKeyModule. 109 equals the number of add
         * calls below, so change it whenever a module is added or removed. Entries run in order of
         * view-model name. For example, AccountCloseReason comes before AccountClose because R
         * sorts before V.
         */
        public Set<String> collectFeatureNames() {
            Set<String> set =
                    SetBuilder.create(109)
                            .add(com.kakao.beauty.taldanor.ui.settings.account.reason.AccountCloseReasonViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.settings.account.AccountCloseViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.ai.color.AiColorViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.benefits.BenefitsViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.campaign.dialog.CampaignDialogViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.coupon.download.CouponDownloadViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.coupons.CouponsViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.web.DefaultWebViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.designer.detail.home.DesignerHomeViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.designer.detail.menu.DesignerMenuViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.designer.detail.review.DesignerReviewViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.designer.detail.style.StyleListViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.developer.DeveloperViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.event.banner.EventBannerViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.etc.event.EventPopupViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.web.event.EventViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.favorite.designer.FavoriteDesignersViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.favorite.magazine.FavoriteMagazinesViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.favorite.menu.FavoriteMenusViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.favorite.shop.FavoriteShopsViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.favorite.style.FavoriteStylesViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.home.v2.HomeViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.profile.input.keyword.KeywordInputViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.KeywordSearchAllViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.bar.KeywordSearchBarViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer.KeywordSearchDesignerViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.common.history.KeywordSearchHistoryViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultListViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.result.KeywordSearchResultViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop.KeywordSearchShopViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.launch.LaunchViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.settings.location.LocationConsentSettingViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.login.LoginViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.magazine.comment.MagazineCommentListViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.main.MainViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.menu.detail.info.MenuInfoViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.myaround.search.MyAroundSearchViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.my.MyViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.web.notice.NoticeViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.notifications.NotificationsViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.photoreview.paged.PagedPhotoReviewViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.payment.PaymentViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.settings.push.PushNotificationSettingViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.quick.dialog.QuickReservationDesignerViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.report.ReportViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.cancel.ReservationCancelRequestViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.change.ReservationChangeViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.payment.complete.ReservationCompleteViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.schedule.date.ReservationDateViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.schedule.designer.ReservationDesignerScheduleViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.reservation.ReservationViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.review.write.ReviewWriteViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.service.error.ServiceErrorViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.settings.SettingsViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.main.share.SharedMainViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.shop.detail.designer.ShopDesignerListViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.shop.detail.home.ShopHomeViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.shop.detail.location.ShopLocationInfoViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.shop.detail.menu.ShopMenuListViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.shop.reservation.designer.ShopReservationDesignerViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.shop.reservation.menu.ShopReservationMenuViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ShopReservationScheduleViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.signup.SignUpViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.style.book.StyleBookViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.style.feed.StyleFeedViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.style.search.StyleSearchViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.style.StyleViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopViewModelKeyModule.provide())
                            .add(com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModelKeyModule.provide())
                            .build();
            return set;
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
         * Fills the three members AppSchemeFragment takes. The scheme handler is built from the
         * application module, and the navigator and logger come from their static factories.
         * Returns the same fragment it was given.
         */
        private AppSchemeFragment injectAppScheme(AppSchemeFragment fragment) {
            AppSchemeFragmentInjector.injectSchemeHandler(fragment,
                    ProvideSchemeHandlerFactory.provide(SingletonCImpl.getApplicationModule(applicationComponent)));
            AppSchemeFragmentInjector.injectNavigator(fragment, ProvideNavigatorFactory.provide());
            AppSchemeFragmentInjector.injectLogger(fragment, ProvideLoggerFactory.provide());
            return fragment;
        }

        /**
         * Same three injections as the other base-fragment helpers below: the event tracker from
         * the singleton component, a dispatcher, and the context from the application module
         * rather than the fragment's own. Each helper returns the fragment it was given.
         */
        private DefaultWebFragment injectDefaultWeb(DefaultWebFragment fragment) {
            BaseFragmentInjector.injectEventTracker(fragment, SingletonCImpl.getEventTracker(applicationComponent));
            BaseFragmentInjector.injectDispatcher(fragment, ProvideDispatcherFactory.provide());
            BaseFragmentInjector.injectContext(fragment, SingletonCImpl.getApplicationModule(applicationComponent).provideContext());
            return fragment;
        }

        private EventFragment injectEvent(EventFragment fragment) {
            BaseFragmentInjector.injectEventTracker(fragment, SingletonCImpl.getEventTracker(applicationComponent));
            BaseFragmentInjector.injectDispatcher(fragment, ProvideDispatcherFactory.provide());
            BaseFragmentInjector.injectContext(fragment, SingletonCImpl.getApplicationModule(applicationComponent).provideContext());
            return fragment;
        }

        private MagazineCommentListFragment injectMagazineCommentList(MagazineCommentListFragment fragment) {
            BaseFragmentInjector.injectEventTracker(fragment, SingletonCImpl.getEventTracker(applicationComponent));
            BaseFragmentInjector.injectDispatcher(fragment, ProvideDispatcherFactory.provide());
            BaseFragmentInjector.injectContext(fragment, SingletonCImpl.getApplicationModule(applicationComponent).provideContext());
            return fragment;
        }

        private MagazineCommentReportFragment injectMagazineCommentReport(MagazineCommentReportFragment fragment) {
            BaseFragmentInjector.injectEventTracker(fragment, SingletonCImpl.getEventTracker(applicationComponent));
            BaseFragmentInjector.injectDispatcher(fragment, ProvideDispatcherFactory.provide());
            BaseFragmentInjector.injectContext(fragment, SingletonCImpl.getApplicationModule(applicationComponent).provideContext());
            return fragment;
        }

        private MagazineDetailFragment injectMagazineDetail(MagazineDetailFragment fragment) {
            BaseFragmentInjector.injectEventTracker(fragment, SingletonCImpl.getEventTracker(applicationComponent));
            BaseFragmentInjector.injectDispatcher(fragment, ProvideDispatcherFactory.provide());
            BaseFragmentInjector.injectContext(fragment, SingletonCImpl.getApplicationModule(applicationComponent).provideContext());
            return fragment;
        }

        private NoticeFragment injectNotice(NoticeFragment fragment) {
            BaseFragmentInjector.injectEventTracker(fragment, SingletonCImpl.getEventTracker(applicationComponent));
            BaseFragmentInjector.injectDispatcher(fragment, ProvideDispatcherFactory.provide());
            BaseFragmentInjector.injectContext(fragment, SingletonCImpl.getApplicationModule(applicationComponent).provideContext());
            return fragment;
        }

        private PaymentFragment injectPayment(PaymentFragment fragment) {
            BaseFragmentInjector.injectEventTracker(fragment, SingletonCImpl.getEventTracker(applicationComponent));
            BaseFragmentInjector.injectDispatcher(fragment, ProvideDispatcherFactory.provide());
            BaseFragmentInjector.injectContext(fragment, SingletonCImpl.getApplicationModule(applicationComponent).provideContext());
            return fragment;
        }

        /**
         * Empty bodies: these fragments receive nothing from this component.
         */
        @Override
        public void injectProfileInputFragment(ProfileInputFragment profileInputFragment) {
        }

        @Override
        public void injectDesignerHomeFragment(DesignerHomeFragment designerHomeFragment) {
        }

        @Override
        public void injectFavoriteShopsFragment(FavoriteShopsFragment favoriteShopsFragment) {
        }

        @Override
        public void injectAiColorFragment(AiColorFragment aiColorFragment) {
        }

        @Override
        public void injectReportFragment(ReportFragment reportFragment) {
        }

        @Override
        public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
        }

        @Override
        public void injectReservationCompleteFragment(ReservationCompleteFragment reservationCompleteFragment) {
        }

        @Override
        public void injectEventPopupDialogFragment(EventPopupDialogFragment eventPopupDialogFragment) {
        }

        @Override
        public void injectReservationMenuFragment(ReservationMenuFragment reservationMenuFragment) {
        }

        @Override
        public void injectDesignerDetailFragment(DesignerDetailFragment designerDetailFragment) {
        }

        @Override
        public void injectLaunchFragment(LaunchFragment launchFragment) {
        }

        @Override
        public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
        }
    }
}
