/*
 * Holds two integer constants: NONE, which is zero, and a request code of 116.
 */
package com.kakao.beauty.taldanor.ui.profile.edit;

public class ProfileEditConstants {
    public static final int NONE = 0;
    public static final int PROFILE_REQUEST_CODE = 116;
}
