/*
 * Sort orders for a style listing, popular or latest, sent as their JSON names.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum GetStylesSortType {
  @SerializedName("POPULAR")
  POPULAR,
  @SerializedName("LATEST")
  LATEST
}
