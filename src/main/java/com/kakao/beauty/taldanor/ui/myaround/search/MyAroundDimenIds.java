/*
 * Holds two raw dimension resource ids and names them as the refresh progress end and start.
 */
package com.kakao.beauty.taldanor.ui.myaround.search;

/**
 * Resource ids used by this module.
 */
public final class MyAroundDimenIds {

    public static final int DIMEN_A = 2131166564;

    public static final int DIMEN_B = 2131166565;
    public static final int REFRESH_PROGRESS_END = DIMEN_A;
    public static final int REFRESH_PROGRESS_START = DIMEN_B;
}
