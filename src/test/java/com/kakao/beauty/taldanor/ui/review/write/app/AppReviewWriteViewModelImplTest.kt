/*
 * Runs the app-review view model over a PreferenceStorage whose only working member is
 * isCompletedAppReview, backed by a plain field. A total of 3.5 publishes no prompt and 4.0
 * publishes one. After onAppReviewCompleted stores completion and sends a close event, even 5.0
 * brings no new prompt.
 */
package com.kakao.beauty.taldanor.ui.review.write.app

import com.kakao.beauty.data.local.PreferenceStorage
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.unimplemented
import usecase.AppReviewCompletionCheck
import usecase.AppReviewCompletionSaver

/** When the reservation tab asks for an app review after a review was written. */
@RunWith(RobolectricTestRunner::class)
class AppReviewWriteViewModelImplTest {

    /**
     * Other PreferenceStorage members are delegated to unimplemented(). The field lets the test
     * read back what the view model saved.
     */
    private class Storage(var completed: Boolean) : PreferenceStorage by unimplemented() {
        override var isCompletedAppReview: Boolean
            get() = completed
            set(value) { completed = value }
    }

    private fun viewModel(storage: Storage): AppReviewWriteViewModel =
        AppReviewWriteViewModelFactory().create(AppReviewCompletionSaver(storage), AppReviewCompletionCheck(storage))

    @Test
    fun promptsFromFourPointsUntilTheAppReviewIsDone() {
        val storage = Storage(completed = false)
        val vm = viewModel(storage)

        vm.onTotalPointChanged(3.5f)
        assertNull(vm.pointPromptEvent.value)

        vm.onTotalPointChanged(4.0f)
        assertNotNull(vm.pointPromptEvent.value?.getContentIfNotHandled())

        vm.onAppReviewCompleted()
        assertTrue(storage.completed)
        assertNotNull(vm.closeEvent.value?.getContentIfNotHandled())

        vm.onTotalPointChanged(5.0f)
        // Reading through getContentIfNotHandled means the earlier 4.0 prompt, already handled,
        // does not count as a new one.
        assertNull(vm.pointPromptEvent.value?.getContentIfNotHandled())
    }
}
