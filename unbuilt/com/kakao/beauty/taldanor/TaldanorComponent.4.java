package com.kakao.beauty.taldanor;

import androidx.lifecycle.SavedStateHandle;
import com.kakao.beauty.data.local.PreferenceStorage;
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
import com.kakao.beauty.taldanor.ui.my.MyViewModel;
import com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterViewModel;
import com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapViewModel;
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel;
import com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListViewModel;
import com.kakao.beauty.taldanor.ui.notifications.NotificationsViewModel;
import com.kakao.beauty.taldanor.ui.payment.PaymentViewModel;
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.paged.PagedPhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewModel;
import com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModel;
import com.kakao.beauty.taldanor.ui.report.ReportViewModel;
import com.kakao.beauty.taldanor.ui.reservation.cancel.ReservationCancelRequestViewModel;
import com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuViewModel;
import com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModel;
import com.kakao.beauty.taldanor.ui.reservation.change.ReservationChangeViewModel;
import com.kakao.beauty.taldanor.ui.reservation.quick.dialog.QuickReservationDesignerEditingViewModel;
import com.kakao.beauty.taldanor.ui.reservation.schedule.date.ReservationDateViewModel;
import com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewViewModel;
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
import com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModel;
import com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModel;
import com.kakao.beauty.taldanor.ui.web.DefaultWebViewModel;
import com.kakao.beauty.taldanor.ui.web.event.EventViewModel;
import com.kakao.beauty.taldanor.ui.web.notice.NoticeViewModel;
import app.base.BaseViewComponent;

/**
 * Holder class for the nested view model component. It is final and exposes no members of its own,
 * so all wiring lives in the nested class below.
 */
public final class TaldanorComponent {

