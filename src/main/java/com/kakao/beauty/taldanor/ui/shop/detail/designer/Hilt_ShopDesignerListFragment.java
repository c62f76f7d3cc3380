/*
 * Adds dependency injection to ShopDesignerListFragment, which builds on ShopDetailItemFragment.
 * Either onAttach overload first wraps the host context once, then injects the fragment using a
 * component taken lazily from a FragmentComponentManager that is built at most once under a lock.
 * getContext and onGetLayoutInflater hand out context wrappers tied to this fragment, and the
 * default ViewModel factory is passed through Hilt's fragment factory. The concrete subclass must
 * be ShopDesignerListFragment, or the cast in inject fails.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.designer;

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

public abstract class Hilt_ShopDesignerListFragment extends ShopDetailItemFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean injected;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set together with the wrapper; when true, getContext keeps returning the wrapper after the
     * host context is gone.
     */
    private boolean parentIsHiltContext;

    private void initializeComponentContext() {
        // Only the first call wraps; later attaches reuse the same wrapper, which is why
        // onAttach(Activity) compares activities.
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
                // The second check inside the lock stops two threads from each creating a manager.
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
        // On a repeat attach, the activity behind the stored wrapper must be the very instance
        // passed in, or the check fails.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in a wrapped context lets views inflated here reach this fragment's
        // component.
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
        // Marked before injecting, so a failed injection is not retried; both onAttach overloads
        // call inject, and this keeps it to one run.
        this.injected = true;
        ((ShopDesignerListFragmentInjector) generatedComponent()).inject((ShopDesignerListFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
