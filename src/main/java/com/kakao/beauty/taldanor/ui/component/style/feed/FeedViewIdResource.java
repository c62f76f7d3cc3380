/*
 * Holds one view id resource, assigned once in a static initializer.
 */
package com.kakao.beauty.taldanor.ui.component.style.feed;

public final class FeedViewIdResource {

    public static final int resourceId;

    static {
        resourceId = 2131427341;
    }
}
