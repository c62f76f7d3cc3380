/*
 * Kinds of banner, either a plain link or a themed product or shop set, keyed by their JSON
 * strings.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum BannerType {
  @SerializedName("LINK")
  LINK,
  @SerializedName("THEME_MULTIPRODUCT")
  THEME_MULTIPRODUCT,
  @SerializedName("THEME_SHOP")
  THEME_SHOP
}
