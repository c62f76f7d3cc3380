package app.resourceids;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ViewIds {
  public static final int AD_VIEW = R.id.ad_view;
  public static final int BENEFIT_CARD_VIEW = R.id.benefit_card_view;
  public static final int BENEFIT_FRAME_VIEW = R.id.benefit_frame_view;
  public static final int CARD_VIEW = R.id.card_view;
  public static final int DIVIDER = R.id.divider;
  public static final int IMAGE_VIEW = R.id.image_view;
  public static final int ROOT_LAYOUT = R.id.root_layout;
  public static final int SUBTITLE_VIEW = R.id.subtitle_view;
  public static final int TITLE_VIEW = R.id.title_view;
  public static final int adCardView = R.id.adCardView;
  public static final int adDescriptionView = R.id.adDescriptionView;
  public static final int adImageView = R.id.adImageView;
  public static final int adTitleView = R.id.adTitleView;
  public static final int adView = R.id.adView;
  public static final int badgeView = R.id.badgeView;
  public static final int content_view = R.id.content_view;
  public static final int detailCardView = R.id.detailCardView;
  public static final int detailFrameView = R.id.detailFrameView;
  public static final int infoContainer = R.id.infoContainer;
  public static final int scrollHost = R.id.scrollHost;
  public static final int separator = R.id.separator;
  public static final int shimmer_item_1 = R.id.shimmer_item_1;
  public static final int shimmer_item_2 = R.id.shimmer_item_2;
  public static final int shimmer_item_3 = R.id.shimmer_item_3;
  public static final int shimmer_item_4 = R.id.shimmer_item_4;
  public static final int shimmer_item_5 = R.id.shimmer_item_5;
  public static final int skeletonBottom = R.id.skeletonBottom;
  public static final int skeletonContainer = R.id.skeletonContainer;
  public static final int skeletonEnd = R.id.skeletonEnd;
  public static final int skeletonMiddle = R.id.skeletonMiddle;
  public static final int skeletonTop = R.id.skeletonTop;
}
