/*
 * Copies R.id values into public static final int fields of one class, so other code can read view
 * and destination ids under these names. Fields before AD_VIEW use the imported R, and later ones
 * the fully qualified com.kakao.beauty.taldanor.R; both name the same class, so the form makes no
 * difference to the value. Two fields are equal only when they read the same R entry, as DIVIDER
 * and divider do. Names that differ only in case or underscores, such as appBar and app_bar, read
 * separate entries.
 */
package app.br;

import com.kakao.beauty.taldanor.R;

/**
 * The class is final and every member is a static field, so it is only read, never extended.
 */
public final class ViewIds {
  /**
   * View id aliases; the ids come from the generated R class.
   */
  public static final int dialog_title_text = R.id.dialog_title_text;

  /**
   * The dialog_ aliases each read their own entry; dialog_title_text here and dialog_title further
   * down are different ids.
   */
  public static final int dialog_message_text = R.id.dialog_message_text;

  public static final int dialog_contents_layout = R.id.dialog_contents_layout;

  public static final int dialog_message_type2_margin_view = R.id.dialog_message_type2_margin_view;

  /**
   * Positive, neutral and negative buttons have three separate entries, so a view lookup with one
   * id never returns a view tagged with another.
   */
  public static final int dialog_positive_button = R.id.dialog_positive_button;

  public static final int dialog_neutral_button = R.id.dialog_neutral_button;

  public static final int dialog_negative_button = R.id.dialog_negative_button;

  public static final int dialog_close_button = R.id.dialog_close_button;

  /**
   * root, rootLayout and ROOT_LAYOUT read three entries: R.id.root, R.id.rootLayout and
   * R.id.root_layout. Using the wrong one makes findViewById return null when the layout uses
   * another.
   */
  public static final int root = R.id.root;

  /**
   * contents_layout, dialog_contents_layout, content_layout, contentLayout and VIEW_CONTENT_LAYOUT
   * are five distinct ids, despite the near-identical names.
   */
  public static final int contents_layout = R.id.contents_layout;

  public static final int dialog_title = R.id.dialog_title;

  /**
   * The action-prefixed fields keep their R names as they are, including the mixed style of
   * action_paymentFragment_to_reservationCompleteFragment, so each field reads the entry of the
   * same name.
   */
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

  /**
   * actionPopUpToNext and actionToNext read different entries.
   */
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

  /**
   * actionText reads R.id.actionText; its name shares the action prefix but nothing else with the
   * surrounding fields.
   */
  public static final int actionText = R.id.actionText;

  public static final int actionToNext = R.id.actionToNext;

  public static final int action_paymentFragment_to_reservationCompleteFragment = R.id.action_paymentFragment_to_reservationCompleteFragment;

  public static final int animation_view = R.id.animation_view;

  public static final int aroundSearchPriceFilterDialog = R.id.aroundSearchPriceFilterDialog;

  public static final int campaignDialog = R.id.campaignDialog;

  public static final int couponUsageInfoDialog = R.id.couponUsageInfoDialog;

  /**
   * The fields from here to surveyHomeFragment each copy the entry of the same name, one to one.
   */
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

  /**
   * icon and iconView are separate ids, as are image here and image_view further down.
   */
  public static final int icon = R.id.icon;

  public static final int iconView = R.id.iconView;

  /**
   * The image_dialog_ aliases and the plain dialog_ aliases above read different entries, even for
   * matching button roles.
   */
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

  /**
   * primary_button and secondary_button are entries of their own, apart from the dialog_ and
   * image_dialog_ buttons.
   */
  public static final int primary_button = R.id.primary_button;

  public static final int profileEditAction = R.id.profileEditAction;

  /**
   * recycler_view and recyclerView further down are two different entries.
   */
  public static final int recycler_view = R.id.recycler_view;

  public static final int replyReportActivity = R.id.replyReportActivity;

  public static final int reservationChangeFragment = R.id.reservationChangeFragment;

