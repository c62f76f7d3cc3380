package delivery

import androidx.annotation.MainThread
import coil.request.h_2

internal interface Delivery {

    /** Delivers the result to its target. */
    @MainThread
    fun deliver()

    /** Creates [Delivery] objects. */
    interface Factory {

        fun create(target: ImageTarget, result: h_2): Delivery

        // Shared default factory; @JvmField lets Java read it as a plain static field.
        companion object {
            @JvmField
            val DEFAULT: Factory = ResultDelivery.Factory()
        }
    }
}
