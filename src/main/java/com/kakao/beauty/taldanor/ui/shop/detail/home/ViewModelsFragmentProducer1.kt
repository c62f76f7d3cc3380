/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer1(private val `$this_viewModels`: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return `$this_viewModels`
    }
}
