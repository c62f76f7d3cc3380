package com.kakao.beauty.taldanor.ui.profile.edit;

/**
 * Layout resource ids of this module.
 */
public final class ProfileEditLayouts {
  /**
   * DataBinderMapperImpl keys both its layout map and its tag lookup on these values.
   */
  public static final int LAYOUT_MOBILE_VERIFICATION = 2131558557;

  public static final int LAYOUT_INCLUDE_DATE_PICKER = 2131558622;
}
