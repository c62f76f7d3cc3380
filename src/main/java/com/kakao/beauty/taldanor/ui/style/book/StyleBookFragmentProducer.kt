package com.kakao.beauty.taldanor.ui.style.book

import androidx.fragment.app.Fragment

/**
 * ViewModel 소유자로 사용할 프래그먼트를 그대로 반환하는 클래스
 */
internal class StyleBookFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Every call returns the same fragment, so that fragment is the owner.
     */
    override fun invoke() = fragment
}
