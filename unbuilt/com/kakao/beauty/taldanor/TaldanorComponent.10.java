package com.kakao.beauty.taldanor;

import androidx.lifecycle.ViewModel;
import app.base.BaseViewComponent;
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
import com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel;
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewModel;
import com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModel;
import com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel;
import com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModel;
import com.kakao.beauty.taldanor.ui.reservation.quick.dialog.QuickReservationDesignerEditingViewModel;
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
import com.kakao.beauty.taldanor.ui.signup.SignUpViewModel;
import com.kakao.beauty.taldanor.ui.style.StyleViewModel;
import com.kakao.beauty.taldanor.ui.style.book.StyleBookViewModel;
import com.kakao.beauty.taldanor.ui.style.feed.StyleFeedViewModel;
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchViewModel;
import com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModel;
import com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuViewModel;
import com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopViewModel;
import com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModel;
import com.kakao.beauty.taldanor.ui.web.DefaultWebViewModel;
import com.kakao.beauty.taldanor.ui.web.notice.NoticeViewModel;
import di.internal.MapBuilder;
import java.util.Map;
import javax.inject.Provider;

/**
 * Final holder with no members of its own besides the nested component class, so it is never
 * subclassed.
 */
public final class TaldanorComponent {

  /**
   * Nested static, so an instance carries no reference to an enclosing TaldanorComponent. Its
   * whole role here is to override getViewModelFactories from BaseViewComponent and expose its
   * view model providers as a name-keyed map.
   */
  private static final class ViewModelCImpl extends BaseViewComponent {
    /**
     * Each field below holds the provider for exactly one view model type, named by its type
     * argument. Field names follow no single pattern. Some end in ViewModel, some in Provider, and
     * some drop the ViewModel part, as in styleProvider for StyleViewModel. The only link between
     * a field and its key is the put call in getViewModelFactories, so renaming a field does not
     * change its key.
     */
    private Provider<AccountCloseReasonViewModel> accountCloseReasonViewModel;

    private Provider<AccountCloseViewModel> accountCloseViewModel;

    private Provider<AiColorResultViewModel> aiColorResultViewModel;

    private Provider<AiColorViewModel> aiColorViewModel;

    private Provider<AroundSearchPriceFilterViewModel> aroundSearchPriceFilterViewModel;

    private Provider<BenefitsViewModel> benefitsViewModel;

    private Provider<CampaignDialogViewModel> campaignDialogViewModel;

    private Provider<CampaignViewModel> campaignViewModel;

    private Provider<CashReceiptDialogViewModel> cashReceiptDialogViewModel;

    private Provider<CouponDownloadViewModel> couponDownloadViewModel;

    private Provider<CouponScanViewModel> couponScanViewModel;

    private Provider<CouponUsageInfoViewModel> couponUsageInfoViewModel;

    private Provider<CouponsViewModel> couponsViewModel;

    private Provider<DefaultWebViewModel> defaultWebViewModel;

    private Provider<DesignerDetailViewModel> designerDetailViewModel;

    private Provider<DesignerHomeViewModel> designerHomeViewModel;

    private Provider<DesignerMenuListViewModel> designerMenuListViewModel;

    private Provider<DesignerReviewListViewModel> designerReviewListViewModel;

    private Provider<DesignerSatisfactionSurveysViewModel> designerSatisfactionSurveysViewModelProvider;

    private Provider<DesignerStyleListViewModel> designerStyleListProvider;

    private Provider<DetailReviewViewModel> detailReviewViewModelProvider;

    private Provider<KeywordSearchDesignerListViewModel> keywordSearchDesignerListViewModel;

    private Provider<KeywordSearchHistoryViewModel> keywordSearchHistoryViewModel;

    private Provider<KeywordSearchHomeViewModel> keywordSearchHomeViewModel;

    private Provider<KeywordSearchResultListViewModel> keywordSearchResultListViewModel;

    private Provider<KeywordSearchResultViewModel> keywordSearchResultViewModel;

    private Provider<KeywordSearchShopListViewModel> keywordSearchShopListViewModel;

    private Provider<KeywordSearchSuggestViewModel> keywordSearchSuggestViewModel;

    private Provider<LaunchViewModel> launchViewModel;

    private Provider<LocationConsentSettingViewModel> locationConsentSettingViewModel;

    private Provider<LocationSearchHistoryViewModel> locationSearchHistoryViewModel;

    private Provider<LocationSearchResultViewModel> locationSearchResultViewModel;

    private Provider<LocationSearchViewModel> locationSearchViewModel;

    private Provider<LoginViewModel> loginViewModel;

    private Provider<MagazineCommentListViewModel> magazineCommentListViewModel;

    private Provider<MagazineCommentReportViewModel> magazineCommentReportViewModel;

    private Provider<MagazineDetailViewModel> magazineDetailViewModel;

