/*
 * Container kinds whose JSON keys, such as android-my, differ from the constant names.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum ContainerType {
  @SerializedName("android-my")
  MY,
  @SerializedName("android-home-today")
  HOME_TODAY
}
