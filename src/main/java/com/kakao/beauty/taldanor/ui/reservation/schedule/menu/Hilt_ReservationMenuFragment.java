/*
 * Connects the menu fragment to Hilt. Each attach callback first calls super, then builds a
 * component-aware ContextWrapper around the host context, then injects the concrete fragment once
 * through the injector interface. The component comes from a FragmentComponentManager created on
 * first use under a lock. Context lookups, the layout inflater and the default ViewModel factory
 * are routed through the wrapper or Hilt helpers.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ReservationMenuFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;
    private boolean isContextAvailable;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Super comes first so that a host context exists for the wrapper.
        super.onAttach(context);

        setupComponentContext();
        injectIfNeeded();
    }

    private void setupComponentContext() {
        // Only the first call with no wrapper builds one; every later call keeps it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Volatile because getComponentManager reads it before taking the lock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Called at most once, from getComponentManager; subclasses may override it to supply a
     * different manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, returns null; with a host context, it builds
        // the wrapper if needed and returns it.
        if (super.getContext() == null && !isContextAvailable) {
            return null;
        }
        setupComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Setting the flag first makes the second attach callback a no-op; the flag is not
            // cleared if injection throws.
            injected = true;
            ((ReservationMenuFragmentInjector) generatedComponent()).injectFragment((ReservationMenuFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedActivity = componentContext;
        // Fails only if a wrapper exists and its activity is not the one now attaching.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        setupComponentContext();
        injectIfNeeded();
    }

    private boolean injected = false;


    @Override
    public android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        android.view.LayoutInflater layoutInflater =
                super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper built from this inflater and fragment, not the plain
        // inflater's context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
