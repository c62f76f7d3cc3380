/*
 * Keeps the theme API passed in as a private field and declares no members.
 */
package home

import app.api.ThemeApi

class GetHomeThemesUseCase(private val repository: ThemeApi)
