/*
 * Provides static setters that write BaseWebViewFragment's fragmentName, fragmentOrigin and
 * fragmentFlag fields directly from inside the same package.
 */
package com.kakao.beauty.taldanor.ui.base;

public final class BaseWebViewFragmentAccessor {

    /**
     * Stores the value without any checks, so a null name is kept as given.
     */
    public static void setFragmentName(BaseWebViewFragment fragment, String name) {
        fragment.fragmentName = name;
    }

    public static void setFragmentOrigin(BaseWebViewFragment fragment, String origin) {
        fragment.fragmentOrigin = origin;
    }

    public static void setFragmentFlag(BaseWebViewFragment fragment, boolean flag) {
        fragment.fragmentFlag = flag;
    }

}
