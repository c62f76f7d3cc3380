/*
 * Extension functions that hand each value to NumericRounding, so its NaN checks and clamping
 * apply to callers.
 */
package dalbemex

fun Int.signOf(): Int = NumericRounding.signOf(this)

fun Double.roundToInt(): Int = NumericRounding.roundDoubleToInt(this)

fun Float.roundToInt(): Int = NumericRounding.roundFloatToInt(this)

fun Double.roundToLong(): Long = NumericRounding.roundDoubleToLong(this)

fun Float.roundToLong(): Long = NumericRounding.roundFloatToLong(this)
