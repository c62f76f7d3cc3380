/*
 * Injects a price filter dialog fragment when it attaches: either onAttach overload wraps the base
 * context into componentContext and calls inject(), which casts c() to PriceFilterComponent and
 * passes it this fragment. componentManager is created at most once per instance, and getContext()
 * hands out componentContext instead of the base context.
 */
package com.kakao.beauty.taldanor.ui.search.shop.filter.price;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseBottomSheetDialogFragment;

public abstract class Hilt_PriceFilterDialogFragment extends BaseBottomSheetDialogFragment implements w.a.c.b {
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
        // Called at most once per instance, from componentManager(); an override decides the
        // object that componentManager() caches and c() delegates to.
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
        // Final, and the first call here also triggers the lazy creation of componentManager.
        return componentManager().c();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper set in injectIfNeeded, not super.getContext(), so code calling it
        // before the first onAttach gets null.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
            PriceFilterComponent component = (PriceFilterComponent) c();
            w.a.c.d.a(this);
            component.inject((PriceFilterDialogFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Copied to a local before the check; the condition holds on the first attach, when it is
        // null, or when w.a.b.c.d.f.e applied to the stored wrapper returns the very Activity
        // being attached.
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
