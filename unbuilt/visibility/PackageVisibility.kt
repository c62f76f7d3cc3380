/*
 * Singleton e1_2 named "package" whose a returns 0 for itself, 1 when d1_2.a.b accepts the value,
 * else -1.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.d1_2
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2

object PackageVisibility : e1_2("package", false) {
    override fun d(): e1_2 = d1_2.g_2.c

    override fun a(visibility: e1_2): Int? {
        return if (this === visibility) 0 else if (d1_2.a.b(visibility)) 1 else -1
    }

    override fun b(): String = "public/*package*/"
}
