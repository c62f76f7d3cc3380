/*
 * Holds three raw style resource ids; only the first also has a name, BOLD_TEXT_APPEARANCE.
 */
package com.kakao.beauty.taldanor.ui.myaround.search;

/**
 * Resource ids used by this module.
 */
public final class MyAroundStyleIds {

    public static final int STYLE_A = 2132083369;

    public static final int STYLE_B = 2132083710;

    public static final int STYLE_C = 2132083711;
    public static final int BOLD_TEXT_APPEARANCE = STYLE_A;
}
