/*
 * Exposes a single drawable resource id as a constant for the report package.
 */
package com.kakao.beauty.taldanor.ui.report;

public final class ResourceDrawables {
  public static final int drawableId = R.drawable.bg_request_request_form_14099;

}
