/*
 * Hair and scalp conditions read from JSON by name. Each carries a fixed Korean label, returned by
 * getDesc for display. The label is set once in the private constructor and never changes.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum HairCondition {
  @SerializedName("THIN_HAIR")
  THIN_HAIR("가는 모"),
  @SerializedName("HURT_HAIR")
  HURT_HAIR("손상 모"),
  @SerializedName("SENSITIVE_SCALP")
  SENSITIVE_SCALP("두피 예민"),
  @SerializedName("DECOLOR_HAIR")
  DECOLOR_HAIR("탈색 모"),
  @SerializedName("WHITE_HAIR")
  WHITE_HAIR("새치"),
  @SerializedName("FEW_HAIR")
  FEW_HAIR("숱이 적음"),
  @SerializedName("LOT_HAIR")
  LOT_HAIR("숱이 많음"),
  @SerializedName("CURLY_HAIR")
  CURLY_HAIR("곱슬"),
  @SerializedName("HAIR_LOSE")
  HAIR_LOSE("탈모 진행중"),
  @SerializedName("FLOATING_HAIR")
  FLOATING_HAIR("뜨는 머리"),
  @SerializedName("INSUFFICIENT_VOLUME")
  INSUFFICIENT_VOLUME("볼륨 부족");

  private final String desc;

  private HairCondition(String desc) {
    this.desc = desc;
  }

  public final String getDesc() {
    return this.desc;
  }
}
