/*
 * Adds dependency injection to ShopHomeFragment on top of ShopDetailItemFragment. Attaching wraps
 * the host context once and then injects the fragment a single time, through a component obtained
 * from a FragmentComponentManager that is created lazily with double-checked locking. The wrapped
 * context is what getContext returns and what the layout inflater is cloned with, and the default
 * ViewModel factory is routed through Hilt's fragment factory. inject casts this object to
 * ShopHomeFragment, so only that subclass works.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailItemFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ShopHomeFragment extends ShopDetailItemFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean injected;
    /**
     * Volatile so a thread skipping the lock still sees the manager fully constructed.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * When true, getContext returns the wrapper even once the host context is null.
     */
    private boolean parentIsHiltContext;

    private void initializeComponentContext() {
        // The wrapper is made once per instance and kept across later attaches.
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
                // Rechecked under the lock so concurrent callers share one manager.
                if (this.componentManager == null) {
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
        // A second attach is allowed only if the stored wrapper resolves to this same activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context, so they can find this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Detached case: returns null unless the flag recorded at wrapping says otherwise.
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
        // Set first so the two onAttach paths inject at most once, even if injection throws.
        this.injected = true;
        ((ShopHomeFragmentInjector) generatedComponent()).inject((ShopHomeFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
