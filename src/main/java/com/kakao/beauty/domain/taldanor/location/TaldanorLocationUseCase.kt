/*
 * Receives a LocationManager2 when constructed and holds it as repository.
 */
package com.kakao.beauty.domain.taldanor.location

import app.api.LocationManager2

class TaldanorLocationUseCase(private val repository: LocationManager2)
