/*
 * Keeps the beauty API passed in as a private field and declares no members.
 */
package domain

import app.api.BeautyApi

class DomainUseCase(private val repository: BeautyApi)
