/*
 * Built around one LocationManager2, stored privately under the name repository.
 */
package com.kakao.beauty.domain.taldanor.location

import app.api.LocationManager2

class LocationLoader(private val repository: LocationManager2)
