/*
 * Base for ShopDetailMenuFragment: on the first attach, it saves a context from f.b and injects
 * the fragment through the object that c() takes from a lazily created component manager. Each
 * onAttach overload ends in attachContextWrapper, which does nothing once contextWrapper is set,
 * so the first attach's wrapper is kept and injection happens at most once through that path. The
 * getContext and onGetLayoutInflater overrides return values built through f, and getContext is
 * null before the first attach.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment;

import w.a.b.c.d.f;

public abstract class Hilt_ShopDetailMenuFragment extends BaseNavigationFragment implements w.a.c.b {
    private ContextWrapper contextWrapper;

    /**
     * Volatile so that a thread taking the unlocked path in getComponentManager never sees a
     * manager that is only partly constructed.
     */
    private volatile f componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void attachContextWrapper() {
        if (contextWrapper == null) {
            // Goes through super.getContext() because the overridden getContext() returns this
            // very field, which is still null.
            contextWrapper = f.b(super.getContext(), this);
            inject();
        }
    }

    /**
     * Returns the component manager, creating it once under a lock on first use.
     */
    public final f getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this fragment.
     */
    protected f createComponentManager() {
        return new f(this);
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    /**
     * Injects this fragment through its generated component, only once.
     */
    protected void inject() {
        // Marking injected before the cast means a failure during injection leaves the flag set,
        // and later calls skip it.
        if (!injected) {
            injected = true;
            // Fails with ClassCastException if the object from c() does not implement
            // LanveMexActions.
            LanveMexActions component = ((LanveMexActions) c());
            w.a.c.d.a(this);
            // Casting this throws ClassCastException unless the concrete fragment is a
            // ShopDetailMenuFragment.
            component.injectShopDetailMenuFragment((ShopDetailMenuFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Yields null before the first onAttach, never the superclass context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w.a.b.c.c.a.b(this);
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;

        // Passes when no wrapper exists yet, or when f.e of the existing wrapper is the activity
        // given to this call.
        w.a.c.c.c(contextWrapper == null || f.e(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        attachContextWrapper();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(f.d(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
