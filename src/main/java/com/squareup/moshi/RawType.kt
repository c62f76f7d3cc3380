/*
 * Extension property that gives any reflection Type its raw Class through Moshi's
 * Types.getRawType.
 */
@file:JvmName("s_2")

package com.squareup.moshi

import java.lang.reflect.Type

val Type.rawType: Class<*> get() = Types.getRawType(this)
