/*
 * Wraps a read-only List of v0_2 values, exposed as translators.
 */
package translation

import kotlin.reflect.jvm.internal.impl.types.v0_2

class TranslatorHolder(val translators: List<v0_2>)
