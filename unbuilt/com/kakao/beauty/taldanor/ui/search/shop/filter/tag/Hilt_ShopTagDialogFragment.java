/*
 * Injects a shop tag dialog fragment on its first attach: injectIfNeeded stores the wrapped base
 * context in componentContext and calls inject(), which casts c() to ShopTagComponent and passes
 * it this fragment. getContext() then returns componentContext, and the layout inflater and
 * default ViewModel factory come from helper calls given this fragment.
 */
package com.kakao.beauty.taldanor.ui.search.shop.filter.tag;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseBottomSheetDialogFragment;

public abstract class Hilt_ShopTagDialogFragment extends BaseBottomSheetDialogFragment implements w.a.c.b {
    /**
     * Never reassigned after the first attach, so getContext() keeps returning that first wrapper
     * for the life of the instance.
     */
    private ContextWrapper componentContext;

    private volatile w.a.b.c.d.f componentManager;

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
        // Final; the first call also creates componentManager.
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
        // The unsynchronized first check keeps every call after creation free of locking.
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
            ShopTagComponent component = (ShopTagComponent) c();
            w.a.c.d.a(this);
            // Requires the runtime class to be ShopTagDialogFragment, otherwise the cast throws
            // ClassCastException.
            component.inject((ShopTagDialogFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Only the Activity overload runs this check; onAttach(Context) goes straight to
        // injectIfNeeded.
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
        // Each call builds a new LayoutInflater from the context w.a.b.c.d.f.d returns for super's
        // inflater and this fragment.
        return LayoutInflater.from(w.a.b.c.d.f.d(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
