/*
 * Moderation state of an item (normal, blinded or deleted) as read from JSON.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum ComplianceStatus {
  @SerializedName("NORMAL")
  NORMAL,
  @SerializedName("BLIND")
  BLIND,
  @SerializedName("DELETED")
  DELETED
}
