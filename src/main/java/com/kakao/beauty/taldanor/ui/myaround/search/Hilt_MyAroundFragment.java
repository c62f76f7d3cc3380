/*
 * Adds Hilt injection to a BottomNavigationItemFragment. When the fragment attaches, it wraps the
 * host context and injects itself through MyAroundFragmentInjector at most once per instance. The
 * component manager is created on first demand under componentManagerLock, and inject reaches it
 * through generatedComponent. getContext and onGetLayoutInflater both hand out the wrapper's
 * context, so callers and inflated views see it instead of the base context.
 */
package com.kakao.beauty.taldanor.ui.myaround.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BottomNavigationItemFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MyAroundFragment extends BottomNavigationItemFragment implements GeneratedComponentManager<Object> 
{
    
    /**
     * Built once by initContext and then reused; onAttach(Activity) compares its activity with the
     * newly attached one.
     */
    private ContextWrapper contextWrapper;

    /**
     * Set to true before the injector runs, so a second attach skips injection.
     */
    private boolean injected = false;

    /**
     * When true, getContext still returns the wrapper after the superclass context has become
     * null.
     */
    private boolean contextInjected = false;

    /**
     * Volatile so that the unlocked first read in getComponentManager sees a manager published by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /** Creates the context wrapper on first use. */
    private void initContext() 
    {
        if (contextWrapper == null) 
        {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context as the wrapper, this flag decides what getContext
            // returns once the superclass context is null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() 
    {
        // Gives null only when there is no base context and the flag is off; otherwise it builds
        // the wrapper if needed and returns it.
        if (super.getContext() == null && !contextInjected) 
        {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    /** Returns the component manager, creating it once under a lock. */
    public final FragmentComponentManager getComponentManager() 
    {
        if (componentManager == null) 
        {
            synchronized (componentManagerLock) 
            {
                // The second null check inside the lock keeps two threads that both saw null from
                // each creating a manager.
                if (componentManager == null) 
                {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager. This can be overridden to return a different component manager. */
    protected FragmentComponentManager createComponentManager() 
    {
        return new FragmentComponentManager(this);
    }

    /** Injects this fragment once; called from the onAttach methods. */
    protected void inject() 
    {
        if (!injected) 
        {
            injected = true;
            // generatedComponent creates the component manager if needed, so injection and
            // getComponentManager share one manager.
            MyAroundFragmentInjector injector = (MyAroundFragmentInjector) generatedComponent();
            MyAroundFragment mFragment = (MyAroundFragment) UnsafeCasts.unsafeCast(this);
            injector.inject(mFragment);
        }
    }

    @Override
    public final Object generatedComponent() 
    {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() 
    {
        // Wraps the superclass factory in Hilt's factory, so view models requested through the
        // default factory are built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) 
    {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // True on first attach, or when the existing wrapper's activity is this same activity.
        boolean wrapperMatch = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        // Reattaching to a different activity throws an IllegalStateException with the message
        // below, instead of reusing a wrapper tied to the old activity.
        Preconditions.checkState(
        wrapperMatch,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) 
    {
        // Unlike the Activity overload, this one makes no check against an existing wrapper.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) 
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment use a clone of the inflater bound to the fragment's
        // context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
