/*
 * Sets up dependency injection for the designer home fragment, a DesignerDetailItemFragment
 * subclass. On the first onAttach it wraps the host context, gets the component from a
 * FragmentComponentManager, casts it to HomeFragmentInjector and injects the DesignerHomeFragment
 * subclass once. getContext and the layout inflater both hand out context wrappers tied to this
 * fragment. The default ViewModel factory is routed through the library's fragment factory. The
 * manager is created lazily under a lock, while the wrapper and the injection flag are set on the
 * attach path.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailItemFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DesignerHomeFragment extends DesignerDetailItemFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context. It stays null until the first attach, or the first
     * getContext call while attached, and is never cleared here.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper. When true, getContext keeps returning the wrapper even
     * after super.getContext() becomes null.
     */
    private boolean requiresContextCheck;
    /**
     * Volatile so that a thread seeing a non-null value outside the lock also sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Lets injectOnce inject members only once, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    /**
     * Only the first call does any work. Later calls keep the first wrapper and flag, so a
     * different host context is not picked up.
     */
    private void initializeContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.requiresContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked lazy creation. The unlocked check skips the lock once the manager exists, and
     * the check inside the lock stops two racing threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook for the manager instance. Only componentManager calls it, at most once per
     * fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        // The flag is set before injecting, so a re-entrant call made during inject returns at
        // once.
        if (!this.injected) {
            this.injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((DesignerHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: when detached, super.getContext() is null and the flag is false, so this
        // returns null as a plain Fragment would. With the flag true, the cached wrapper is
        // returned instead.
        if (super.getContext() == null && !this.requiresContextCheck) {
            return null;
        }
        initializeContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which is passed in as the delegate, so view models built
        // through this fragment can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when a wrapper already exists and its activity is not the one now attaching,
        // meaning this instance was reattached to a new activity. The first attach passes because
        // the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before injection, so getContext already returns it while injection
        // runs.
        initializeContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload. If both overloads run in one attach, the second
        // call finds the wrapper built and the flag set, so it adds nothing.
        initializeContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper built on it, so views inflated through it get a
        // context tied to this fragment instead of the bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
