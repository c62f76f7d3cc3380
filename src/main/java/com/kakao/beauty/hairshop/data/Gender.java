/*
 * Gender filter values, each carrying a Korean display label. A companion lookup turns a constant
 * name into a Gender without throwing.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Gender {
  @SerializedName("ALL")
  ALL("전체"),
  @SerializedName("MALE")
  MALE("남자"),
  @SerializedName("FEMALE")
  FEMALE("여자");
  private final String desc;

  public final String getDesc() {
    return this.desc;
  }

  private Gender(String desc) {
    this.desc = desc;
  }

  public static final Gender.Companion Companion = new Gender.Companion(null);

  public static final class Companion {
    /**
     * Matches the constant name, such as MALE, not the label, whatever the parameter name
     * suggests. A null input or an unknown name gives null instead of an exception.
     */
    public final Gender valueOfNullable(String desc) {
      Gender result = null;

      try {
        if (desc != null) {
          result = Gender.valueOf(desc);
        }
      } catch (Exception e) {
      }

      return result;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
