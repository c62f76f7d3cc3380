package com.kakao.beauty.taldanor.ui.review.write

/**
 * Represents the UI state for a photo register view.
 */
sealed class PhotoRegisterState {
    /**
     * State representing the current photo count and the maximum allowed.
     * @param photoCount current number of photos added
     * @param limitRegisterCount maximum number of photos allowed
     */
    class PhotoCountState(
        val photoCount: Int,
        val limitRegisterCount: Int
    ) : PhotoRegisterState()

    /** State without photo count data. */
    object Idle : PhotoRegisterState()
}
