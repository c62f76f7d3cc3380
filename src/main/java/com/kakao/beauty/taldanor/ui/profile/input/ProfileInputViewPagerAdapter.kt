/*
 * Supplies the four pager pages of profile input (intro, user info, keywords and hair condition)
 * by building a fresh fragment for each position from a map of creator lambdas.
 */
package com.kakao.beauty.taldanor.ui.profile.input

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputFragment
import com.kakao.beauty.taldanor.ui.profile.input.intro.ProfileInputIntroFragment
import com.kakao.beauty.taldanor.ui.profile.input.keyword.KeywordInputFragment
import com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputFragment

class ProfileInputViewPagerAdapter(
    fragment: Fragment
): FragmentStateAdapter(fragment) {
    /**
     * Stores lambdas rather than fragments, so each createFragment call returns a new instance.
     */
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf<Int, () -> Fragment>(
        0 to { ProfileInputIntroFragment() },
        1 to { UserInfoInputFragment() },
        2 to { KeywordInputFragment() },
        3 to { HairConditionInputFragment() }
    )

    /**
     * The count is the map size, so keys must run from 0 without gaps; with keys 0 to 3 the count
     * is 4.
     */
    override fun getItemCount(): Int = tabFragmentsCreators.size

    /**
     * A position with no creator, such as 4, throws rather than returning null.
     */
    override fun createFragment(position: Int): Fragment =
        tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
}
