/*
 * Names the layouts a banner group can take, each mapped one-to-one to the JSON string Gson reads.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum BannerGroupType {
  @SerializedName("CAROUSEL")
  CAROUSEL,
  @SerializedName("TABLE")
  TABLE,
  @SerializedName("THEME_CARD")
  THEME_CARD,
  @SerializedName("LIST_GROUP")
  LIST_GROUP
}
