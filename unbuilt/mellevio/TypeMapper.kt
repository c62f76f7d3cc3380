package mellevio

import kotlin.reflect.jvm.internal.impl.types.j0_2
import vh.b_2

/**
 * Interface for mapping the type computed for a class id.
 */
interface TypeMapper {
    /**
     * Maps the computed type of a class id.
     *
     * @param classId The class id the type was computed for
     * @param computedType The computed type
     * @return the mapped type
     */
    fun mapType(
        classId: b_2,
        computedType: j0_2,
    ): j0_2

    /**
     * A TypeMapper that returns the computed type unchanged.
     */
    object IdentityTypeMapper : TypeMapper {
        /**
         * classId is ignored and the same computed type instance is returned.
         */
        override fun mapType(classId: b_2, computedType: j0_2): j0_2 {
            return computedType
        }
    }
}
