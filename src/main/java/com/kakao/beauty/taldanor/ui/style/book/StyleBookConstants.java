package com.kakao.beauty.taldanor.ui.style.book;

/**
 * Holds one shared integer constant, ITEM_COUNT_LIMIT, set to 116.
 */
public class StyleBookConstants {
  public static final int ITEM_COUNT_LIMIT = 116;
}
