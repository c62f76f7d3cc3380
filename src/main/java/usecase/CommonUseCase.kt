/*
 * Holds a BeautyApi repository and declares no operations of its own.
 */
package usecase

import app.api.BeautyApi

class CommonUseCase(private val repository: BeautyApi)
