/*
 * A single int constant read by name; the class has no behaviour.
 */
package com.kakao.beauty.taldanor.ui.share;

public final class ShareStringIds {
    public static final int stringId = 2132018569;
}
