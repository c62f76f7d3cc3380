/*
 * Connects PushNotificationSettingFragment to a per-fragment dependency component. The attach
 * callbacks create a single wrapped context and then inject the fragment once, through a component
 * manager built lazily under a lock. getContext() returns that wrapper, cloned layout inflaters
 * use it, and a wrapping factory takes the place of the default ViewModel factory.
 */
package com.kakao.beauty.taldanor.ui.settings.push;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PushNotificationSettingFragment extends BaseNavigationFragment implements
        GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;

    private volatile FragmentComponentManager component;

    private final Object componentLock = new Object();

    /**
     * Set from the context together with componentContext. It stays false before that, so
     * getContext() returns null until the first attach.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                // The second check under the lock keeps concurrent first callers from creating
                // more than one manager.
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is raised before injecting, so any later call from either attach overload,
            // or a nested call, does nothing.
            injected = true;
            ((PushNotificationSettingFragment_GeneratedInjector) generatedComponent())
                    .injectPushNotificationSettingFragment(((PushNotificationSettingFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before attaching, super.getContext() is null and the flag is false, so null is
        // returned. Once detached with the fix disabled, the existing wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails when a wrapper was already made for a different activity, as when a retained
        // fragment is attached to a recreated activity.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Safe after the Activity overload, since the wrapper is built only when absent and
        // injection is one-shot.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper, so views inflated here are given a context
        // wrapped around this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