  public static final int reservationDetailFragment = R.id.reservationDetailFragment;

  /**
   * reservationDetailFragmentWithoutPopUpTo is an entry distinct from reservationDetailFragment,
   * so the two values never match.
   */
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

  /**
   * subtitleText, subtitleView and SUBTITLE_VIEW read three separate entries.
   */
  public static final int subtitleText = R.id.subtitleText;

  /**
   * title_text, titleView, TITLE_VIEW and VIEW_TITLE are four distinct ids.
   */
  public static final int title_text = R.id.title_text;

  // Destinations the My tab navigates to (AppDirections)
  public static final int myFollowFragment = R.id.myFollowFragment;

  public static final int myHairStyleBoardFragment = R.id.myHairStyleBoardFragment;

  public static final int myPartnerManagementFragment = R.id.myPartnerManagementFragment;

  public static final int myFavoriteDesignerFragment = R.id.myFavoriteDesignerFragment;

  public static final int myLatestViewedStyleFragment = R.id.myLatestViewedStyleFragment;

  public static final int myBeautymonBookFragment = R.id.myBeautymonBookFragment;

  public static final int myMagazineStoreFragment = R.id.myMagazineStoreFragment;

  public static final int myViewedItemFragment = R.id.myViewedItemFragment;

  public static final int myCouponFragment = R.id.myCouponFragment;

