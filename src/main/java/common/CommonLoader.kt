/*
 * Keeps a private BeautyApi reference and declares no members that use it.
 */
package common

import app.api.BeautyApi

class CommonLoader(private val repository: BeautyApi)
