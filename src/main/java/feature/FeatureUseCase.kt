/*
 * Keeps the config API passed in as a private field and declares no members.
 */
package feature

import app.api.ConfigApi

class FeatureUseCase(private val repository: ConfigApi)
