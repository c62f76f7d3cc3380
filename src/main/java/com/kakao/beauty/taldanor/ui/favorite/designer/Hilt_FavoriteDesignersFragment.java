/*
 * Base for the favorite designers fragment that connects it to Hilt. Attaching builds a wrapped
 * component context once, then injects once through the generated component, which
 * componentManager creates lazily with double-checked locking. getContext and the layout inflater
 * both use that wrapper. The default view-model factory is wrapped so Hilt can supply injected
 * view models.
 */
package com.kakao.beauty.taldanor.ui.favorite.designer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FavoriteDesignersFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
    /**
     * The wrapped host context, created by initializeComponentContext on its first call and
     * returned by getContext from then on.
     */
    private ContextWrapper componentContext;
    /**
     * Captured together with the wrapper; when true, getContext keeps returning the wrapper even
     * once the host context is null.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so a manager published by one thread is seen fully built by another that skips the
     * lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * One attach can run both onAttach overloads, because the framework's Context overload calls
     * the Activity one; this flag limits injection to one run.
     */
    private boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails with IllegalStateException if an existing wrapper resolves to another activity;
        // with no wrapper yet, the check passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public Context getContext() {
        // A detached fragment returns null here, unless the fix is disabled, in which case it
        // returns the wrapper made earlier.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Runs only while no wrapper exists, so the wrapper and the flag are fixed after the
            // first call.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final FragmentComponentManager componentManager() {
        // The first null check avoids locking on later calls, and the second, under the lock,
        // stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable factory for the manager, called at most once because of the lock in
     * componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Set before calling the component, so any later call is a no-op even if this one
            // fails; the next line casts the component to the injector and this to the concrete
            // fragment.
            this.injected = true;
            ((FavoriteDesignersFragmentInjector)this.generatedComponent()).inject((FavoriteDesignersFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through Hilt's fragment factory, with the original kept as
        // the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone of the inflater whose context is a component wrapper, so the
        // inflated views can reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
