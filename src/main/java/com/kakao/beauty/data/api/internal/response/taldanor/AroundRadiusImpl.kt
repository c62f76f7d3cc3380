/*
 * Immutable radius option holding a radius string, a selected flag and text, exposed as
 * AroundRadius.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundRadius

internal data class AroundRadiusImpl(
	override val radius: String,
	override val selected: Boolean,
	override val text: String
) : AroundRadius
