/*
 * Injects a service type dialog fragment on attach: injectIfNeeded wraps the base context into
 * componentContext once and calls inject(), which casts c() to ServiceTypeComponent and hands it
 * this fragment. componentManager is created lazily under a lock, and getContext() exposes
 * componentContext, so it stays null until attachment.
 */
package com.kakao.beauty.taldanor.ui.search.shop.filter.type;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseBottomSheetDialogFragment;

public abstract class Hilt_ServiceTypeDialogFragment extends BaseBottomSheetDialogFragment implements w.a.c.b {
    private ContextWrapper componentContext;

    private volatile w.a.b.c.d.f componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped to true before injection starts, so inject() never repeats its body for this
     * instance, even if that first run failed.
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
            // super.getContext() is used since this class's own getContext() would return the
            // still-null componentContext.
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
        // Overrides the base ViewModel factory with whatever w.a.b.c.c.a.b returns for this
        // fragment.
        return w.a.b.c.c.a.b(this);
    }

    public final w.a.b.c.d.f componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked under the lock so createComponentManager runs at most once even when
                // threads race past the outer check.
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
            ServiceTypeComponent component = (ServiceTypeComponent) c();
            w.a.c.d.a(this);
            // Fails with ClassCastException unless this instance is a ServiceTypeDialogFragment.
            component.inject((ServiceTypeDialogFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // On a repeat attach, the condition is true only if w.a.b.c.d.f.e of the stored wrapper is
        // the same Activity instance, compared by reference.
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
