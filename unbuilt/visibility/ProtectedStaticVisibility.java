/*
 * Keeps one shared instance of an e1_2 subclass named "protected_static"; d returns the constant
 * d1_2.g_2.c, and b returns the keyword text with an inline marker.
 */
package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.d1_2;
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2;

import org.jetbrains.annotations.NotNull;

public final class ProtectedStaticVisibility extends e1_2 {
    @NotNull
    public static final ProtectedStaticVisibility instance = new ProtectedStaticVisibility();

    /**
     * The private constructor leaves instance as the only object.
     */
    private ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    @Override
    @NotNull
    public e1_2 d(){
        return d1_2.g_2.c;
    }

    @Override
    @NotNull
    public String b() {
        return "protected/*protected static*/";
    }
}
