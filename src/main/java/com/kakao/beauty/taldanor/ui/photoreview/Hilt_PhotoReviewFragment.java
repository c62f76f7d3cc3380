/*
 * Attaches a Hilt component to the fragment and injects the fragment once it is attached. Both
 * onAttach overloads call ensureContext, which wraps the base context through
 * FragmentComponentManager, and then inject. inject casts the lazily built component to
 * PhotoReviewFragmentInjector and this object to PhotoReviewFragment, which the concrete subclass
 * has to be. getContext and onGetLayoutInflater return wrapped contexts so that lookups go through
 * the fragment's component.
 */
package com.kakao.beauty.taldanor.ui.photoreview;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PhotoReviewFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {

    /**
     * Created on the first attach and kept afterwards. onAttach(Activity) checks that it still
     * wraps the activity being attached.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds whether FragmentGetContextFix reports the fix as disabled. If so, getContext still
     * returns the wrapper when the base context is null.
     */
    private boolean contextReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContext() {
        if (contextWrapper == null) {
            // Runs only while the wrapper is null, so later attaches reuse the first wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking through the volatile field builds the manager once, without
        // locking on later reads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Setting the flag first means that when both attach overloads run, the fragment is
            // injected only once.
            injected = true;
            ((PhotoReviewFragmentInjector) generatedComponent()).inject((PhotoReviewFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach, the base context is null and contextReady is usually false, so this
        // returns null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a fragment is attached again to a different activity, the existing wrapper belongs to
        // the old one, and the state check throws.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject, which reads the component.
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper around the inflater's own context, so inflated views
        // see this fragment's component.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext,
                this));
    }
}
