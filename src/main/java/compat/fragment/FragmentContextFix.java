/*
 * Decides whether the fragment context fix is on by reading the Boolean set exposed through the
 * Hilt entry point Flags on the application.
 */
package compat.fragment;

import android.content.Context;

import java.util.Set;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.internal.Preconditions;

public final class FragmentContextFix {

    public static boolean isContextFixEnabled(Context appContext) {
        Set<Boolean> flags = EntryPointAccessors.fromApplication(appContext, Flags.class).getFlags();
        // At most one binding may exist; none means enabled by default, otherwise the single bound
        // value decides.
        Preconditions.checkState(
                flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        } else {
            return flags.iterator().next();
        }
    }

    public interface Flags {
        Set<Boolean> getFlags();
    }

}
