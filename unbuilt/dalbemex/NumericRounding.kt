/*
 * Rounds to the nearest whole number with Math.round, throwing IllegalArgumentException for NaN on
 * every rounding path. Only the Double to Int path clamps out-of-range input itself, so 3e9 gives
 * Int.MAX_VALUE; the other paths rely on Math.round's own saturation.
 */
package dalbemex

internal object NumericRounding : MathsBase() {
    fun signOf(number: Int): Int = when {
        number < 0 -> -1
        number > 0 -> 1
        else -> 0
    }

    /**
     * Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
     */
    fun roundDoubleToInt(number: Double): Int = when {
        number.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")

        number > Int.MAX_VALUE -> Int.MAX_VALUE

        number < Int.MIN_VALUE -> Int.MIN_VALUE

        else -> Math.round(number).toInt()
    }

    fun roundFloatToInt(number: Float): Int = when {
        number.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")

        else -> Math.round(number)
    }

    fun roundDoubleToLong(number: Double): Long = when {
        number.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")

        else -> Math.round(number)
    }

    /**
     * Widens to Double and calls the dalbemex extension, so the NaN check applies.
     */
    fun roundFloatToLong(number: Float): Long = number.toDouble().roundToLong()
}
