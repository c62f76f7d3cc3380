/*
 * Supplies the default web view model's fully qualified class name.
 */
package com.kakao.beauty.taldanor.ui.web;

public final class DefaultWebViewModelName {
  public static String getViewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.web.DefaultWebViewModel";
  }
}
