/*
 * Hair-length filter values with Korean labels, plus two lookups that never throw. findByDesc maps
 * a label back to a value and defaults to ALL. valueOfNullable maps a constant name and defaults
 * to null.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public enum HairLength {
  @SerializedName("ALL")
  ALL("전체"),
  @SerializedName("SHORT")
  SHORT("숏"),
  @SerializedName("BOB")
  BOB("단발"),
  @SerializedName("MEDIUM")
  MEDIUM("미디엄"),
  @SerializedName("LONG")
  LONG("롱");

  private final String desc;

  public final String getDesc() {
    return this.desc;
  }

  private HairLength(String desc) {
    this.desc = desc;
  }

  public static final HairLength.Companion Companion = new HairLength.Companion(null);

  public static final class Companion {
    /**
     * Scans the values in declaration order for the first whose label equals desc, using a
     * null-safe equals. For example, the label for MEDIUM returns MEDIUM, while null or an unknown
     * label falls through to the throw below.
     */
    public final HairLength findByDesc(String desc) {
        HairLength length;
        try {
            HairLength[] values = HairLength.values();
            int count = values.length;

            for(int i = 0; i < count; ++i) {
                HairLength it = values[i];
                if (Intrinsics.areEqual(it.getDesc(), desc)) {
                  length = it;
                  return length;
                }
            }

            // This throw is caught just below, so a miss ends as ALL rather than an exception.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (NoSuchElementException e) {
          length = HairLength.ALL;
        }

        return length;
    }

    /**
     * Matches constant names such as LONG, not labels. A null input or an unknown name returns
     * null.
     */
    public final HairLength valueOfNullable(String desc) {
          HairLength length = null;

        try {
            if (desc != null) {
                length = HairLength.valueOf(desc);
            }
        } catch (Exception e) {
        }

        return length;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
