/*
 * Injects a sort option dialog fragment the first time it attaches: the wrapped base context goes
 * into componentContext, then inject() casts c() to SortOptionComponent and passes it this
 * fragment. Both onAttach overloads route through injectIfNeeded, so whichever runs first does the
 * work and the other finds componentContext set.
 */
package com.kakao.beauty.taldanor.ui.search.shop.filter.sort;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseBottomSheetDialogFragment;

public abstract class Hilt_SortOptionDialogFragment extends BaseBottomSheetDialogFragment implements w.a.c.b {
    private ContextWrapper componentContext;

    /**
     * Volatile so a thread that reads a non-null value outside the lock in componentManager() also
     * sees the object fully constructed.
     */
    private volatile w.a.b.c.d.f componentManager;

    /**
     * Private and final, so only componentManager() synchronizes on it.
     */
    private final Object componentManagerLock = new Object();

    private boolean injected = false;


    /**
     * Instantiates a new component manager for the fragment. Override to
     * provide your own implementation.
     *
     */
    protected w.a.b.c.d.f createComponentManager() {
        return new w.a.b.c.d.f(this);
    }

    private void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = w.a.b.c.d.f.b(super.getContext(), this);

            inject();
        }
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w.a.b.c.c.a.b(this);
    }

    public final w.a.b.c.d.f componentManager() {
        // Example: two threads both read null here; one takes the lock and creates the manager,
        // the other then enters, sees it set and returns that same instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if c() returns anything other than a SortOptionComponent.
            SortOptionComponent component = (SortOptionComponent) c();
            w.a.c.d.a(this);
            component.inject((SortOptionDialogFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        w.a.c.c
            .c(
                componentContext == null || w.a.b.c.d.f.e(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            );
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    /**
     * Returns an inflater bound to the component context.
     *
     */
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        // Rebuilds the inflater on each call from the context w.a.b.c.d.f.d returns for super's
        // inflater and this fragment.
        return LayoutInflater.from(w.a.b.c.d.f.d(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
