package mellevio

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2
import kotlin.reflect.jvm.internal.impl.types.d0_2
import vh.e_2

/**
 * Interface for providing class members and metadata for a class descriptor
 */
interface ClassMemberProvider {
    /**
     * Get all functions for a class by name
     */
    fun getFunctions(name: e_2, classDescriptor: ClassDescriptor): Collection<r0_2>

    /**
     * Get all constructors for a class
     */
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2>

    /**
     * Get all supertypes for a class
     */
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<d0_2>

    /**
     * Get all nested class names for a class
     */
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<e_2>

    /**
     * Empty implementation of ClassMemberProvider that returns empty collections for all methods.
     */
    object EmptyMemberProvider : ClassMemberProvider {
        // Both the name and the descriptor are ignored; every lookup yields an empty list.
        override fun getFunctions(name: e_2, classDescriptor: ClassDescriptor): Collection<r0_2> =
            emptyList()

        // No constructors are ever reported, whatever descriptor is given.
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2> = emptyList()
        // With no supertypes reported, nothing is inherited through this provider.
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<d0_2> = emptyList()
        // No nested class names are reported, so nested lookups find nothing.
        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<e_2> = emptyList()
    }
}
