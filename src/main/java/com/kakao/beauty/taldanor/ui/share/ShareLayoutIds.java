/*
 * Two int constants read by name; the class has no behaviour.
 */
package com.kakao.beauty.taldanor.ui.share;

public final class ShareLayoutIds {
    public static final int layoutFirst = 2131558586;
    public static final int layoutSecond = 2131558689;
}
