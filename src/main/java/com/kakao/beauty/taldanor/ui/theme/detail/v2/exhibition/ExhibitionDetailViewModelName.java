/*
 * Supplies the exhibition detail view model's fully qualified class name as a fixed string.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition;

public final class ExhibitionDetailViewModelName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModel";
  }
}
