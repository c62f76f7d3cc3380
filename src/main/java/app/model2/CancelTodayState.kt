/*
 * Sealed state with three cases: two carry identical date, submit-time and policy fields, one is a
 * data-free singleton, so a when needs no else.
 */
package app.model2

import com.kakao.beauty.model.taldanor.CancelTodayPolicy

sealed interface CancelTodayState {
    /**
     * A plain class rather than a data class, so two instances compare by identity.
     */
    class CancelTodayFirst(
        val date: String,
        val submitTime: Int,
        val cancelTodayPolicy: CancelTodayPolicy
    ) : CancelTodayState

    class CancelTodaySecond(
        val date: String,
        val submitTime: Int,
        val cancelTodayPolicy: CancelTodayPolicy
    ) : CancelTodayState

    object CancelTodayNone : CancelTodayState
}
