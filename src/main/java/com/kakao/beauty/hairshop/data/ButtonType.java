/*
 * Positive, neutral or negative button roles, read from JSON by their exact upper-case names.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum ButtonType {
  @SerializedName("POSITIVE")
  POSITIVE,
  @SerializedName("NEUTRAL")
  NEUTRAL,
  @SerializedName("NEGATIVE")
  NEGATIVE
}
