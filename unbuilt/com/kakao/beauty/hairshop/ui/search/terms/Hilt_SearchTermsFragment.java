package com.kakao.beauty.hairshop.ui.search.terms;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.hairshop.ui.base.BaseNavigationFragment;

import w.a.b.c.d.f;
import w.a.c.d;

/**
 * Base for the fragment: injection runs once, on the first attach, and getContext returns null
 * until then.
 */
public abstract class Hilt_SearchTermsFragment extends BaseNavigationFragment implements w.a.c.b {

    // ContextWrapper for this fragment.
    private ContextWrapper componentContext;

    // The component manager for this class.
    private volatile f componentManager;

    // Lock for lazily creating the {@code componentManager}.
    private final Object componentLock = new Object();

    // Whether this Fragment has been injected yet.
    private boolean injected = false;

    /**
     * Initializes the {@link #componentContext} for this fragment.
     */
    private void initializeContext() {
        // Only the first attach stores componentContext and injects. A later attach with it
        // already set does nothing here, so the first context is kept.
        if (componentContext == null) {
            componentContext = f.b(super.getContext(), this);
            inject();
        }
    }

    public final f componentManager() {
        // Double-checked locking. The volatile read lets callers skip the lock once the manager
        // exists, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /*
     * Creates the component manager for this fragment.
     */
    protected f createComponentManager() {
        return new f(this);
    }

    /**
     * Injects the Fragment, if not already injected.
     */
    protected void inject() {
        // The flag is set before the injector call, so a reentrant call returns at once. If
        // injection throws, the flag stays true and injection is not retried.
        if (!injected) {
            injected = true;
            LanveMexActions injector = (LanveMexActions) c();
            d.a(this);
            injector.injectSearchTermsFragment((SearchTermsFragment) this);
        }
    }

    // Generated component implementation.
    @Override
    public final Object c() {
        return componentManager().c();
    }

    /**
     * Returns the {@link #componentContext}, which is null until the fragment is attached.
     */
    @Override
    public Context getContext() {
        // Returns componentContext, not super's context, so callers before the first attach get
        // null.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w.a.b.c.c.a.b(this);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes on the first attach (componentContext still null) or when f.e of the stored
        // context is this same activity instance, compared by reference. It runs before
        // initializeContext, which would otherwise silently keep the old context.
        w.a.c.c.c(componentContext == null || f.e(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Both onAttach overloads reach initializeContext. Its null check keeps injection single
        // when both run.
        super.onAttach(context);
        initializeContext();
    }

    /**
     * Builds the layout inflater from the context wrapped by the component manager.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the context returned by f.d, not the plain context of the super
        // inflater.
        return LayoutInflater.from(f.d(layoutInflater, this));
    }

}
