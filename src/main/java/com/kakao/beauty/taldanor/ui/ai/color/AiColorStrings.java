package com.kakao.beauty.taldanor.ui.ai.color;

/**
 * Holds one integer resource id constant named titleResId.
 */
public final class AiColorStrings {
  public static final int titleResId = 2131820545;
}
