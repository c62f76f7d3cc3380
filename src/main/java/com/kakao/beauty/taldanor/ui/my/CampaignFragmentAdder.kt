/*
 * Supplies a function value that adds the owning fragment's campaign fragment into a given
 * container within a transaction.
 */
package com.kakao.beauty.taldanor.ui.my

import androidx.fragment.app.FragmentTransaction

internal class CampaignFragmentAdder(
    private val fragment: MyFragment,
) : (FragmentTransaction, Int) -> Unit {
    override fun invoke(
        fragmentTransaction: FragmentTransaction,
        containerId: Int,
    ) {
        fragmentTransaction.add(containerId, fragment.campaignFragment)
    }
}
