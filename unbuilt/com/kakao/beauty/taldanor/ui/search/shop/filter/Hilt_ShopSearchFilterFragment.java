/*
 * Injects a shop search filter fragment when it attaches: onAttach stores a wrapped context in
 * componentContext and calls inject(), which casts c() to ShopSearchFilterComponent and passes it
 * this fragment. c() builds componentManager lazily, and getContext() returns componentContext, so
 * it is null before the first attach.
 */
package com.kakao.beauty.taldanor.ui.search.shop.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ShopSearchFilterFragment extends Fragment implements w.a.c.b {
    private ContextWrapper componentContext;

    private volatile w.a.b.c.d.f componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_ShopSearchFilterFragment() {}

    /**
     * Instantiates a new component manager for the fragment. Override to
     * provide your own implementation.
     *
     */
    protected w.a.b.c.d.f createComponentManager() {
        return new w.a.b.c.d.f(this);
    }

    private void injectIfNeeded() {
        // A null componentContext is the only not-yet-attached signal, so a second attach skips
        // both wrapping and injection.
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

    /**
     * Double-checked locking on a volatile field: later callers skip the lock, and the inner null
     * check stops two threads that both saw null from each calling createComponentManager.
     */
    public final w.a.b.c.d.f componentManager() {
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
            // Set before the component is used, so a repeat call returns at once even if the first
            // one threw.
            injected = true;
            ShopSearchFilterComponent component = (ShopSearchFilterComponent) c();
            w.a.c.d.a(this);
            // Throws ClassCastException unless the concrete instance is a
            // ShopSearchFilterFragment.
            component.inject((ShopSearchFilterFragment) this);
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
        return LayoutInflater.from(w.a.b.c.d.f.d(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
