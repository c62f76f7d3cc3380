/*
 * Logs in through the auth service with the given context, passing useKakaoAccount on unchanged
 * and returning its account or null.
 */
package account.usecase

import android.content.Context
import kakao.model.KakaoAccount as UserAccount
import auth.AuthService

class AccountLoginUseCase(private val accountDataSource: AuthService) {
    suspend operator fun invoke(context: Context, useKakaoAccount: Boolean) : UserAccount? =
        accountDataSource.login(context, useKakaoAccount)
}
