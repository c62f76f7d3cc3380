package kakao.model

class KakaoAccount(val sessionAccessToken: String?, private val accountId: String? = null) {
  /**
   * Only a null token means logged out; accountId plays no part.
   */
  val isLoggedIn: Boolean
    get() = sessionAccessToken != null

  /** The account id; null when the sign-in gave none. */
  val id: String?
    get() = accountId
}
