/*
 * Serves as the Delivery behind the DEFAULT factory.
 */
package delivery

import coil.request.h_2
import coil.request.n_2

/** A [Delivery] that passes the result's drawable straight to the target. */
internal class ResultDelivery(
    private val target: ImageTarget,
    private val result: h_2
) : Delivery {

    override fun deliver() {
        // An n_2 result goes to onSuccess and a coil.request.d result goes to onError, each with
        // result.a(); any other h_2 leaves the target untouched.
        if (result is n_2) {
            target.onSuccess(result.a())
        } else if (result is coil.request.d) {
            target.onError(result.a())
        }
    }

    /** Creates [ResultDelivery] objects. */
    internal class Factory : Delivery.Factory {

        override fun create(target: ImageTarget, result: h_2) = ResultDelivery(target, result)

        /**
         * Every Factory equals every other Factory, and hashCode comes from the class, so equal
         * factories hash alike.
         */
        override fun equals(other: Any?) = other is Factory

        override fun hashCode() = Factory::class.java.hashCode()
    }
}
