/*
 * Singleton e1_2 named "protected_and_package", flagged true; its a returns 0 for itself, null for
 * d1_2.b_2.c, 1 when d1_2.a.b accepts the value, else -1.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.d1_2
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2

object ProtectedAndPackageVisibility : e1_2("protected_and_package", true) {
    override fun d(): e1_2 = d1_2.g_2.c

    override fun a(visibility: e1_2): Int? {
        if (this == visibility) return 0

        if (visibility === d1_2.b_2.c) return null

        return if (d1_2.a.b(visibility)) 1 else -1
    }


    override fun b(): String = "protected/*protected and package*/"
}