  /**
   * This is the last field written with the imported short R name.
   */
  public static final int quickReservationDesignerEditingDialog = R.id.quickReservationDesignerEditingDialog;
  /**
   * Upper-case fields read snake-case entries: AD_VIEW holds R.id.ad_view, while adView further
   * down holds R.id.adView, a different id.
   */
  public static final int AD_VIEW = com.kakao.beauty.taldanor.R.id.ad_view;
  public static final int BENEFIT_CARD_VIEW = com.kakao.beauty.taldanor.R.id.benefit_card_view;
  public static final int BENEFIT_FRAME_VIEW = com.kakao.beauty.taldanor.R.id.benefit_frame_view;
  public static final int CARD_VIEW = com.kakao.beauty.taldanor.R.id.card_view;
  /**
   * DIVIDER and divider both read R.id.divider, so they are equal and either can be used.
   */
  public static final int DIVIDER = com.kakao.beauty.taldanor.R.id.divider;
  public static final int IMAGE_VIEW = com.kakao.beauty.taldanor.R.id.image_view;
  public static final int ROOT_LAYOUT = com.kakao.beauty.taldanor.R.id.root_layout;
  public static final int SUBTITLE_VIEW = com.kakao.beauty.taldanor.R.id.subtitle_view;
  public static final int TITLE_VIEW = com.kakao.beauty.taldanor.R.id.title_view;
  /**
   * The ad fields here use camel-case entries, apart from the upper-case AD_VIEW above.
   */
  public static final int adCardView = com.kakao.beauty.taldanor.R.id.adCardView;
  public static final int adDescriptionView = com.kakao.beauty.taldanor.R.id.adDescriptionView;
  public static final int adImageView = com.kakao.beauty.taldanor.R.id.adImageView;
  public static final int adTitleView = com.kakao.beauty.taldanor.R.id.adTitleView;
  public static final int adView = com.kakao.beauty.taldanor.R.id.adView;
  public static final int badgeView = com.kakao.beauty.taldanor.R.id.badgeView;
  public static final int content_view = com.kakao.beauty.taldanor.R.id.content_view;
  /**
   * detailCardView and detailFrameView differ from CARD_VIEW, BENEFIT_CARD_VIEW and
   * BENEFIT_FRAME_VIEW above.
   */
  public static final int detailCardView = com.kakao.beauty.taldanor.R.id.detailCardView;
  public static final int detailFrameView = com.kakao.beauty.taldanor.R.id.detailFrameView;
  public static final int infoContainer = com.kakao.beauty.taldanor.R.id.infoContainer;
  public static final int scrollHost = com.kakao.beauty.taldanor.R.id.scrollHost;
  public static final int separator = com.kakao.beauty.taldanor.R.id.separator;
  /**
   * shimmer_item_1 to shimmer_item_5 are separate entries from shimmerPlaceholder1 to
   * shimmerPlaceholder5 further down, so the numbers do not pair the two sets.
   */
  public static final int shimmer_item_1 = com.kakao.beauty.taldanor.R.id.shimmer_item_1;
  public static final int shimmer_item_2 = com.kakao.beauty.taldanor.R.id.shimmer_item_2;
  public static final int shimmer_item_3 = com.kakao.beauty.taldanor.R.id.shimmer_item_3;
  public static final int shimmer_item_4 = com.kakao.beauty.taldanor.R.id.shimmer_item_4;
  public static final int shimmer_item_5 = com.kakao.beauty.taldanor.R.id.shimmer_item_5;
  /**
   * The five skeleton fields each read their own entry.
   */
  public static final int skeletonBottom = com.kakao.beauty.taldanor.R.id.skeletonBottom;
  public static final int skeletonContainer = com.kakao.beauty.taldanor.R.id.skeletonContainer;
  public static final int skeletonEnd = com.kakao.beauty.taldanor.R.id.skeletonEnd;
  public static final int skeletonMiddle = com.kakao.beauty.taldanor.R.id.skeletonMiddle;
  public static final int skeletonTop = com.kakao.beauty.taldanor.R.id.skeletonTop;
  public static final int actionButton = com.kakao.beauty.taldanor.R.id.actionButton;
  /**
   * appBar, app_bar and VIEW_APP_BAR read three distinct ids.
   */
  public static final int appBar = com.kakao.beauty.taldanor.R.id.appBar;
  public static final int app_bar = com.kakao.beauty.taldanor.R.id.app_bar;
  public static final int backgroundView = com.kakao.beauty.taldanor.R.id.backgroundView;
  public static final int bottomView = com.kakao.beauty.taldanor.R.id.bottomView;
  public static final int collapsingToolbar = com.kakao.beauty.taldanor.R.id.collapsingToolbar;
  public static final int contentLayout = com.kakao.beauty.taldanor.R.id.contentLayout;
  public static final int content_layout = com.kakao.beauty.taldanor.R.id.content_layout;
  public static final int count_text = com.kakao.beauty.taldanor.R.id.count_text;
  public static final int extendedFab = com.kakao.beauty.taldanor.R.id.extendedFab;
  public static final int floating_button = com.kakao.beauty.taldanor.R.id.floating_button;
  public static final int fragmentContainer = com.kakao.beauty.taldanor.R.id.fragmentContainer;
  public static final int header_space = com.kakao.beauty.taldanor.R.id.header_space;
  /**
   * recyclerView and recycler_view are not interchangeable.
   */
  public static final int recyclerView = com.kakao.beauty.taldanor.R.id.recyclerView;
  public static final int refresh_layout = com.kakao.beauty.taldanor.R.id.refresh_layout;
  /**
   * The result_ and shop_ groups pair empty text, list and refresh layout by name, but each field
   * is a separate id.
   */
  public static final int result_empty_text = com.kakao.beauty.taldanor.R.id.result_empty_text;
  public static final int result_list = com.kakao.beauty.taldanor.R.id.result_list;
  public static final int result_refresh_layout = com.kakao.beauty.taldanor.R.id.result_refresh_layout;
  public static final int result_shop_list = com.kakao.beauty.taldanor.R.id.result_shop_list;
  public static final int secondText = com.kakao.beauty.taldanor.R.id.secondText;
  public static final int shop_empty_text = com.kakao.beauty.taldanor.R.id.shop_empty_text;
  public static final int shop_list = com.kakao.beauty.taldanor.R.id.shop_list;
  public static final int shop_refresh_layout = com.kakao.beauty.taldanor.R.id.shop_refresh_layout;
  public static final int status_bar_space = com.kakao.beauty.taldanor.R.id.status_bar_space;
  public static final int subtitleView = com.kakao.beauty.taldanor.R.id.subtitleView;
  public static final int suggest_list = com.kakao.beauty.taldanor.R.id.suggest_list;
  public static final int tabLayout = com.kakao.beauty.taldanor.R.id.tabLayout;
  public static final int titleView = com.kakao.beauty.taldanor.R.id.titleView;
  public static final int toolbar = com.kakao.beauty.taldanor.R.id.toolbar;
  public static final int viewPager = com.kakao.beauty.taldanor.R.id.viewPager;
  /**
   * The VIEW_ fields read view_-prefixed entries: VIEW_DIVIDER holds R.id.view_divider, not
   * R.id.divider.
   */
  public static final int VIEW_APP_BAR = com.kakao.beauty.taldanor.R.id.view_app_bar;
  public static final int VIEW_CANCEL_BUTTON = com.kakao.beauty.taldanor.R.id.view_cancel_button;
  public static final int VIEW_CONFIRM_BUTTON = com.kakao.beauty.taldanor.R.id.view_confirm_button;
  public static final int VIEW_CONTENT_LAYOUT = com.kakao.beauty.taldanor.R.id.view_content_layout;
  public static final int VIEW_DIVIDER = com.kakao.beauty.taldanor.R.id.view_divider;
  public static final int VIEW_NAME_TEXT = com.kakao.beauty.taldanor.R.id.view_name_text;
  public static final int VIEW_REPLY_CONTAINER = com.kakao.beauty.taldanor.R.id.view_reply_container;
  public static final int VIEW_SCROLL = com.kakao.beauty.taldanor.R.id.view_scroll;
  public static final int VIEW_SPACER_BOTTOM = com.kakao.beauty.taldanor.R.id.view_spacer_bottom;
  public static final int VIEW_SPACER_TOP = com.kakao.beauty.taldanor.R.id.view_spacer_top;
  public static final int VIEW_TITLE = com.kakao.beauty.taldanor.R.id.view_title;
  public static final int VIEW_TOOLBAR = com.kakao.beauty.taldanor.R.id.view_toolbar;
  /**
   * Each of the lower-case fields from here reads the entry with its own name.
   */
  public static final int barrier = com.kakao.beauty.taldanor.R.id.barrier;
  public static final int container = com.kakao.beauty.taldanor.R.id.container;
  public static final int coordinator = com.kakao.beauty.taldanor.R.id.coordinator;
  public static final int divider = com.kakao.beauty.taldanor.R.id.divider;
  public static final int frame = com.kakao.beauty.taldanor.R.id.frame;
  public static final int headerText = com.kakao.beauty.taldanor.R.id.headerText;
  public static final int ratingContainer = com.kakao.beauty.taldanor.R.id.ratingContainer;
  public static final int scrollView = com.kakao.beauty.taldanor.R.id.scrollView;
  public static final int spacer = com.kakao.beauty.taldanor.R.id.spacer;
  public static final int submitText = com.kakao.beauty.taldanor.R.id.submitText;
  /**
   * contentGuideline has its own entry, apart from the content layout ids above.
   */
  public static final int contentGuideline = com.kakao.beauty.taldanor.R.id.contentGuideline;
  /**
   * The single-letter fields hold the R.id entry of the same letter: a holds R.id.a and q holds
   * R.id.q.
   */
  public static final int a = com.kakao.beauty.taldanor.R.id.a;
  public static final int b = com.kakao.beauty.taldanor.R.id.b;
  public static final int background = com.kakao.beauty.taldanor.R.id.background;
  public static final int c = com.kakao.beauty.taldanor.R.id.c;
  public static final int card = com.kakao.beauty.taldanor.R.id.card;
  public static final int d = com.kakao.beauty.taldanor.R.id.d;
  public static final int image = com.kakao.beauty.taldanor.R.id.image;
  public static final int j = com.kakao.beauty.taldanor.R.id.j;
  public static final int k = com.kakao.beauty.taldanor.R.id.k;
  public static final int l = com.kakao.beauty.taldanor.R.id.l;
  public static final int m = com.kakao.beauty.taldanor.R.id.m;
  public static final int n = com.kakao.beauty.taldanor.R.id.n;
  public static final int o = com.kakao.beauty.taldanor.R.id.o;
  public static final int p = com.kakao.beauty.taldanor.R.id.p;
  public static final int q = com.kakao.beauty.taldanor.R.id.q;
  /**
   * The placeholder fields read their own entries, apart from shimmer_item_1 to shimmer_item_5.
   */
  public static final int shimmerPlaceholder1 = com.kakao.beauty.taldanor.R.id.shimmerPlaceholder1;
  public static final int shimmerPlaceholder2 = com.kakao.beauty.taldanor.R.id.shimmerPlaceholder2;
  public static final int shimmerPlaceholder3 = com.kakao.beauty.taldanor.R.id.shimmerPlaceholder3;
  public static final int shimmerPlaceholder4 = com.kakao.beauty.taldanor.R.id.shimmerPlaceholder4;
  public static final int shimmerPlaceholder5 = com.kakao.beauty.taldanor.R.id.shimmerPlaceholder5;
  public static final int thumbnail = com.kakao.beauty.taldanor.R.id.thumbnail;
  /**
   * bottomDivider, headerDivider, searchDivider, separator and divider are five distinct ids.
   */
  public static final int bottomDivider = com.kakao.beauty.taldanor.R.id.bottomDivider;
  public static final int clear_text = com.kakao.beauty.taldanor.R.id.clear_text;
  public static final int empty_view = com.kakao.beauty.taldanor.R.id.empty_view;
  public static final int group = com.kakao.beauty.taldanor.R.id.group;
  public static final int headerDivider = com.kakao.beauty.taldanor.R.id.headerDivider;
  public static final int resultContainer = com.kakao.beauty.taldanor.R.id.resultContainer;
  public static final int resultPager = com.kakao.beauty.taldanor.R.id.resultPager;
  /**
   * retry_text, clear_text and empty_view each read their own entry.
   */
  public static final int retry_text = com.kakao.beauty.taldanor.R.id.retry_text;
  public static final int searchContainer = com.kakao.beauty.taldanor.R.id.searchContainer;
  public static final int searchDivider = com.kakao.beauty.taldanor.R.id.searchDivider;
  /**
   * recommendYes and recommendNo, like satisfactionGood and satisfactionBad, are pairs of distinct
   * ids, so comparing a clicked view's id against them tells the two choices apart.
   */
  public static final int recommendYes = com.kakao.beauty.taldanor.R.id.recommendYes;
  public static final int recommendNo = com.kakao.beauty.taldanor.R.id.recommendNo;
  public static final int satisfactionGood = com.kakao.beauty.taldanor.R.id.satisfactionGood;
  public static final int satisfactionBad = com.kakao.beauty.taldanor.R.id.satisfactionBad;
  /**
   * The three payment fields read separate entries.
   */
  public static final int paymentMethodLabel = com.kakao.beauty.taldanor.R.id.paymentMethodLabel;
  public static final int paymentPriceLabel = com.kakao.beauty.taldanor.R.id.paymentPriceLabel;
  public static final int paymentTitle = com.kakao.beauty.taldanor.R.id.paymentTitle;
  public static final int itemList = com.kakao.beauty.taldanor.R.id.itemList;
  /**
   * rootLayout reads R.id.rootLayout, which is not the same id as ROOT_LAYOUT's R.id.root_layout.
   */
  public static final int rootLayout = com.kakao.beauty.taldanor.R.id.rootLayout;
}
