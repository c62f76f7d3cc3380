/*
 * Keeps the beauty API passed in as a private field and declares no members.
 */
package general

import app.api.BeautyApi

class GeneralLoader(private val repository: BeautyApi)
