/*
 * Each field copies the R.id value of the same name, so code in this package can refer to these
 * ids through this class.
 */
package com.kakao.beauty.taldanor.ui.ai.color;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class AiColorNavigation {
  public static final int aiColorFragment = R.id.aiColorFragment;
  public static final int animation_view = R.id.animation_view;
  public static final int app_bar = R.id.app_bar;
  public static final int color_list = R.id.color_list;
  public static final int content_layout = R.id.content_layout;
  public static final int cropper_view = R.id.cropper_view;
  public static final int divider = R.id.divider;
  public static final int iconImageId = R.id.iconImageId;
  public static final int messageTextId = R.id.messageTextId;
  /**
   * message_text and messageTextId are different resource names, so they are two different ids,
   * not aliases.
   */
  public static final int message_text = R.id.message_text;
  public static final int titleTextId = R.id.titleTextId;
  public static final int toolbar = R.id.toolbar;
}
