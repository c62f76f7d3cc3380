/*
 * Wraps one fixed Fragment as a function that returns it on every call.
 */
package com.kakao.beauty.taldanor.ui.my

import androidx.fragment.app.Fragment

class MyFragmentFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
