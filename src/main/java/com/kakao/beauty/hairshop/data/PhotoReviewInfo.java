/*
 * Read-only accessors for one photo review, its styler and shop, with the rating as a float.
 */
package com.kakao.beauty.hairshop.data;

public interface PhotoReviewInfo {
    String stylerNickName();
    String stylerLevel();
    float totalPoint();
    String productName();
    String reviewContents();
    String originalImageUrl();
    String shopName();
}
