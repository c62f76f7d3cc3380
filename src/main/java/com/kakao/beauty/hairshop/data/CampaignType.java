/*
 * Campaign display forms are a bottom banner, a dialog or a container banner. Each form either
 * opens a link or places a call, and is keyed in JSON by its @SerializedName string.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum CampaignType {
  @SerializedName("BOTTOM_LINK_BANNER")
  BOTTOM_LINK_BANNER,
  @SerializedName("BOTTOM_CALL_BANNER")
  BOTTOM_CALL_BANNER,
  @SerializedName("LINK_DIALOG")
  LINK_DIALOG,
  @SerializedName("CALL_DIALOG")
  CALL_DIALOG,
  @SerializedName("CONTAINER_LINK_BANNER")
  CONTAINER_LINK_BANNER,
  @SerializedName("CONTAINER_CALL_BANNER")
  CONTAINER_CALL_BANNER
}
