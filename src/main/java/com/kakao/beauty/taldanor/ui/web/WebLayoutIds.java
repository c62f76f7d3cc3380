/*
 * Holds the two layout ids that the web data binding mapper uses as keys.
 */
package com.kakao.beauty.taldanor.ui.web;

public final class WebLayoutIds {
  public static final int defaultWebLayoutId = 0x7f0d0078;

  public static final int noticeWebLayoutId = 0x7f0d00a4;
}
