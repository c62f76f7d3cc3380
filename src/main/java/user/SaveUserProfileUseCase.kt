/*
 * Holds a ProfileApi repository, with no operations declared on the class.
 */
package user

import app.api.ProfileApi

class SaveUserProfileUseCase(private val repository: ProfileApi)