    private Provider<MainViewModel> mainViewModel;

    private Provider<MenuDetailViewModel> menuDetailViewModel;

    private Provider<MenuInfoViewModel> menuInfoViewModel;

    private Provider<MenuReviewViewModel> menuReviewViewModel;

    private Provider<MobileVerificationViewModel> mobileVerificationViewModel;

    private Provider<MyAroundMapViewModel> myAroundMapViewModel;

    private Provider<MyDorlaVelListViewModel> myDorlaVelListViewModel;

    private Provider<MyAroundViewModel> myAroundViewModel;

    private Provider<MyViewModel> myViewModel;

    private Provider<NailColorStyleTagViewModel> nailColorStyleTagViewModel;

    private Provider<NoticeViewModel> noticeViewModel;

    private Provider<NotificationsViewModel> notificationsViewModel;

    private Provider<PagedPhotoReviewViewModel> pagedPhotoReviewViewModel;

    private Provider<PaymentViewModel> paymentViewModel;

    private Provider<PhotoPickerViewModel> photoPickerViewModel;

    private Provider<PhotoReviewListViewModel> photoReviewListViewModel;

    private Provider<PhotoReviewViewModel> photoReviewViewModel;

    private Provider<ProfileEditViewModel> profileEditViewModel;

    private Provider<ProfileInputViewModel> profileInputViewModel;

    private Provider<PushNotificationSettingViewModel> pushNotificationSettingViewModel;

    private Provider<QuickReservationDesignerEditingViewModel> quickReservationDesignerEditingViewModel;

    private Provider<SharedMainViewModel> sharedMainViewModel;

    private Provider<ShopDesignerListViewModel> shopDesignerListViewModel;

    private Provider<ShopDetailViewModel> shopDetailViewModel;

    private Provider<ShopHomeViewModel> shopHomeViewModel;

    private Provider<ShopLocationInfoViewModel> shopLocationInfoViewModel;

    private Provider<ShopMenuListViewModel> shopMenuListViewModel;

    private Provider<ShopReservationDesignerViewModel> shopReservationDesignerViewModel;

    private Provider<ShopReservationMenuViewModel> shopReservationMenuViewModel;

    private Provider<ShopReservationScheduleViewModel> shopReservationScheduleViewModel;

    private Provider<ShopReservationViewModel> shopReservationViewModel;

    private Provider<ShopReviewListViewModel> shopReviewListViewModel;

    private Provider<ShopStyleListViewModel> shopStyleListViewModel;

    private Provider<SignUpViewModel> signUpProvider;

    private Provider<StyleBookViewModel> styleBookProvider;

    private Provider<StyleFeedViewModel> styleFeedProvider;

    private Provider<StyleSearchViewModel> styleSearchProvider;

    private Provider<StyleViewModel> styleProvider;

    private Provider<SummeryPhotoReviewViewModel> summeryPhotoReviewProvider;

    private Provider<ThemeMenuViewModel> themeMenuProvider;

    private Provider<ThemeShopViewModel> themeShopProvider;

    private Provider<UserInfoInputViewModel> userInfoInputProvider;

