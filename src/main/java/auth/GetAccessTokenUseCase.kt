/*
 * Holds the AuthService passed in and defines nothing else.
 */
package auth

import auth.AuthService

class GetAccessTokenUseCase(private val authService: AuthService)
