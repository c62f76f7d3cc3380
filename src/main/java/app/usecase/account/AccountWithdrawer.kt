/*
 * Withdrawal passes the free-text reason and the chosen reason, in that argument order, straight
 * to AccountService.withdrawAccount.
 */
package app.usecase.account

import app.api.AccountService
import result.Result2

/** 회원삭제 */
class AccountWithdrawer(private val userRepository: AccountService) {
    suspend fun withdraw(etcReason: String, withdrawalReason: String): Result2<Unit> {
        return userRepository.withdrawAccount(etcReason, withdrawalReason)
    }
}
