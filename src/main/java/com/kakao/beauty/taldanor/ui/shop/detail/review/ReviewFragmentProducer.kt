/*
 * Wraps a fragment as a function that always returns that same instance.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import androidx.fragment.app.Fragment

private class ReviewFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
