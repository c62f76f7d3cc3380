/*
 * Prepares a region filter dialog fragment on attach: injectIfNeeded wraps the base context into
 * componentContext once, then inject() casts c() to RegionFilterComponent and passes it this
 * fragment. The inflater from onGetLayoutInflater and the default ViewModel factory are both
 * derived by passing this fragment to helper calls.
 */
package com.kakao.beauty.taldanor.ui.search.shop.filter.region;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseBottomSheetDialogFragment;

public abstract class Hilt_RegionFilterDialogFragment extends BaseBottomSheetDialogFragment implements w.a.c.b {
    private ContextWrapper componentContext;

    private volatile w.a.b.c.d.f componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() apart from componentContext, so a subclass that calls inject() again after
     * attach finds the body skipped.
     */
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
            // Uses super.getContext() because this class's getContext() returns componentContext,
            // which is still null at this point.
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
        // Replaces the base factory with the one w.a.b.c.c.a.b returns for this fragment.
        return w.a.b.c.c.a.b(this);
    }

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
            injected = true;
            RegionFilterComponent component = (RegionFilterComponent) c();
            w.a.c.d.a(this);
            component.inject((RegionFilterDialogFragment) this);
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
        // Runs after the check, so a repeated attach that satisfies the condition then does
        // nothing, as componentContext is already set.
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
        // Builds a fresh LayoutInflater from the context w.a.b.c.d.f.d returns for the base
        // inflater and this fragment.
        return LayoutInflater.from(w.a.b.c.d.f.d(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
