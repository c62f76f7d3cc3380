package app.br;

import com.kakao.beauty.taldanor.R;

public final class ViewIds {
  /**
   * View id aliases; the ids come from the generated R class.
   */
  public static final int dialog_title_text = R.id.dialog_title_text;

  public static final int dialog_message_text = R.id.dialog_message_text;

  public static final int dialog_contents_layout = R.id.dialog_contents_layout;

  public static final int dialog_message_type2_margin_view = R.id.dialog_message_type2_margin_view;

  public static final int dialog_positive_button = R.id.dialog_positive_button;

  public static final int dialog_neutral_button = R.id.dialog_neutral_button;

  public static final int dialog_negative_button = R.id.dialog_negative_button;

  public static final int dialog_close_button = R.id.dialog_close_button;

  public static final int root = R.id.root;

  public static final int contents_layout = R.id.contents_layout;

  public static final int dialog_title = R.id.dialog_title;

  public static final int actionFollowingCouponUsageInfoDialog = R.id.actionFollowingCouponUsageInfoDialog;

  public static final int actionFollowingDesignerStyleFeedFragment = R.id.actionFollowingDesignerStyleFeedFragment;

  public static final int actionFollowingEventPopupDialog = R.id.actionFollowingEventPopupDialog;

  public static final int actionFollowingFavoriteStylesFragment = R.id.actionFollowingFavoriteStylesFragment;

  public static final int actionFollowingKeywordSearchResultFragment = R.id.actionFollowingKeywordSearchResultFragment;

  public static final int actionFollowingNoticeFragment = R.id.actionFollowingNoticeFragment;

  public static final int actionFollowingPhotoReviewListFragment = R.id.actionFollowingPhotoReviewListFragment;

  public static final int actionFollowingReviewReportActivity = R.id.actionFollowingReviewReportActivity;

  public static final int actionMainFragmentToFavoriteStylesFragment = R.id.actionMainFragmentToFavoriteStylesFragment;

  public static final int actionPhotoReviewListToPagedPhotoReviewFragment = R.id.actionPhotoReviewListToPagedPhotoReviewFragment;

  public static final int actionPopUpToNext = R.id.actionPopUpToNext;

  public static final int actionPrecedingEventFragment = R.id.actionPrecedingEventFragment;

  public static final int actionPrecedingFavoriteMenusFragment = R.id.actionPrecedingFavoriteMenusFragment;

  public static final int actionPrecedingReplyReportActivity = R.id.actionPrecedingReplyReportActivity;

  public static final int actionProfileInputFragmentToLaunchFragment = R.id.actionProfileInputFragmentToLaunchFragment;

  public static final int actionReservationFragmentToDetailReviewFragment = R.id.actionReservationFragmentToDetailReviewFragment;

  public static final int actionSettingsDetail = R.id.actionSettingsDetail;

  public static final int actionSettingsHome = R.id.actionSettingsHome;

  public static final int actionSignUpFragmentToLaunchFragment = R.id.actionSignUpFragmentToLaunchFragment;

  public static final int actionSignUpFragmentToSignUpStepThree = R.id.actionSignUpFragmentToSignUpStepThree;

  public static final int actionSignUpFragmentToSignUpStepTwo = R.id.actionSignUpFragmentToSignUpStepTwo;

  public static final int actionSignUpFragmentToWebFragment = R.id.actionSignUpFragmentToWebFragment;

  public static final int actionText = R.id.actionText;

  public static final int actionToNext = R.id.actionToNext;

  public static final int action_paymentFragment_to_reservationCompleteFragment = R.id.action_paymentFragment_to_reservationCompleteFragment;

  public static final int animation_view = R.id.animation_view;

  public static final int aroundSearchPriceFilterDialog = R.id.aroundSearchPriceFilterDialog;

  public static final int campaignDialog = R.id.campaignDialog;

  public static final int couponUsageInfoDialog = R.id.couponUsageInfoDialog;

  public static final int defaultWebFragment = R.id.defaultWebFragment;

  public static final int descriptionText = R.id.descriptionText;

  public static final int designerCouponDownloadDialog = R.id.designerCouponDownloadDialog;

  public static final int designerDetailFragment = R.id.designerDetailFragment;

  public static final int designerReportActivity = R.id.designerReportActivity;

  public static final int designerSatisfactionSurveysDialog = R.id.designerSatisfactionSurveysDialog;

