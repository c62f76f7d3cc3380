/*
 * Holds one geographic point as a longitude and latitude pair.
 */
package com.kakao.beauty.taldanor.data

data class Coord(val longitude: Double, val latitude: Double)
