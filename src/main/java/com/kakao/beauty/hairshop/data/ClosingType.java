/*
 * Closing kinds with no @SerializedName, so Gson maps them by the constant names as they are.
 */
package com.kakao.beauty.hairshop.data;

public enum ClosingType {
  TODAY,
  TERM,
  NONE
}
