/*
 * Holds a ProfileApi as repository and declares no other members.
 */
package profile

import app.api.ProfileApi

class ProfileLoader(private val repository: ProfileApi)
