package com.kakao.beauty.hairshop.ui.shop.list;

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
 * Base for the fragment: injection runs once, on the first attach, and getContext is null before
 * it.
 */
public abstract class Hilt_ShopListFragment extends BaseNavigationFragment implements w.a.c.b {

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
        // Only the first attach sets componentContext and injects. Any later attach keeps the
        // stored context.
        if (componentContext == null) {
            componentContext = f.b(super.getContext(), this);
            inject();
        }
    }

    public final f componentManager() {
        // Double-checked locking. The volatile field lets the unlocked read skip the lock once
        // set, and the second check stops a duplicate manager.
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
        // The flag is set before injecting, so a reentrant call returns at once. If injection
        // throws, it is not retried.
        if (!injected) {
            injected = true;
            StyleCategoryViewModelDelegate injector = (StyleCategoryViewModelDelegate) c();
            d.a(this);
            injector.injectShopListFragment((ShopListFragment) this);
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
        // Returns componentContext instead of super's context, so callers see null until the first
        // attach.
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
        // Passes on the first attach (componentContext null) or when f.e of the stored context is
        // this very activity. It runs before initializeContext, which would silently keep the old
        // context.
        w.a.c.c.c(componentContext == null || f.e(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Both overloads call initializeContext. Its null check keeps injection single even if
        // both run.
        super.onAttach(context);
        initializeContext();
    }

    /**
     * Builds the layout inflater from the context wrapped by the component manager.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the context returned by f.d, not the context of the super inflater.
        return LayoutInflater.from(f.d(layoutInflater, this));
    }

}
