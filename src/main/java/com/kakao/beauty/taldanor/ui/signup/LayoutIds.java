/*
 * Integer layout ids for the four sign-up layouts; the data binding mapper keys its tables on
 * them.
 */
package com.kakao.beauty.taldanor.ui.signup;

public final class LayoutIds {
  public static final int FRAGMENT_SIGNUP = 2131558598;

  public static final int ITEM_SERVICE_POLICY = 2131558845;

  public static final int ITEM_SERVICE_POLICY_DESCRIPTION = 2131558846;

  public static final int ITEM_SERVICE_POLICY_HEADER = 2131558847;
}
