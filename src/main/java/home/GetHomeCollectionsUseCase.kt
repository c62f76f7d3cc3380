/*
 * Keeps the beauty API passed in as a private field and declares no members.
 */
package home

import app.api.BeautyApi

class GetHomeCollectionsUseCase(private val repository: BeautyApi)
