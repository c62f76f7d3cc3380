/*
 * Adds dependency injection to ShopLocationInfoFragment, which builds on BaseNavigationFragment.
 * On attach the host context is wrapped once and the fragment is injected a single time via a
 * component fetched from a lazily created FragmentComponentManager, guarded by a lock. getContext
 * returns that wrapper, onGetLayoutInflater clones the inflater into a fresh wrapper, and the
 * default ViewModel factory goes through Hilt's fragment factory. Injection casts this to
 * ShopLocationInfoFragment, so the concrete class must be that one.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.location;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ShopLocationInfoFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean injected;
    /**
     * Volatile pairs with the lock in componentManager so the lock-free read is valid.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Captured when the wrapper is made; lets getContext keep returning it after detach.
     */
    private boolean parentIsHiltContext;

    private void initializeComponentContext() {
        // Later calls keep the first wrapper; onAttach(Activity) guards against a different
        // activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentIsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Checked again inside the lock so at most one manager is ever created.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is accepted only when the wrapper's activity is the same instance as the
        // new one.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapped context, giving inflated views access to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.parentIsHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        // Flagged before the call, so injection happens once even though both onAttach overloads
        // reach here.
        this.injected = true;
        ((ShopLocationInfoFragmentInjector) generatedComponent()).inject((ShopLocationInfoFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
