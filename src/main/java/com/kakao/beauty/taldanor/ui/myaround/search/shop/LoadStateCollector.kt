/*
 * Reacts to a load result by updating the fragment's count display, then clears its loading row.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import app.model2.Around
import kakao.model.DataResult

internal class LoadStateCollector constructor(private val fragment: MyDorlaVelListFragment) {

    operator fun invoke(result: DataResult<Around.DetailedAround>) {

        // Only Failure and Empty are handled here; any other result goes straight to clearing the
        // loading row.
        when (result) {
            is DataResult.Failure -> {
                // A Failure still carries a total count, which is handed to the fragment's count
                // update.
                MyDorlaVelListFragment.onUpdateCount(fragment, result.totalCount)
            }

            is DataResult.Empty -> {
                MyDorlaVelListFragment.getCountAdapterOf(fragment).submitList(emptyList())
            }
        }
        MyDorlaVelListFragment.getLoadingAdapterOf(fragment).submitList(emptyList())
    }

}
