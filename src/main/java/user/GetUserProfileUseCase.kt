/*
 * Holds a ProfileApi repository and declares no operations of its own.
 */
package user

import app.api.ProfileApi

class GetUserProfileUseCase(private val repository: ProfileApi)