  public static final int designerStyleFeedFragment = R.id.designerStyleFeedFragment;

  public static final int eventFragment = R.id.eventFragment;

  public static final int eventPopupDialog = R.id.eventPopupDialog;

  public static final int favoriteMenusFragment = R.id.favoriteMenusFragment;

  public static final int favoriteShopsFragment = R.id.favoriteShopsFragment;

  public static final int favoriteStylesFragment = R.id.favoriteStylesFragment;

  public static final int firstAction = R.id.firstAction;

  public static final int icon = R.id.icon;

  public static final int iconView = R.id.iconView;

  public static final int image_dialog_image_view = R.id.image_dialog_image_view;

  public static final int image_dialog_negative_button = R.id.image_dialog_negative_button;

  public static final int image_dialog_positive_button = R.id.image_dialog_positive_button;

  public static final int keywordSearchResultFragment = R.id.keywordSearchResultFragment;

  public static final int magazineDetailFragment = R.id.magazineDetailFragment;

  public static final int mainFragment = R.id.mainFragment;

  public static final int menuCouponDownloadDialog = R.id.menuCouponDownloadDialog;

  public static final int menuFragment = R.id.menuFragment;

  public static final int menuReportActivity = R.id.menuReportActivity;

  public static final int myAroundMapFragment = R.id.myAroundMapFragment;

  public static final int noticeFragment = R.id.noticeFragment;

  public static final int pagedPhotoReviewFragment = R.id.pagedPhotoReviewFragment;

  public static final int paymentFragment = R.id.paymentFragment;

  public static final int photoReviewFragment = R.id.photoReviewFragment;

  public static final int photoReviewListFragment = R.id.photoReviewListFragment;

  public static final int primary_button = R.id.primary_button;

  public static final int profileEditAction = R.id.profileEditAction;

  public static final int recycler_view = R.id.recycler_view;

  public static final int replyReportActivity = R.id.replyReportActivity;

  public static final int reservationChangeFragment = R.id.reservationChangeFragment;

  public static final int reservationDetailFragment = R.id.reservationDetailFragment;

  public static final int reservationDetailFragmentWithoutPopUpTo = R.id.reservationDetailFragmentWithoutPopUpTo;

  public static final int reservationRequestFragment = R.id.reservationRequestFragment;

  public static final int reviewDetailFragment = R.id.reviewDetailFragment;

  public static final int reviewReportActivity = R.id.reviewReportActivity;

  public static final int secondAction = R.id.secondAction;

  public static final int secondary_button = R.id.secondary_button;

  public static final int shopCouponDownloadDialog = R.id.shopCouponDownloadDialog;

  public static final int shopFragment = R.id.shopFragment;

  public static final int shopLocationInfoFragment = R.id.shopLocationInfoFragment;

  public static final int shopReportActivity = R.id.shopReportActivity;

  public static final int shopReservationFragment = R.id.shopReservationFragment;

  public static final int shopStyleFeedFragment = R.id.shopStyleFeedFragment;

  public static final int styleFeedFragment = R.id.styleFeedFragment;

  public static final int styleFragment = R.id.styleFragment;

  public static final int styleReportActivity = R.id.styleReportActivity;

  public static final int styleSearchFragment = R.id.styleSearchFragment;

  public static final int surveyHomeFragment = R.id.surveyHomeFragment;

  public static final int subtitleText = R.id.subtitleText;

  public static final int title_text = R.id.title_text;

  // s2-my: destinations the My tab navigates to (AppDirections)
  public static final int myFollowFragment = R.id.myFollowFragment;

  public static final int myHairStyleBoardFragment = R.id.myHairStyleBoardFragment;

  public static final int myPartnerManagementFragment = R.id.myPartnerManagementFragment;

  public static final int myFavoriteDesignerFragment = R.id.myFavoriteDesignerFragment;

  public static final int myLatestViewedStyleFragment = R.id.myLatestViewedStyleFragment;

  public static final int myBeautymonBookFragment = R.id.myBeautymonBookFragment;

  public static final int myMagazineStoreFragment = R.id.myMagazineStoreFragment;

  public static final int myViewedItemFragment = R.id.myViewedItemFragment;

  public static final int myCouponFragment = R.id.myCouponFragment;

  // s2-resv
  public static final int quickReservationDesignerEditingDialog = R.id.quickReservationDesignerEditingDialog;
}