    /**
     * Keeps one provider per view model type. Every provider is built against the same three
     * component references, so only the number passed at construction tells them apart. The class
     * is private, which keeps its static accessors below reachable only from code inside
     * TaldanorComponent.
     */
    private static final class ViewModelCImpl extends BaseViewComponent {
        /**
         * Each provider field stays null until initViewModels assigns it. Any lookup made before
         * that call gets null instead of a provider. The declaration order here does not matter,
         * because binding happens by the number given in initViewModels, not by field position.
         */
        private inject.InstanceProvider<KeywordSearchDesignerListViewModel> keywordSearchDesignerListViewModelProvider;
        private inject.InstanceProvider<SharedMainViewModel> sharedMainViewModelProvider;
        private inject.InstanceProvider<KeywordSearchHistoryViewModel> keywordSearchHistoryViewModelProvider;
        private inject.InstanceProvider<ShopDesignerListViewModel> shopDesignerListViewModelProvider;
        private inject.InstanceProvider<KeywordSearchHomeViewModel> keywordSearchHomeViewModelProvider;
        private inject.InstanceProvider<ShopDetailViewModel> shopDetailViewModelProvider;
        private inject.InstanceProvider<KeywordSearchResultListViewModel> keywordSearchResultListViewModelProvider;
        private inject.InstanceProvider<ShopHomeViewModel> shopHomeViewModelProvider;
        private inject.InstanceProvider<KeywordSearchResultViewModel> keywordSearchResultViewModelProvider;
        private inject.InstanceProvider<ShopLocationInfoViewModel> shopLocationInfoViewModelProvider;
        private inject.InstanceProvider<KeywordSearchShopListViewModel> keywordSearchShopListViewModelProvider;
        private inject.InstanceProvider<ShopMenuListViewModel> shopMenuListViewModelProvider;
        private inject.InstanceProvider<KeywordSearchSuggestViewModel> keywordSearchSuggestViewModelProvider;
        private inject.InstanceProvider<ShopReservationDesignerViewModel> shopReservationDesignerViewModelProvider;
        private inject.InstanceProvider<LaunchViewModel> launchViewModelProvider;
        private inject.InstanceProvider<ShopReservationMenuViewModel> shopReservationMenuViewModelProvider;
        private inject.InstanceProvider<LocationConsentSettingViewModel> locationConsentSettingViewModelProvider;
        private inject.InstanceProvider<ShopReservationScheduleViewModel> shopReservationScheduleViewModelProvider;
        private inject.InstanceProvider<LocationSearchHistoryViewModel> locationSearchHistoryViewModelProvider;
        private inject.InstanceProvider<ShopReservationViewModel> shopReservationViewModelProvider;
        private inject.InstanceProvider<LocationSearchResultViewModel> locationSearchResultViewModelProvider;
        private inject.InstanceProvider<ShopReviewListViewModel> shopReviewListViewModelProvider;
        private inject.InstanceProvider<LocationSearchViewModel> locationSearchViewModelProvider;
        private inject.InstanceProvider<ShopStyleListViewModel> shopStyleListViewModelProvider;
        private inject.InstanceProvider<LoginViewModel> loginViewModelProvider;
        private inject.InstanceProvider<MagazineCommentListViewModel> magazineCommentListViewModelProvider;
        private inject.InstanceProvider<MagazineCommentReportViewModel> magazineCommentReportViewModelProvider;
        private inject.InstanceProvider<MagazineDetailViewModel> magazineDetailViewModelProvider;
        private inject.InstanceProvider<AccountCloseReasonViewModel> accountCloseReasonViewModelProvider;
        private inject.InstanceProvider<MainViewModel> mainViewModelProvider;
        private inject.InstanceProvider<AccountCloseViewModel> accountCloseViewModelProvider;
        private inject.InstanceProvider<MenuDetailViewModel> menuDetailViewModelProvider;
        private inject.InstanceProvider<AiColorResultViewModel> aiColorResultViewModelProvider;
        private inject.InstanceProvider<MenuInfoViewModel> menuInfoViewModelProvider;
        private inject.InstanceProvider<AiColorViewModel> aiColorViewModelProvider;
        private inject.InstanceProvider<MenuReviewViewModel> menuReviewViewModelProvider;
        private inject.InstanceProvider<AroundSearchPriceFilterViewModel> aroundSearchPriceFilterViewModelProvider;
        private inject.InstanceProvider<MobileVerificationViewModel> mobileVerificationViewModelProvider;
        private inject.InstanceProvider<BenefitsViewModel> benefitsViewModelProvider;
        private inject.InstanceProvider<MyAroundMapViewModel> myAroundMapViewModelProvider;
        private inject.InstanceProvider<CampaignDialogViewModel> campaignDialogViewModelProvider;
        private inject.InstanceProvider<MyDorlaVelListViewModel> myDorlaVelListViewModelProvider;
        private inject.InstanceProvider<CampaignViewModel> campaignViewModelProvider;
        private inject.InstanceProvider<MyAroundViewModel> myAroundViewModelProvider;
        private inject.InstanceProvider<CashReceiptDialogViewModel> cashReceiptDialogViewModelProvider;
        private inject.InstanceProvider<MyViewModel> myViewModelProvider;
        private inject.InstanceProvider<CouponDownloadViewModel> couponDownloadViewModelProvider;
        private inject.InstanceProvider<NailColorStyleTagViewModel> nailColorStyleTagViewModelProvider;
        private inject.InstanceProvider<CouponScanViewModel> couponScanViewModelProvider;
        private inject.InstanceProvider<NoticeViewModel> noticeViewModelProvider;
        private inject.InstanceProvider<CouponUsageInfoViewModel> couponUsageInfoViewModelProvider;
        private inject.InstanceProvider<NotificationsViewModel> notificationsViewModelProvider;
        private inject.InstanceProvider<CouponsViewModel> couponsViewModelProvider;
        private inject.InstanceProvider<PagedPhotoReviewViewModel> pagedPhotoReviewViewModelProvider;
        private inject.InstanceProvider<DefaultWebViewModel> defaultWebViewModelProvider;
        private inject.InstanceProvider<PaymentViewModel> paymentViewModelProvider;
        private inject.InstanceProvider<DesignerDetailViewModel> designerDetailViewModelProvider;
        private inject.InstanceProvider<PhotoPickerViewModel> photoPickerViewModelProvider;
        private inject.InstanceProvider<DesignerHomeViewModel> designerHomeViewModelProvider;
        private inject.InstanceProvider<PhotoReviewListViewModel> photoReviewListViewModelProvider;
        private inject.InstanceProvider<DesignerMenuListViewModel> designerMenuListViewModelProvider;
        private inject.InstanceProvider<PhotoReviewViewModel> photoReviewViewModelProvider;
        private inject.InstanceProvider<DesignerReviewListViewModel> designerReviewListViewModelProvider;
        private inject.InstanceProvider<ProfileEditViewModel> profileEditViewModelProvider;
        private inject.InstanceProvider<DesignerSatisfactionSurveysViewModel> designerSatisfactionSurveysViewModelProvider;
        private inject.InstanceProvider<ProfileInputViewModel> profileInputViewModelProvider;
        private inject.InstanceProvider<DesignerStyleListViewModel> designerStyleListViewModelProvider;
        private inject.InstanceProvider<PushNotificationSettingViewModel> pushNotificationSettingViewModelProvider;
        private inject.InstanceProvider<DetailReviewViewModel> detailReviewViewModelProvider;
        private inject.InstanceProvider<QuickReservationDesignerEditingViewModel> quickReservationDesignerEditingViewModelProvider;
        private inject.InstanceProvider<DeveloperViewModel> developerViewModelProvider;
        private inject.InstanceProvider<ReportViewModel> reportViewModelProvider;
        private inject.InstanceProvider<EventBannerViewModel> eventBannerViewModelProvider;
        private inject.InstanceProvider<ReservationCancelRequestFreeMenuViewModel> reservationCancelRequestFreeMenuViewModelProvider;
        private inject.InstanceProvider<EventPopupViewModel> eventPopupViewModelProvider;
        private inject.InstanceProvider<ReservationCancelRequestViewModel> reservationCancelRequestViewModelProvider;
        private inject.InstanceProvider<EventViewModel> eventViewModelProvider;
        private inject.InstanceProvider<ReservationChangeViewModel> reservationChangeViewModelProvider;
        private inject.InstanceProvider<ReservationDateViewModel> reservationDateViewModelProvider;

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
                dispatch.DispatcherProvider dispatcherProvider) {
            // Numbers run from 0 to 99 without gaps or repeats, and follow the alphabetical order
            // of the field names. Each number must stay paired with the case that builds the
            // matching view model type. If a new entry is slotted in mid-list, every later number
            // has to shift with it, or a field will get an instance of its neighbour's type.
            // Appending the new entry at 100 avoids that. Reusing a number makes two fields build
            // the same view model.
            accountCloseReasonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 0);
            accountCloseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 1);
            aiColorResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 2);
            aiColorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 3);
            aroundSearchPriceFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 4);
            benefitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 5);
            campaignDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 6);
            campaignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 7);
            cashReceiptDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 8);
            couponDownloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 9);
            couponScanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 10);
            couponUsageInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 11);
            couponsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 12);
            defaultWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 13);
            designerDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 14);
            designerHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 15);
            designerMenuListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 16);
            designerReviewListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 17);
            designerSatisfactionSurveysViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 18);
            designerStyleListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 19);
            detailReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 20);
            developerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 21);
            eventBannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 22);
            eventPopupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 23);
            eventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 24);
            exhibitionDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 25);
            favoriteDesignersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 26);
            favoriteMagazinesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 27);
            favoriteMenusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 28);
            favoriteShopsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 29);
            favoriteStylesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 30);
            hairConditionInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 31);
            homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 32);
            keywordInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 33);
            keywordSearchAllListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 34);
            keywordSearchBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 35);
            keywordSearchDesignerListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 36);
            keywordSearchHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 37);
            keywordSearchHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 38);
            keywordSearchResultListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 39);
            keywordSearchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 40);
            keywordSearchShopListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 41);
            keywordSearchSuggestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 42);
            launchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 43);
            locationConsentSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 44);
            locationSearchHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 45);
            locationSearchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 46);
            locationSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 47);
            loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 48);
            magazineCommentListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 49);
            magazineCommentReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 50);
            magazineDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 51);
            mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 52);
            menuDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 53);
            menuInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 54);
            menuReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 55);
            mobileVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 56);
            myAroundMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 57);
            myDorlaVelListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 58);
            myAroundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 59);
            myViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 60);
            nailColorStyleTagViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 61);
            noticeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 62);
            notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 63);
            pagedPhotoReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 64);
            // Same assignment as its neighbours. The explicit receiver changes nothing, because no
            // parameter shadows this field.
            this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 65);
            photoPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 66);
            photoReviewListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 67);
            photoReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 68);
            profileEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 69);
            profileInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 70);
            pushNotificationSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 71);
            quickReservationDesignerEditingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 72);
            reportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 73);
            reservationCancelRequestFreeMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 74);
            reservationCancelRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 75);
            reservationChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 76);
            reservationCompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 77);
            reservationDateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 78);
            reservationDesignerScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 79);
            reservationDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 80);
            reservationMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 81);
            reservationRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 82);
            reservationTimeTableViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 83);
            reservationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 84);
            reviewWriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 85);
            serviceErrorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 86);
            settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 87);
            // The shared main view model gets its own number like every other entry. Whether
            // callers see one instance or a fresh one depends on the provider, not on this line.
            sharedMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 88);
            shopDesignerListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 89);
            shopDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 90);
            shopHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 91);
            shopLocationInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 92);
            shopMenuListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 93);
            shopReservationDesignerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 94);
            shopReservationMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 95);
            shopReservationScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 96);
            shopReservationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 97);
            shopReviewListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 98);
            // Last entry, 99. A new view model added at the end takes 100 and needs a matching
            // case in the provider, or it has nothing to build.
            shopStyleListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, componentImpl, 99);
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
            return new preferences.PreferenceRepository((PreferenceStorage) SingletonCImpl.getPreferenceStorageProvider(singletonCImpl).get());
        }

        /**
         * Static bridge to an instance method, so code holding only a component reference can
         * reach it. A null component argument throws NullPointerException here, before any use
         * case is built.
         */
        static account.AccountUseCase getAccountUseCase(ViewModelCImpl component) {
            return component.accountUseCase();
        }

        /**
         * Same bridge pattern as the account accessor: it forwards to the instance method on the
         * given component. It adds no caching of its own, so each call gets whatever
         * commonUseCase() returns at that moment.
         */
        static usecase.CommonUseCase getCommonUseCase(ViewModelCImpl component) {
            return component.commonUseCase();
        }

        /**
         * Forwards to the instance method in the same way. A null component throws
         * NullPointerException.
         */
        static domain.DomainUseCase getDomainUseCase(ViewModelCImpl component) {
            return component.domainUseCase();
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

        /**
         * Builds a new PreferenceDataSource on each call, over the same kind of storage that
         * preferenceRepository() uses. The repository and the data source are separate objects.
         * Whether they see the same stored values depends only on the singleton provider returning
         * the same storage.
         */
        private storage.PreferenceDataSource preferenceDataSource() {
            // Same cast as in preferenceRepository(). A mismatched binding surfaces as
            // ClassCastException at call time.
            return new storage.PreferenceDataSource((PreferenceStorage) SingletonCImpl.getPreferenceStorageProvider(singletonCImpl).get());
        }

        /**
         * Creates a new RemoteUseCase per call around the remote data source held by the singleton
         * provider. Callers that need one shared use case must keep the returned object, because
         * calling again yields another wrapper.
         */
        private usecase.RemoteUseCase remoteUseCase() {
            // The cast to RemoteDataSource is checked only at run time. The provider's declared
            // type gives no compile-time guarantee here.
            return new usecase.RemoteUseCase((remote.RemoteDataSource) SingletonCImpl.getRemoteDataSourceProvider(singletonCImpl).get());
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
            return new repository.ApiRepository((api.ApiClient) SingletonCImpl.getApiClientProvider(singletonCImpl).get());
        }
    }
}
