package com.kakao.beauty.util

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * {@link SpannableString} 등으로 특정 문자에 클릭 이벤트를 달 때 사용하는 {@link ClickableSpan}
 *
 */
abstract class SearchNavigation(private val isUnderlined: Boolean) : ClickableSpan() {
    /**
     * Without a super call, ClickableSpan's link color is not applied. Only the underline is set.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isUnderlined
    }

}
