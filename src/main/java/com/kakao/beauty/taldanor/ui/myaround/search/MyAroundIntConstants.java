/*
 * Holds plain integer constants and aliases for bindable field ids from the app's BR class, so
 * callers read them from one place; firstValue aliases BR.boldText.
 */
package com.kakao.beauty.taldanor.ui.myaround.search;

public class MyAroundIntConstants {

    public static final int ZERO_VALUE = 0; // Integer zero

    public static final int FIVE_VALUE = 5;

    public static final int SIXTY_ONE_VALUE = 61;

    public static final int ONE_HUNDRED_SIXTEEN_VALUE = 116;

    public static final int ALL = com.kakao.beauty.taldanor.BR._all;

    public static final int VIEW_MODEL = com.kakao.beauty.taldanor.BR.viewModel;

    public static final int textValue = com.kakao.beauty.taldanor.BR.textValue;
    public static final int firstValue = com.kakao.beauty.taldanor.BR.boldText;
}
