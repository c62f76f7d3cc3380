/*
 * Lists the consent kinds (location, marketing push, event marketing and profile) that Gson reads
 * and writes by the exact string in each @SerializedName.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum AgreementType {
  @SerializedName("LOCATION_ALLOW_AGREEMENT")
  LOCATION_ALLOW_AGREEMENT,
  @SerializedName("MARKETING_PUSH_ALLOW_AGREEMENT")
  MARKETING_PUSH_ALLOW_AGREEMENT,
  @SerializedName("EVENT_MARKETING_ALLOW_AGREEMENT")
  EVENT_MARKETING_ALLOW_AGREEMENT,
  @SerializedName("PROFILE_ALLOW_AGREEMENT")
  PROFILE_ALLOW_AGREEMENT
}
