/*
 * Gives the user-info view model's fully qualified class name, used as its key string.
 */
package com.kakao.beauty.taldanor.ui.profile.input.user;

public final class UserInfoInputViewModelName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel";
  }
}
