/*
 * Coupon lifecycle states from JSON. isAvailable treats a coupon as usable only while it is
 * BEFORE_USE, not once it is CONSUMED or TERMINATED.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum CouponStatus {
  @SerializedName("CONSUMED")
  CONSUMED,
  @SerializedName("BEFORE_USE")
  BEFORE_USE,
  @SerializedName("TERMINATED")
  TERMINATED;

  public final boolean isAvailable() {
    return this == BEFORE_USE;
  }
}
