/*
 * Returns, unchanged, the fragment it was constructed with on every call.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