    // Maps each view model's class name to the provider that creates it.
    @Override
    public Map<String, Provider<ViewModel>> getViewModelFactories() {
      // The 109 passed to newMapBuilder matches the 109 put calls below, one per view model.
      // Adding or removing an entry means changing this number in the same edit so the two stay
      // equal.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(109)
          .put("com.kakao.beauty.taldanor.ui.settings.account.reason.AccountCloseReasonViewModel", (Provider) accountCloseReasonViewModel)
          .put("com.kakao.beauty.taldanor.ui.settings.account.AccountCloseViewModel", (Provider) accountCloseViewModel)
          .put("com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultViewModel", (Provider) aiColorResultViewModel)
          .put("com.kakao.beauty.taldanor.ui.ai.color.AiColorViewModel", (Provider) aiColorViewModel)
          .put("com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterViewModel", (Provider) aroundSearchPriceFilterViewModel)
          .put("com.kakao.beauty.taldanor.ui.benefits.BenefitsViewModel", (Provider) benefitsViewModel)
          .put("com.kakao.beauty.taldanor.ui.campaign.dialog.CampaignDialogViewModel", (Provider) campaignDialogViewModel)
          .put("com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel", (Provider) campaignViewModel)
          .put("com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModel", (Provider) cashReceiptDialogViewModel)
          .put("com.kakao.beauty.taldanor.ui.coupon.download.CouponDownloadViewModel", (Provider) couponDownloadViewModel)
          .put("com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanViewModel", (Provider) couponScanViewModel)
          .put("com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoViewModel", (Provider) couponUsageInfoViewModel)
          .put("com.kakao.beauty.taldanor.ui.coupons.CouponsViewModel", (Provider) couponsViewModel)
          .put("com.kakao.beauty.taldanor.ui.web.DefaultWebViewModel", (Provider) defaultWebViewModel)
          .put("com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailViewModel", (Provider) designerDetailViewModel)
          .put("com.kakao.beauty.taldanor.ui.designer.detail.home.DesignerHomeViewModel", (Provider) designerHomeViewModel)
          .put("com.kakao.beauty.taldanor.ui.designer.detail.menu.DesignerMenuListViewModel", (Provider) designerMenuListViewModel)
          .put("com.kakao.beauty.taldanor.ui.designer.detail.review.DesignerReviewListViewModel", (Provider) designerReviewListViewModel)
          .put("com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModel", (Provider) designerSatisfactionSurveysViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.designer.detail.style.DesignerStyleListViewModel", (Provider) designerStyleListProvider)
          .put("com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewViewModel", (Provider) detailReviewViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.developer.DeveloperViewModel", (Provider) developerProvider)
          .put("com.kakao.beauty.taldanor.ui.event.banner.EventBannerViewModel", (Provider) eventBannerViewModel)
          .put("com.kakao.beauty.taldanor.ui.etc.event.EventPopupViewModel", (Provider) eventPopupViewModel)
          .put("com.kakao.beauty.taldanor.ui.web.event.EventViewModel", (Provider) eventViewModel)
          .put("com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModel", (Provider) exhibitionDetailVmProvider)
          .put("com.kakao.beauty.taldanor.ui.favorite.designer.FavoriteDesignersViewModel", (Provider) favoriteDesignersVmProvider)
          .put("com.kakao.beauty.taldanor.ui.favorite.magazine.FavoriteMagazinesViewModel", (Provider) favoriteMagazinesViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.favorite.menu.FavoriteMenusViewModel", (Provider) favoriteMenusViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.favorite.shop.FavoriteShopsViewModel", (Provider) favoriteShopsViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.favorite.style.FavoriteStylesViewModel", (Provider) favoriteStylesViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputViewModel", (Provider) hairConditionInputViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.home.v2.HomeViewModel", (Provider) homeViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.profile.input.keyword.KeywordInputViewModel", (Provider) keywordInputViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.KeywordSearchAllListViewModel", (Provider) keywordSearchAllListViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.bar.KeywordSearchBarViewModel", (Provider) keywordSearchBarViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer.KeywordSearchDesignerListViewModel", (Provider) keywordSearchDesignerListViewModel)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.common.history.KeywordSearchHistoryViewModel", (Provider) keywordSearchHistoryViewModel)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeViewModel", (Provider) keywordSearchHomeViewModel)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultListViewModel", (Provider) keywordSearchResultListViewModel)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.result.KeywordSearchResultViewModel", (Provider) keywordSearchResultViewModel)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop.KeywordSearchShopListViewModel", (Provider) keywordSearchShopListViewModel)
          .put("com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestViewModel", (Provider) keywordSearchSuggestViewModel)
          .put("com.kakao.beauty.taldanor.ui.launch.LaunchViewModel", (Provider) launchViewModel)
          .put("com.kakao.beauty.taldanor.ui.settings.location.LocationConsentSettingViewModel", (Provider) locationConsentSettingViewModel)
          .put("com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryViewModel", (Provider) locationSearchHistoryViewModel)
          .put("com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultViewModel", (Provider) locationSearchResultViewModel)
          .put("com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel", (Provider) locationSearchViewModel)
          .put("com.kakao.beauty.taldanor.ui.login.LoginViewModel", (Provider) loginViewModel)
          .put("com.kakao.beauty.taldanor.ui.magazine.comment.MagazineCommentListViewModel", (Provider) magazineCommentListViewModel)
          .put("com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportViewModel", (Provider) magazineCommentReportViewModel)
          .put("com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailViewModel", (Provider) magazineDetailViewModel)
          .put("com.kakao.beauty.taldanor.ui.main.MainViewModel", (Provider) mainViewModel)
          .put("com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel", (Provider) menuDetailViewModel)
          .put("com.kakao.beauty.taldanor.ui.menu.detail.info.MenuInfoViewModel", (Provider) menuInfoViewModel)
          .put("com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewViewModel", (Provider) menuReviewViewModel)
          .put("com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationViewModel", (Provider) mobileVerificationViewModel)
          .put("com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapViewModel", (Provider) myAroundMapViewModel)
          .put("com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListViewModel", (Provider) myDorlaVelListViewModel)
          .put("com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel", (Provider) myAroundViewModel)
          .put("com.kakao.beauty.taldanor.ui.my.MyViewModel", (Provider) myViewModel)
          .put("com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModel", (Provider) nailColorStyleTagViewModel)
          .put("com.kakao.beauty.taldanor.ui.web.notice.NoticeViewModel", (Provider) noticeViewModel)
          .put("com.kakao.beauty.taldanor.ui.notifications.NotificationsViewModel", (Provider) notificationsViewModel)
          .put("com.kakao.beauty.taldanor.ui.photoreview.paged.PagedPhotoReviewViewModel", (Provider) pagedPhotoReviewViewModel)
          .put("com.kakao.beauty.taldanor.ui.payment.PaymentViewModel", (Provider) paymentViewModel)
          .put("com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerViewModel", (Provider) photoPickerViewModel)
          .put("com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListViewModel", (Provider) photoReviewListViewModel)
          .put("com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewViewModel", (Provider) photoReviewViewModel)
          .put("com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewModel", (Provider) profileEditViewModel)
          .put("com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModel", (Provider) profileInputViewModel)
          .put("com.kakao.beauty.taldanor.ui.settings.push.PushNotificationSettingViewModel", (Provider) pushNotificationSettingViewModel)
          .put("com.kakao.beauty.taldanor.ui.reservation.quick.dialog.QuickReservationDesignerEditingViewModel", (Provider) quickReservationDesignerEditingViewModel)
          .put("com.kakao.beauty.taldanor.ui.report.ReportViewModel", (Provider) reportViewModel)
          .put("com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuViewModel", (Provider) reservationCancelFreeMenuVmProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.cancel.ReservationCancelRequestViewModel", (Provider) reservationCancelRequestViewModel)
          .put("com.kakao.beauty.taldanor.ui.reservation.change.ReservationChangeViewModel", (Provider) reservationChangeViewModel)
          .put("com.kakao.beauty.taldanor.ui.payment.complete.ReservationCompleteViewModel", (Provider) reservationCompleteViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.schedule.date.ReservationDateViewModel", (Provider) reservationDateViewModel)
          .put("com.kakao.beauty.taldanor.ui.reservation.schedule.designer.ReservationDesignerScheduleViewModel", (Provider) reservationDesignerScheduleViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel", (Provider) reservationDetailViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuViewModel", (Provider) reservationMenuViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestViewModel", (Provider) reservationRequestViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableViewModel", (Provider) reservationTimeTableViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.reservation.ReservationViewModel", (Provider) reservationViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.review.write.ReviewWriteViewModel", (Provider) reviewWriteViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.service.error.ServiceErrorViewModel", (Provider) serviceErrorViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.settings.SettingsViewModel", (Provider) settingsViewModelProvider)
          .put("com.kakao.beauty.taldanor.ui.main.share.SharedMainViewModel", (Provider) sharedMainViewModel)
          .put("com.kakao.beauty.taldanor.ui.shop.detail.designer.ShopDesignerListViewModel", (Provider) shopDesignerListViewModel)
          .put("com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModel", (Provider) shopDetailViewModel)
          .put("com.kakao.beauty.taldanor.ui.shop.detail.home.ShopHomeViewModel", (Provider) shopHomeViewModel)
          .put("com.kakao.beauty.taldanor.ui.shop.detail.location.ShopLocationInfoViewModel", (Provider) shopLocationInfoViewModel)
          .put("com.kakao.beauty.taldanor.ui.shop.detail.menu.ShopMenuListViewModel", (Provider) shopMenuListViewModel)
          .put("com.kakao.beauty.taldanor.ui.shop.reservation.designer.ShopReservationDesignerViewModel", (Provider) shopReservationDesignerViewModel)
          .put("com.kakao.beauty.taldanor.ui.shop.reservation.menu.ShopReservationMenuViewModel", (Provider) shopReservationMenuViewModel)
          .put("com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ShopReservationScheduleViewModel", (Provider) shopReservationScheduleViewModel)
          .put("com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewModel", (Provider) shopReservationViewModel)
          .put("com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListViewModel", (Provider) shopReviewListViewModel)
          .put("com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListViewModel", (Provider) shopStyleListViewModel)
          .put("com.kakao.beauty.taldanor.ui.signup.SignUpViewModel", (Provider) signUpProvider)
          .put("com.kakao.beauty.taldanor.ui.style.book.StyleBookViewModel", (Provider) styleBookProvider)
          .put("com.kakao.beauty.taldanor.ui.style.feed.StyleFeedViewModel", (Provider) styleFeedProvider)
          .put("com.kakao.beauty.taldanor.ui.style.search.StyleSearchViewModel", (Provider) styleSearchProvider)
          .put("com.kakao.beauty.taldanor.ui.style.StyleViewModel", (Provider) styleProvider)
          .put("com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel", (Provider) summeryPhotoReviewProvider)
          .put("com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuViewModel", (Provider) themeMenuProvider)
          .put("com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopViewModel", (Provider) themeShopProvider)
          .put("com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel", (Provider) userInfoInputProvider)
          .build();
    }
  }
}
