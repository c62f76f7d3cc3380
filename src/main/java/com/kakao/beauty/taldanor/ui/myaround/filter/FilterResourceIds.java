package com.kakao.beauty.taldanor.ui.myaround.filter;

/**
 * Resource id used by this module.
 */
public final class FilterResourceIds {
  public static final int layoutId;

  static {
    // Set in a static block, so layoutId is not a compile-time constant and callers read it at run
    // time.
    layoutId = 2131427335;
  }
}
