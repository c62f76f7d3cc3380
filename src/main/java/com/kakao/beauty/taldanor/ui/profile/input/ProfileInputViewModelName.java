/*
 * The qualified class name of ProfileInputViewModel, as read by the key provider.
 */
package com.kakao.beauty.taldanor.ui.profile.input;

public final class ProfileInputViewModelName {
  public static String getName() {
    return "com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModel";
  }
}
