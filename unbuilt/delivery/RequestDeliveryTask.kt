package delivery

import coil.request.h_2
import coil.request.n_2
import drawable.CombinedDrawable

/** A [Delivery] that hands the target one drawable built from its current drawable and the result's. */
internal class RequestDeliveryTask(
    private val target: ImageTarget,
    private val result: h_2
) : Delivery {

    var sampleSize = 0
        private set
    var isCached = false
        private set

    override fun deliver() {
        // A local copy lets the n_2 checks below smart-cast the result.
        val result = this.result
        // The flag argument is true for any non-n_2 result, or when d() is false.
        val drawable = CombinedDrawable(
            target.drawable,
            result.a(),
            result.b().J(),
            sampleSize,
            result !is n_2 || !result.d(),
            isCached
        )

        if (result is n_2) {
            target.onSuccess(drawable)
        } else if (result is coil.request.d) {
            target.onError(drawable)
        }
    }
}
