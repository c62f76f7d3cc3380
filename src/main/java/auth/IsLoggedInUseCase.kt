/*
 * Its sole state is the AuthService given to its constructor.
 */
package auth

import auth.AuthService

class IsLoggedInUseCase(private val authService: AuthService)
