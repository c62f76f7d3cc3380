package mellevio

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2

/**
 * Interface for filtering member functions
 */
interface MemberFilter {
    /**
     * Determines if a function should be included
     */
    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: r0_2): Boolean

    /** Filter that accepts all members */
    object AcceptAllFilter : MemberFilter {
        /**
         * Both arguments are ignored; every function passes.
         */
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: r0_2) = true
    }

    /** Filter that excludes functions annotated with ExcludeAnnotation */
    object ExcludeAnnotatedFilter : MemberFilter {
        /**
         * Only the function's own annotations are checked; the class descriptor is not consulted.
         */
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: r0_2): Boolean =
            !functionDescriptor.annotations.v(ExcludeAnnotation.fqName())
    }
}
