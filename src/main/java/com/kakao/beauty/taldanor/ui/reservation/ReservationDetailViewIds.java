/*
 * Copies the view ids of the reservation detail screen and its dialogs into named constants. These
 * cover the app bar and scrolling frame, cancel info and policy rows, cash receipt parts, the
 * designer editing list, and coupon, price, memo and user fields. Each field reads the R.id entry
 * of the same name, so removing that id from every resource stops this class from compiling.
 */
package com.kakao.beauty.taldanor.ui.reservation;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ReservationDetailViewIds {
  public static final int agreeCheckBox = R.id.agreeCheckBox;
  public static final int appBarLayoutId = R.id.appBarLayoutId;
  public static final int bottomDividerId = R.id.bottomDividerId;
  /**
   * Three icon and text pairs, one for each cancel info row from first to third.
   */
  public static final int cancelInfoFirstIcon = R.id.cancelInfoFirstIcon;
  public static final int cancelInfoFirstText = R.id.cancelInfoFirstText;
  public static final int cancelInfoSecondIcon = R.id.cancelInfoSecondIcon;
  public static final int cancelInfoSecondText = R.id.cancelInfoSecondText;
  public static final int cancelInfoThirdIcon = R.id.cancelInfoThirdIcon;
  public static final int cancelInfoThirdText = R.id.cancelInfoThirdText;
  public static final int cancelPolicyLabel = R.id.cancelPolicyLabel;
  public static final int cardView = R.id.cardView;
  public static final int cashReceiptContent = R.id.cashReceiptContent;
  /**
   * The three numbered cash receipt dividers each have their own id.
   */
  public static final int cashReceiptDivider1 = R.id.cashReceiptDivider1;
  public static final int cashReceiptDivider2 = R.id.cashReceiptDivider2;
  public static final int cashReceiptDivider3 = R.id.cashReceiptDivider3;
  public static final int cashReceiptTitle = R.id.cashReceiptTitle;
  public static final int collapsingToolbarLayoutId = R.id.collapsingToolbarLayoutId;
  public static final int contentFrameId = R.id.contentFrameId;
  public static final int couponText = R.id.couponText;
  public static final int dateText = R.id.dateText;
  public static final int descriptionTextId = R.id.descriptionTextId;
  public static final int designerEditingList = R.id.designerEditingList;
  public static final int designerEditingSubtitle = R.id.designerEditingSubtitle;
  public static final int designerEditingTitle = R.id.designerEditingTitle;
  /**
   * The ...Id suffix on dividerId, toolbarId and similar fields is part of the resource id's own
   * name.
   */
  public static final int dividerId = R.id.dividerId;
  public static final int footerLayoutId = R.id.footerLayoutId;
  public static final int iconView = R.id.iconView;
  public static final int memoText = R.id.memoText;
  public static final int menuNameText = R.id.menuNameText;
  public static final int nestedScrollViewId = R.id.nestedScrollViewId;
  public static final int policyText = R.id.policyText;
  public static final int priceLabel = R.id.priceLabel;
  /**
   * priceText and priceTextId are distinct ids, as are titleText and titleTextId. A lookup with
   * one will not find a view declared with the other.
   */
  public static final int priceText = R.id.priceText;
  public static final int priceTextId = R.id.priceTextId;
  public static final int refundOptions = R.id.refundOptions;
  public static final int shopNameText = R.id.shopNameText;
  public static final int titleText = R.id.titleText;
  public static final int titleTextId = R.id.titleTextId;
  public static final int toolbarId = R.id.toolbarId;
  public static final int usedCouponNameText = R.id.usedCouponNameText;
  public static final int userMobileTitle = R.id.userMobileTitle;
  public static final int userNameTitle = R.id.userNameTitle;
}
