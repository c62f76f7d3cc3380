/*
 * An account counts as logged in exactly when a session access token is present.
 */
package kakao.model

class KakaoAccount(val sessionAccessToken: String?, val accountId: String? = null) {
  val isLoggedIn: Boolean
    get() = sessionAccessToken != null
}
