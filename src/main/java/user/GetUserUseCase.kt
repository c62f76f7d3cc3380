/*
 * Holds a ProfileApi repository; the class has no body or operations.
 */
package user

import app.api.ProfileApi

class GetUserUseCase(private val repository: ProfileApi)
