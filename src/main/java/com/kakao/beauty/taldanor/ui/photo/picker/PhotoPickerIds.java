/*
 * View ids of the photo picker screen: app bar, toolbar, title, guide and count texts, the photo
 * list, and fifteen numbered skeleton views.
 */
package com.kakao.beauty.taldanor.ui.photo.picker;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class PhotoPickerIds {
  public static final int appBarLayout = R.id.appBarLayout;
  public static final int countText = R.id.countText;
  public static final int guideText = R.id.guideText;
  public static final int photoList = R.id.photoList;
  /**
   * The skeleton ids are listed in text order, so 10 to 15 come between 1 and 2, and every number
   * from 1 to 15 is present.
   */
  public static final int skeletonView1 = R.id.skeletonView1;
  public static final int skeletonView10 = R.id.skeletonView10;
  public static final int skeletonView11 = R.id.skeletonView11;
  public static final int skeletonView12 = R.id.skeletonView12;
  public static final int skeletonView13 = R.id.skeletonView13;
  public static final int skeletonView14 = R.id.skeletonView14;
  public static final int skeletonView15 = R.id.skeletonView15;
  public static final int skeletonView2 = R.id.skeletonView2;
  public static final int skeletonView3 = R.id.skeletonView3;
  public static final int skeletonView4 = R.id.skeletonView4;
  public static final int skeletonView5 = R.id.skeletonView5;
  public static final int skeletonView6 = R.id.skeletonView6;
  public static final int skeletonView7 = R.id.skeletonView7;
  public static final int skeletonView8 = R.id.skeletonView8;
  public static final int skeletonView9 = R.id.skeletonView9;
  /**
   * This field reads R.id.titleText, as the titleText field of the filter price range ids does, so
   * the two hold the same id.
   */
  public static final int titleText = R.id.titleText;
  public static final int toolbar = R.id.toolbar;
}
