/*
 * Keeps the beauty API passed in as a private field and declares no members.
 */
package home

import app.api.BeautyApi

class GetHomeSectionsUseCase(private val repository: BeautyApi)
